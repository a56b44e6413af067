// Stand-in: a small working replacement for org.shodor.layout.HStackLayout, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/**
 * Lines the components up from left to right, each as wide as it prefers and placed in the
 * container's height by its string (see ConstraintLayout). The first "East" component and those
 * after it are pushed to the right edge.
 */
public class HStackLayout extends ConstraintLayout {

    public HStackLayout(String defaultConstraint) {
        super(defaultConstraint);
    }

    public Dimension preferredLayoutSize(Container parent) {
        Dimension size = new Dimension();
        for (Component comp : parent.getComponents()) {
            Dimension d = comp.getPreferredSize();
            size.width += d.width;
            size.height = Math.max(size.height, d.height);
        }
        return size;
    }

    public void layoutContainer(Container parent) {
        int spare = Math.max(0, parent.getWidth() - preferredLayoutSize(parent).width);
        int x = 0;
        for (Component comp : parent.getComponents()) {
            if ("East".equals(constraint(comp))) {
                x += spare;
                spare = 0;
            }
            int width = comp.getPreferredSize().width;
            place(comp, x, 0, width, parent.getHeight());
            x += width;
        }
    }
}
