// Stand-in: a small working replacement for org.shodor.gui11.HorizontalRule, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.gui11;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/** A thin line across the width it is given. */
public class HorizontalRule extends Canvas {

    public Dimension getPreferredSize() {
        return new Dimension(10, 9);
    }

    public void paint(Graphics g) {
        g.setColor(Color.gray);
        g.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2);
    }
}
