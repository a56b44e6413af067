// Stand-in: a small working replacement for org.shodor.gui11.Colors, from the org.shodor library,
// which is outside this repo. Only the members that the program calls.
package org.shodor.gui11;

import java.awt.Color;

/** Named colours. */
public class Colors {
    public static final Color blue = new Color(0, 90, 200);
    public static final Color red = new Color(210, 30, 30);
    public static final Color yellow = new Color(240, 200, 0);
    public static final Color green = new Color(20, 150, 50);
    public static final Color purple = new Color(120, 50, 170);
    public static final Color brown = new Color(140, 80, 30);
    public static final Color magenta = new Color(220, 0, 180);
}
