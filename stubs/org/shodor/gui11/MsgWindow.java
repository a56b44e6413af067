// Stand-in: a small working replacement for org.shodor.gui11.MsgWindow, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.gui11;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** A window that shows a message, wrapped to fit, until its OK button closes it. Not modal. */
public class MsgWindow extends Dialog {

    public MsgWindow(Frame owner, String title, String message) {
        super(owner, title, false);
        TextArea text = new TextArea(message, 5, 50, TextArea.SCROLLBARS_VERTICAL_ONLY);
        text.setEditable(false);
        add(text, BorderLayout.CENTER);
        Button ok = new Button("OK");
        ok.addActionListener(e -> dispose());
        Panel buttons = new Panel();
        buttons.add(ok);
        add(buttons, BorderLayout.SOUTH);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
        pack();
        setLocationRelativeTo(owner);
    }

    /** The Frame that holds c, or null. */
    public static Frame getFrame(Container c) {
        while (c != null && !(c instanceof Frame)) {
            c = c.getParent();
        }
        return (Frame)c;
    }
}
