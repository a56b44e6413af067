// Stand-in: a small working replacement for org.shodor.io.ShodorPersistenceAdapter, from the
// org.shodor library, which is outside this repo. Only the members that the program calls.
package org.shodor.io;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.Serializable;

/**
 * What an applet saves: ApplicationIO writes the adapter itself by Java serialization after
 * saveSerialized has copied the applet's state into it, and calls loadSerialized on the copy it
 * reads back. The CSV methods write and read the applet's state as text.
 */
public abstract class ShodorPersistenceAdapter implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract void loadSerialized(Applet applet);

    public abstract void saveSerialized(Applet applet);

    public abstract void saveCsv(PrintWriter out, Applet applet);

    public abstract void loadCsv(BufferedReader in, Applet applet);
}
