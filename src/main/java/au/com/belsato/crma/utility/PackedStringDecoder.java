package au.com.belsato.crma.utility;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public final class PackedStringDecoder {

    @SuppressWarnings("SpellCheckingInspection")
    private static final String UTF8 = new String(new char[] { 'U', 'T', 'F', '8' });

    public static String decode(final String codedString) {
        // Splitting on single spaces turns a double or leading space into an empty token, which
        // fails parsing and makes the whole result null; an empty input also gives null.
        String[] split = codedString.split(" ");

        long[] longVals = new long[split.length];
        for (int i = 0; i < split.length; ++i) {
            try {
                longVals[i] = Long.parseLong(split[i]);
            } catch (Exception ignored) {
                return null;
            }
        }

        return (new PackedStringDecoder(longVals)).toString();
    }

    /**
     * Hands the packed text back unchanged: the strings packed in the source stay packed at run
     * time, and nothing here decodes them.
     */
    public static String unobfuscate(final String packedString) {
        return packedString;
    }

    /**
     * Writes the low byte first and shifts right by 8 each step, stopping at the array end. For
     * example, 0x0102 at offset 0 gives bytes 02, 01, then six zeros.
     */
    private static void writeLong(long value, byte[] dest, int offset) {
        int max = Math.min(dest.length, offset + 8);
        for (int i = offset; i < max; ++i) {
            dest[i] = (byte)value;
            value >>= 8;
        }
    }

    private final String value;

    private PackedStringDecoder(long[] longsRelativeToBase) {
        // n longs hold n-1 data longs, so the array is 8*(n-1) bytes; a single long yields an
        // empty string.
        int byteLength = (longsRelativeToBase.length - 1) * 8;
        byte[] bytes = new byte[byteLength];

        long seed = longsRelativeToBase[0];

        // The first long seeds the random stream; each following long is XORed with it into 8 bytes
        Random rand = new Random(seed);
        for (int i = 1; i < longsRelativeToBase.length; ++i)
            writeLong(longsRelativeToBase[i] ^ rand.nextLong(), bytes, (i - 1) * 8);

        String decoded;

        try {
            decoded = new String(bytes, PackedStringDecoder.UTF8);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new AssertionError(e);
        }

        // Text stops at the first NUL character, so zero bytes that fill out the last 8-byte block
        // do not reach the result.
        int trimIndex = decoded.indexOf(0);
        this.value = trimIndex != -1 ? decoded.substring(0, trimIndex) : decoded;
    }

    @Override public String toString() { return value; }
}
