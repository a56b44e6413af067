// Stand-in: a small working replacement for org.shodor.gui11.NumInput, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.gui11;

import java.awt.TextField;

/** A text field for a number. */
public class NumInput extends TextField {

    /** The kind of number that the field holds. */
    public static final int DOUBLE = 1;

    public NumInput(String text, int columns, int kind) {
        super(text, columns);
    }

    /** The number typed; NumberFormatException when the text is not one. */
    public double getDouble() {
        return Double.parseDouble(getText().trim());
    }
}
