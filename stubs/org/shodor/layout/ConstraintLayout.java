// Stand-in: part of the small working replacement for the org.shodor.layout package of the
// org.shodor library, which is outside this repo. The base of its three layouts.
package org.shodor.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

/**
 * A layout that places each component inside its cell by the string it was added with: "Fill"
 * fills the cell; otherwise the component keeps its preferred size, at the cell's left for "West"
 * or "Left", its right for "East" or "Right", its top for "North", its bottom for "South", and in
 * the middle on the other axis and for "Center". A component added without one takes the
 * layout's own string.
 */
abstract class ConstraintLayout implements LayoutManager {

    private final Map<Component, String> constraints = new HashMap<Component, String>();
    private final String defaultConstraint;

    ConstraintLayout(String defaultConstraint) {
        this.defaultConstraint = defaultConstraint;
    }

    public void addLayoutComponent(String name, Component comp) {
        constraints.put(comp, name);
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    String constraint(Component comp) {
        String constraint = constraints.get(comp);
        return constraint == null ? defaultConstraint : constraint;
    }

    void place(Component comp, int x, int y, int width, int height) {
        String c = constraint(comp);
        if ("Fill".equals(c)) {
            comp.setBounds(x, y, width, height);
            return;
        }
        Dimension size = comp.getPreferredSize();
        int w = Math.min(size.width, width);
        int h = Math.min(size.height, height);
        if ("East".equals(c) || "Right".equals(c)) {
            x += width - w;
        } else if (!"West".equals(c) && !"Left".equals(c)) {
            x += (width - w) / 2;
        }
        if ("South".equals(c)) {
            y += height - h;
        } else if (!"North".equals(c)) {
            y += (height - h) / 2;
        }
        comp.setBounds(x, y, w, h);
    }
}
