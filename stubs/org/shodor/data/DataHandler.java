// Stand-in: a small working replacement for org.shodor.data.DataHandler, from the org.shodor
// library, which is outside this repo. Only the members that the program calls.
package org.shodor.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The labelled values of a data set, in the order they were added. */
public class DataHandler implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<Item> items = new ArrayList<Item>();

    /** Adds a value; digits is how many decimals it was typed with, and the value is kept as given. */
    public void add(String label, double value, int digits) {
        items.add(new Item(label, value));
    }

    public int getSize() {
        return items.size();
    }

    public Item getItem(int i) {
        return items.get(i);
    }

    /** The smallest value, or 0 when there are none. */
    public double getMin() {
        double min = items.isEmpty() ? 0 : Double.POSITIVE_INFINITY;
        for (Item item : items) {
            min = Math.min(min, item.getValue());
        }
        return min;
    }

    /** The largest value, or 0 when there are none. */
    public double getMax() {
        double max = items.isEmpty() ? 0 : Double.NEGATIVE_INFINITY;
        for (Item item : items) {
            max = Math.max(max, item.getValue());
        }
        return max;
    }

    /** One labelled value. */
    public static class Item implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String label;
        private final double value;

        Item(String label, double value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public double getValue() {
            return value;
        }
    }
}
