// Stand-in: a small working replacement for org.shodor.gui11.MenuCreator, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.gui11;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.shodor.io.ApplicationIO;

/** The File menu that saves and loads through an ApplicationIO. */
public class MenuCreator {

    private static final String OPEN = "Open Graph...";
    private static final String SAVE = "Save Graph...";
    private static final String IMPORT_CSV = "Import CSV...";
    private static final String EXPORT_CSV = "Export CSV...";

    /** A menu bar with the File menu, whose items send their events to listener. */
    public static MenuBar createDefaultPersistenceMenu(ActionListener listener) {
        Menu file = new Menu("File");
        for (String label : new String[] {OPEN, SAVE, IMPORT_CSV, EXPORT_CSV}) {
            MenuItem item = new MenuItem(label);
            item.addActionListener(listener);
            file.add(item);
        }
        MenuBar bar = new MenuBar();
        bar.add(file);
        return bar;
    }

    /** Runs the action of a File menu item and returns true; false for any other event. */
    public static boolean processPersistenceEvent(ActionEvent ae, ApplicationIO io) {
        if (!(ae.getSource() instanceof MenuItem)) {
            return false;
        }
        String command = ae.getActionCommand();
        if (OPEN.equals(command)) {
            io.open();
        } else if (SAVE.equals(command)) {
            io.save();
        } else if (IMPORT_CSV.equals(command)) {
            io.importCsv();
        } else if (EXPORT_CSV.equals(command)) {
            io.exportCsv();
        } else {
            return false;
        }
        return true;
    }
}
