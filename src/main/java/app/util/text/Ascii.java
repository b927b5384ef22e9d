/*
 * ASCII-only case helpers: only A–Z and a–z count as cased letters, and every other character,
 * including non-ASCII letters, passes through unchanged or must match exactly. Case is changed by
 * flipping bit 0x20.
 */
package app.util.text;

public abstract class Ascii {
    /**
     * Bit that separates an upper-case ASCII letter from its lower-case form, for example 'A' is
     * 0x41 and 'a' is 0x61.
     */
    private static final char CASE_MASK = 0x20;

    /**
     * Neither argument may be null, because the first length is read before the identity check.
     */
    public static boolean equalsIgnoreCase(CharSequence charSequence, CharSequence other) {
        int length = charSequence.length();
        if (charSequence == other) {
            return true;
        } else if (length != other.length()) {
            return false;
        } else {
            for (int i = 0; i < length; ++i) {
                char c1 = charSequence.charAt(i);
                char c2 = other.charAt(i);
                if (c1 == c2) {
                    continue;
                }
                int alphaIndex = letterIndex(c1);
                // Only c1 is tested for being a letter: when it is one, an equal index forces c2
                // to be the same letter in the other case, for example 'q' and 'Q' both give 16.
                if (alphaIndex >= 26 || alphaIndex != letterIndex(c2)) {
                    return false;
                }
            }
            return true;
        }
    }

    // Position in the alphabet for letters; 26 or more for anything else
    private static int letterIndex(char c) {
        // Setting bit 0x20 folds upper case onto lower case; the char cast wraps negative results
        // near 65535, so '@' gives 96 minus 97, which becomes 65535.
        c |= CASE_MASK;
        return (char) (c - 97);
    }

    public static boolean isLowerCaseLetter(char c) {
        return (c >= 97) && (c <= 122);
    }

    public static boolean isUpperCaseLetter(char c) {
        return (c >= 65) && (c <= 90);
    }

    public static String toLowerCase(String string) {
        int length = string.length();
        for (int i = 0; i < length; ++i) {
            // The string is copied only once an upper-case letter is found, and flipping continues
            // from that index; with none, the same instance is returned.
            if (isUpperCaseLetter(string.charAt(i))) {
                // Checks if c is UPPERCASE and converts to lowercase by flipping 6th bit
                char[] cA = string.toCharArray();
                for (; i < length; i++) {
                    char c = cA[i];
                    if (isUpperCaseLetter(c)) {
                        cA[i] = (char) (c ^ CASE_MASK);
                    }
                }
                return String.valueOf(cA);
            }
        }
        return string;
    }

    public static String toUpperCase(String string) {
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (isLowerCaseLetter(string.charAt(i))) {
                char[] cA = string.toCharArray();
                for (; i < length; i++) {
                    char c = cA[i];
                    if (isLowerCaseLetter(c)) {
                        cA[i] = (char) (c ^ CASE_MASK);
                    }
                }
                return String.valueOf(cA);
            }
        }
        return string;
    }
}
