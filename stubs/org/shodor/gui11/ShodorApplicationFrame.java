// Stand-in: a small working replacement for org.shodor.gui11.ShodorApplicationFrame, from the
// org.shodor library, which is outside this repo. Only the members that the program calls.
package org.shodor.gui11;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.MenuBar;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

/**
 * A window that hosts an applet as a page would: the applet is sized (by the width and height
 * parameters, where given) and made displayable before its init() and start() run. Closing the
 * window ends the program.
 */
public class ShodorApplicationFrame extends Frame {

    public ShodorApplicationFrame(Hashtable parameters, Applet applet, MenuBar menuBar) {
        super(applet.getClass().getName());
        setMenuBar(menuBar);
        add(applet);
        applet.setSize(size(parameters, "width", 600), size(parameters, "height", 800));
        addNotify();
        applet.init();
        applet.start();
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        pack();
        setVisible(true);
    }

    /** A size parameter; the applet's init() itself deals with a missing table. */
    private static int size(Hashtable parameters, String name, int otherwise) {
        Object value = parameters == null ? null : parameters.get(name);
        return value == null ? otherwise : Integer.parseInt((String)value);
    }
}
