/*
 * Pairs a system-face device font with a colour: drawString sets both on the Graphics before
 * drawing, stringWidth and getHeight measure with the same font, and wrap uses stringWidth to
 * split text into lines.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;

/**
 * A text style: a device font and a colour. Alignment codes: 0 left, 1 right, 2 centred on x;
 * y is the top of the text.
 */
public final class Font {
    public javax.microedition.lcdui.Font font;
    public int color;

    static {
        MultiME.classLoaded("Font");
    }

    public Font(int size, int style, int color) {
        this.font = javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM, style, size);
        this.color = color;
    }

    public final void drawString(Graphics g, String text, int x, int y, int align) {
        g.setFont(this.font);
        g.setColor(this.color);
        // Any align value other than 1 or 2 draws left-aligned.
        int anchor = align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT;
        g.drawString(text, x, y, anchor | Graphics.TOP);
    }

    public final int stringWidth(String text) {
        return this.font.stringWidth(text);
    }

    public final int getHeight() {
        return this.font.getHeight();
    }

    /** Breaks the text into lines no wider than width, at spaces where it can; '\n' always breaks. */
    public final String[] wrap(String text, int width) {
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        int i = 0;
        while (i < text.length()) {
            int end = i;
            // The word ends at the next space or newline, so it never contains either; two spaces
            // in a row give an empty word.
            while (end < text.length() && text.charAt(end) != ' ' && text.charAt(end) != '\n') {
                end++;
            }
            String word = text.substring(i, end);
            String joined = line.length() == 0 ? word : line.toString() + " " + word;
            // A break happens only when the line already holds text, so a single word wider than
            // width still gets a line of its own.
            if (line.length() > 0 && stringWidth(joined) > width) {
                lines.addElement(line.toString());
                line.setLength(0);
                line.append(word);
            } else {
                line.setLength(0);
                line.append(joined);
            }
            // A newline flushes the line even when it is empty, so "a\n\nb" gives a, an empty
            // line, then b.
            if (end < text.length() && text.charAt(end) == '\n') {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            // Adding one skips the separator; after the last word this moves i past the end and
            // ends the loop.
            i = end + 1;
        }
        // Empty text still returns one empty line, so the result always has at least one element.
        if (line.length() > 0 || lines.size() == 0) {
            lines.addElement(line.toString());
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("Font");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
