// Stand-in: a small working replacement for org.shodor.layout.StackLayout, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/**
 * Stacks the components from top to bottom, each as high as it prefers and placed across the
 * container's width by its string (see ConstraintLayout).
 */
public class StackLayout extends ConstraintLayout {

    public StackLayout(String defaultConstraint) {
        super(defaultConstraint);
    }

    public Dimension preferredLayoutSize(Container parent) {
        Dimension size = new Dimension();
        for (Component comp : parent.getComponents()) {
            Dimension d = comp.getPreferredSize();
            size.width = Math.max(size.width, d.width);
            size.height += d.height;
        }
        return size;
    }

    public void layoutContainer(Container parent) {
        int y = 0;
        for (Component comp : parent.getComponents()) {
            int height = comp.getPreferredSize().height;
            place(comp, 0, y, parent.getWidth(), height);
            y += height;
        }
    }
}
