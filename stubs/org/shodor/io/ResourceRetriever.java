// Stand-in: a small working replacement for org.shodor.io.ResourceRetriever, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.io;

import java.applet.Applet;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

/** Reads an applet's parameters. */
public class ResourceRetriever {

    /**
     * The parameters in the properties file named after the applet's class (BarGraph.properties
     * for BarGraph) beside it on the class path; null when there is none or it can't be read.
     */
    public static Hashtable getParameters(Applet applet) {
        Class<?> type = applet.getClass();
        try (InputStream in = type.getResourceAsStream(type.getSimpleName() + ".properties")) {
            if (in == null) {
                return null;
            }
            Properties parameters = new Properties();
            parameters.load(in);
            return parameters;
        } catch (IOException e) {
            return null;
        }
    }
}
