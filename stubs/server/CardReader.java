/*
 * Stand-in back end, reading of an ID card image (what the verification vendor's document reader
 * does): the text found in a JPEG is its bytes (as ISO-8859-1 text, so a number written into the
 * file is found) and the document number printed on the card as the bar code that the ID SDK
 * stand-in draws (com.prinovo.smartDocument.capture.DocumentFrameSource): on a light strip, a
 * 5-unit start bar, then 7 bits per character (ASCII, highest first), a 1-unit bar for 0 and a
 * 3-unit bar for 1, each bar followed by a 1-unit gap, then a 5-unit stop bar. Every pixel row is
 * read, so the code is found wherever it lies and at any size.
 */
package server;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class CardReader {

    private CardReader() {
    }

    /** The bytes of the image as text, then each number printed on it, one a line. */
    static String text(byte[] jpeg) {
        if (jpeg == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(new String(jpeg, StandardCharsets.ISO_8859_1));
        for (String printed : printedCodes(jpeg)) {
            text.append('\n').append(printed);
        }
        return text.toString();
    }

    /** The bar codes readable in the image; empty when it is no image or shows none. */
    static Set<String> printedCodes(byte[] jpeg) {
        Set<String> codes = new LinkedHashSet<>();
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(jpeg));
        } catch (IOException | RuntimeException e) {
            return codes;
        }
        if (image == null) {
            return codes;
        }
        int[] rgb = new int[image.getWidth()];
        for (int y = 0; y < image.getHeight(); y++) {
            image.getRGB(0, y, rgb.length, 1, rgb, 0, rgb.length);
            String code = readRow(rgb);
            if (code != null) {
                codes.add(code);
            }
        }
        return codes;
    }

    /** The first code in one pixel row, or null. */
    private static String readRow(int[] rgb) {
        // runs of alike pixels: even index light, odd index dark (a row starting dark opens with an
        // empty light run)
        List<Integer> runs = new ArrayList<>();
        boolean dark = false;
        int length = 0;
        for (int p : rgb) {
            int luminance = (((p >> 16) & 0xFF) * 299 + ((p >> 8) & 0xFF) * 587 + (p & 0xFF) * 114) / 1000;
            if ((luminance < 128) != dark) {
                runs.add(length);
                dark = !dark;
                length = 0;
            }
            length++;
        }
        runs.add(length);
        for (int start = 1; start < runs.size(); start += 2) {
            String code = readFrom(runs, start);
            if (code != null) {
                return code;
            }
        }
        return null;
    }

    /** The code whose start bar is the dark run at start, or null. */
    private static String readFrom(List<Integer> runs, int start) {
        double unit = runs.get(start) / 5.0;
        if (unit < 1 || runs.get(start - 1) < 2 * unit) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        int bits = 0;
        int value = 0;
        for (int i = start + 1; i + 1 < runs.size(); i += 2) {
            double gap = runs.get(i) / unit;
            double bar = runs.get(i + 1) / unit;
            if (gap < 0.4 || gap > 1.7) {
                return null;
            }
            if (bar >= 4 && bar < 6.5) {
                return bits == 0 && text.length() > 0 ? text.toString() : null;
            }
            if (bar >= 6.5) {
                return null;
            }
            value = value << 1 | (bar < 2 ? 0 : 1);
            if (++bits == 7) {
                if (value < 32 || value > 126) {
                    return null;
                }
                text.append((char) value);
                bits = 0;
                value = 0;
            }
        }
        return null;
    }
}
