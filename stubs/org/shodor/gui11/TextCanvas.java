// Stand-in: a small working replacement for org.shodor.gui11.TextCanvas, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.gui11;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

/** One line of text in a box of a fixed size. */
public class TextCanvas extends Canvas {

    /** The orientation that turns the text a quarter turn, to read from bottom to top. */
    private static final int BOTTOM_TO_TOP = 21;

    private String text;
    private final Dimension size;
    /** 0 left, 2 centred, otherwise right. */
    private final int align;
    private int orientation;
    private Font hardFont;

    public TextCanvas(String text, int width, int height, int align) {
        this.text = text;
        this.size = new Dimension(width, height);
        this.align = align;
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    /** A font that the container's font does not replace. */
    public void setHardFont(Font font) {
        hardFont = font;
        repaint();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        repaint();
    }

    public Dimension getPreferredSize() {
        return new Dimension(size);
    }

    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        if (hardFont != null) {
            g2.setFont(hardFont);
        }
        int w = getWidth();
        int h = getHeight();
        if (orientation == BOTTOM_TO_TOP) {
            g2.rotate(-Math.PI / 2);
            g2.translate(-h, 0);
            w = h;
            h = getWidth();
        }
        FontMetrics fm = g2.getFontMetrics();
        String s = text == null ? "" : text;
        int x = align == 0 ? 0 : align == 2 ? (w - fm.stringWidth(s)) / 2 : w - fm.stringWidth(s);
        g2.drawString(s, x, (h + fm.getAscent() - fm.getDescent()) / 2);
    }
}
