// Stand-in: a small working replacement for org.shodor.util11.StrLib, from the org.shodor library,
// which is outside this repo. Only the members that the program calls.
package org.shodor.util11;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** String helpers. */
public class StrLib {

    /** The most decimals getPrecision gives. */
    private static final int MAX_PRECISION = 10;

    /** x with the given number of decimals, e.g. round(2.5, 0) is "3" and round(0.5, 1) is "0.5". */
    public static String round(double x, int decimals) {
        return BigDecimal.valueOf(x).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The fewest decimals that show x without its floating point noise: 2 for 1.25, 1 for
     * 0.30000000000000004, 0 for 20.
     */
    public static int getPrecision(double x) {
        for (int decimals = 0; decimals < MAX_PRECISION; decimals++) {
            double shown = Double.parseDouble(round(x, decimals));
            if (Math.abs(shown - x) <= 1e-9 * Math.max(1, Math.abs(x))) {
                return decimals;
            }
        }
        return MAX_PRECISION;
    }

    /** The text without its surrounding spaces and double quotes. */
    public static String removeQuotes(String s) {
        s = s.trim();
        if (s.startsWith("\"")) {
            s = s.substring(1);
        }
        if (s.endsWith("\"")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.trim();
    }
}
