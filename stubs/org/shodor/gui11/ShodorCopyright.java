// Stand-in: a small working replacement for org.shodor.gui11.ShodorCopyright, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.gui11;

import java.applet.Applet;
import java.awt.Label;

/** One line of copyright notice. */
public class ShodorCopyright extends Label {

    public ShodorCopyright(Applet applet) {
        super("Copyright \u00a9 Shodor", Label.CENTER);
    }
}
