/*
 * Concatenates the string forms of a sequence of parts with a fixed separator between each
 * adjacent pair, writing into a caller's Appendable or a new String. Every StringBuilder and
 * String variant funnels through appendIterator.
 */
package app.util.text;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import com.google.common.base.Preconditions;

public class Joiner {
    private final String separator;

    private Joiner(String separator) {
        this.separator = Preconditions.checkNotNull(separator);
    }

    public static Joiner ofChar(char separator) {
        return new Joiner(String.valueOf(separator));
    }

    public static Joiner ofString(String separator) {
        return new Joiner(separator);
    }

    /**
     * An empty iterator appends nothing, and a null part throws NullPointerException after earlier
     * parts were already appended; separator ", " with parts a and b gives "a, b".
     */
    public Appendable appendIterator(Appendable appendable, Iterator<?> parts) throws IOException {
        Preconditions.checkNotNull(appendable);
        if (parts.hasNext()) {
            appendable.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                appendable.append(separator);
                appendable.append(toCharSequence(parts.next()));
            }
        }
        return appendable;
    }

    public final StringBuilder appendIterable(StringBuilder stringBuilder, Iterable<?> parts) {
        return appendIteratorTo(stringBuilder, parts.iterator());
    }

    public final StringBuilder appendIteratorTo(StringBuilder stringBuilder, Iterator<?> parts) {
        try {
            appendIterator(stringBuilder, parts);
        } catch (IOException impossible) {
            throw new AssertionError(impossible);
        }
        return stringBuilder;
    }

    public final String joinIterable(Iterable<?> parts) {
        return joinIterator(parts.iterator());
    }

    public final String joinIterator(Iterator<?> parts) {
        return appendIteratorTo(new StringBuilder(), parts).toString();
    }

    CharSequence toCharSequence(Object object) {
        Objects.requireNonNull(object);
        // CharSequences are appended as they are, and other objects through toString.
        return object instanceof CharSequence ? (CharSequence) object : object.toString();
    }
}
