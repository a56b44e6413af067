// Stand-in: a small working replacement for org.shodor.math11.SMath, from the org.shodor library,
// which is outside this repo. Only the members that the program calls.
package org.shodor.math11;

/** Math helpers. */
public class SMath {

    /** The base 10 logarithm. */
    public static double log10(double x) {
        return Math.log10(x);
    }
}
