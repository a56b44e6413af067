// Stand-in: a small working replacement for org.shodor.io.ApplicationIO, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.io;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Saves and opens an applet's graph files, and exports and imports CSV, through its
 * ShodorPersistenceAdapter. Each action asks for its file with a file chooser; a file that can't be
 * written or read shows an error window, and the program goes on.
 */
public class ApplicationIO {

    private final Applet applet;
    private final ShodorPersistenceAdapter adapter;
    private final String extension;
    private final FileNameExtensionFilter graphFiles;

    /** The two flags are taken as the program passes them: all four actions are offered. */
    public ApplicationIO(Applet applet, ShodorPersistenceAdapter adapter, String description,
            String extension, boolean flag1, boolean flag2) {
        this.applet = applet;
        this.adapter = adapter;
        this.extension = extension;
        this.graphFiles = new FileNameExtensionFilter(description, extension);
    }

    public void open() {
        File file = choose(true, true);
        if (file != null) {
            open(file);
        }
    }

    public void save() {
        File file = choose(false, true);
        if (file != null) {
            save(file);
        }
    }

    public void importCsv() {
        File file = choose(true, false);
        if (file != null) {
            importCsv(file);
        }
    }

    public void exportCsv() {
        File file = choose(false, false);
        if (file != null) {
            exportCsv(file);
        }
    }

    /** Reads a saved adapter back and has it restore the applet. */
    public void open(File file) {
        ShodorPersistenceAdapter saved;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            saved = (ShodorPersistenceAdapter)in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            showError("Could not open " + file.getName() + " as a graph file.");
            return;
        }
        saved.loadSerialized(applet);
    }

    public void save(File file) {
        adapter.saveSerialized(applet);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(adapter);
        } catch (IOException e) {
            showError("Could not save " + file.getName() + ".");
        }
    }

    public void importCsv(File file) {
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            adapter.loadCsv(in, applet);
        } catch (IOException e) {
            showError("Error reading file");
        }
    }

    public void exportCsv(File file) {
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            adapter.saveCsv(out, applet);
        } catch (IOException e) {
            showError("Could not write " + file.getName() + ".");
        }
    }

    /** The file picked, or null; graph files are filtered by extension, which a save adds. */
    private File choose(boolean open, boolean graphFile) {
        JFileChooser chooser = new JFileChooser();
        if (graphFile) {
            chooser.setFileFilter(graphFiles);
        }
        int answer = open ? chooser.showOpenDialog(applet) : chooser.showSaveDialog(applet);
        if (answer != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        File file = chooser.getSelectedFile();
        if (graphFile && !open && !file.getName().endsWith("." + extension)) {
            file = new File(file.getPath() + "." + extension);
        }
        return file;
    }

    /** An error window that does not hold up the program. */
    private void showError(String message) {
        JDialog dialog = new JOptionPane(message, JOptionPane.ERROR_MESSAGE).createDialog(applet, "Error");
        dialog.setModal(false);
        dialog.setVisible(true);
    }
}
