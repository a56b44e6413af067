// Stand-in: a small working replacement for org.shodor.layout.FlexGridLayout, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/**
 * A grid filled row by row, in which each column is as wide as its widest component and each row
 * as high as its highest; each component is placed in its cell by its string (see
 * ConstraintLayout), "Fill" when it has none.
 */
public class FlexGridLayout extends ConstraintLayout {

    private final int rows;
    private final int cols;
    private final int hgap;
    private final int vgap;

    public FlexGridLayout(int rows, int cols) {
        this(rows, cols, "Fill", 0, 0);
    }

    public FlexGridLayout(int rows, int cols, String defaultConstraint) {
        this(rows, cols, defaultConstraint, 0, 0);
    }

    public FlexGridLayout(int rows, int cols, int hgap, int vgap) {
        this(rows, cols, "Fill", hgap, vgap);
    }

    private FlexGridLayout(int rows, int cols, String defaultConstraint, int hgap, int vgap) {
        super(defaultConstraint);
        this.rows = rows;
        this.cols = cols;
        this.hgap = hgap;
        this.vgap = vgap;
    }

    public Dimension preferredLayoutSize(Container parent) {
        int[] widths = new int[cols];
        int[] heights = new int[rows];
        measure(parent, widths, heights);
        Dimension size = new Dimension(hgap * (cols - 1), vgap * (rows - 1));
        for (int w : widths) {
            size.width += w;
        }
        for (int h : heights) {
            size.height += h;
        }
        return size;
    }

    public void layoutContainer(Container parent) {
        int[] widths = new int[cols];
        int[] heights = new int[rows];
        measure(parent, widths, heights);
        Component[] comps = parent.getComponents();
        int y = 0;
        for (int r = 0; r < rows; r++) {
            int x = 0;
            for (int c = 0; c < cols && r * cols + c < comps.length; c++) {
                place(comps[r * cols + c], x, y, widths[c], heights[r]);
                x += widths[c] + hgap;
            }
            y += heights[r] + vgap;
        }
    }

    private void measure(Container parent, int[] widths, int[] heights) {
        Component[] comps = parent.getComponents();
        for (int i = 0; i < comps.length; i++) {
            Dimension d = comps[i].getPreferredSize();
            widths[i % cols] = Math.max(widths[i % cols], d.width);
            heights[i / cols] = Math.max(heights[i / cols], d.height);
        }
    }
}
