/*
 * Drives the bar graph applet through the window that BarGraph.main opens, checking what it graphs
 * by reading its private fields through reflection. Each test starts a fresh window in start() and
 * finds the applet there; close() disposes every window afterwards. The helpers type, click,
 * choose and slide first set a component's state and then call the applet's listener method
 * directly, so the listener reads the same value that the event carries. File tests call the
 * applet's ApplicationIO with files in a temporary folder, which skips the file chooser.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.shodor.gui11.Colors;
import org.shodor.io.ApplicationIO;

/** Each job of the window, through the applet that BarGraph.main starts. */
public class BarGraphTest {

    /**
     * The rule makes a new directory for each test and deletes it afterwards, so a file from one
     * test never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Frame frame;
    private BarGraph applet;

    @Before
    public void start() {
        BarGraph.main(new String[0]);
        // Frame.getFrames also returns frames that earlier tests disposed, so only a showing frame
        // is kept; if several are showing, the last one found wins.
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing()) {
                frame = f;
            }
        }
        // The applet is taken to be the frame's first component, which is where the hosting frame
        // adds it before calling init().
        applet = (BarGraph)frame.getComponent(0);
    }

    @After
    public void close() {
        // The list also holds the error dialogs that tests open; disposing them keeps a later scan
        // for a showing "Error" dialog from finding one left over from an earlier test.
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    @Test
    public void startGraphsTheFirstPresetUnderAFileMenu() throws Exception {
        assertEquals("File", frame.getMenuBar().getMenu(0).getLabel());
        assertLabels("Favourite Fruit", "Fruit", "Number of Students");
        assertArrayEquals(new String[] {"Apples", "Bananas", "Cherries", "Grapes", "Oranges"}, bars());
        assertArrayEquals(new double[] {12, 9, 7, 4, 10}, values(), 0);
    }

    @Test
    public void choosingAPresetFillsTheTextAndGraphsIt() throws Exception {
        choose("cPresetData", 1);
        assertLabels("Monthly Rainfall", "Month", "Rainfall (inches)");
        assertTrue(text("taData").startsWith("3.2, Jan\n2.85, Feb\n"));
        assertEquals("Jan", bars()[0]);
        assertEquals(2.85, values()[1], 0);
    }

    @Test
    public void graphDataFollowsTheTextAndTheLabels() throws Exception {
        type("taData", "5, Ann\n\n -2.5 , Bob ");
        type("tfGraphTitle", "Pets");
        type("tfXAxis", "Owner");
        type("tfYAxis", "Count");
        click("bUpdate");
        assertLabels("Pets", "Owner", "Count");
        assertArrayEquals(new String[] {"Ann", "Bob"}, bars());
        assertArrayEquals(new double[] {5, -2.5}, values(), 0);
    }

    @Test
    public void badDataOpensTheErrorWindowAndKeepsTheGraph() throws Exception {
        // Each case replaces the whole data text before Update is clicked, so only the line that
        // breaks the case is new.
        String[][] cases = {
            {"5, Ann\nfive, Bob", "I cannot understand one of the numbers you typed: \"five\"."},
            {"5, Ann\n7", "It appears one of your data items is missing a label."},
            // A line with no number has no label either, and the label's message is the one kept.
            {"5, Ann\n,", "It appears one of your data items is missing a label."},
        };
        for (String[] c : cases) {
            type("taData", c[0]);
            click("bUpdate");
            assertError(c[1]);
            // Every failed update must leave the Fruit preset's values in place, so the later
            // cases also start from that graph.
            assertArrayEquals(new double[] {12, 9, 7, 4, 10}, values(), 0);
        }
    }

    @Test
    public void myDataResetsTheLabelsAndGraphsTheText() throws Exception {
        type("taData", "3, Red\n4, Blue");
        // The index is worked out from the item count, so the test always picks the last entry of
        // the preset list, whatever the number of presets.
        choose("cPresetData", ((Choice)field(applet, "cPresetData")).getItemCount() - 1);
        assertLabels("My Data", "Name", "Number");
        assertArrayEquals(new String[] {"Red", "Blue"}, bars());
    }

    @Test
    public void clearDataLeavesAnEmptyFrame() throws Exception {
        click("bClear");
        assertEquals("(Enter Text Here)", text("taData"));
        assertEquals("0.0", text("niMin"));
        assertEquals("0.0", text("niMax"));
        assertLabels("", "", "");
        // A cleared canvas holds no labels array at all, rather than an empty one.
        assertNull(bars());
    }

    @Test
    public void setMinAndMaxChangesTheRangeOrOpensTheErrorWindow() throws Exception {
        type("niMin", "-5");
        type("niMax", "50");
        click("bMinMax");
        // The typed range is kept exactly as typed, not widened to whole ticks as calcRange would
        // widen it.
        assertArrayEquals(new double[] {-5, 50}, canvas().getRange(), 0);

        // Each case has a number that can't be read, an empty field, a reversed range or an equal
        // range, and each must leave the -5..50 range set just above, so the valid click has to
        // come first.
        String[][] cases = {
            {"x", "50", "the minimum value"},
            {"-5", "", "the maximum value"},
            {"60", "50", "The minimum value on the bar graph must be less than the maximum value."},
            {"5", "5", "The minimum value on the bar graph must be less than the maximum value."},
        };
        for (String[] c : cases) {
            type("niMin", c[0]);
            type("niMax", c[1]);
            click("bMinMax");
            assertError(c[2]);
            assertArrayEquals(new double[] {-5, 50}, canvas().getRange(), 0);
        }
    }

    @Test
    public void barWidthScalesTheBars() throws Exception {
        slide("sbBarWidth", 5);
        // Both asserted pairs fit a scale of the slider value divided by 20: 5 gives 0.25 here,
        // and 10 gives 0.5 in the save test.
        assertEquals(0.25, canvas().getBarScale(), 0);
    }

    @Test
    public void barHeightRecomputesTheRangeAndShowsIt() throws Exception {
        // Fruit data 4..12 with the bar at its top, 40: 0 + 12 * 2 = 24, rounded up to 25.
        slide("sbBarHeight", 40);
        assertArrayEquals(new double[] {0, 25}, canvas().getRange(), 0);
        // The computed range is also written back into the min and max fields.
        assertEquals("0.0", text("niMin"));
        assertEquals("25.0", text("niMax"));

        // Data far above zero is measured from zero, so its bars fit: 0 + 110 * 1.4, up to 160.
        type("taData", "104, Mon\n110, Tue\n100, Wed");
        click("bUpdate");
        assertArrayEquals(new double[] {0, 160}, canvas().getRange(), 0);
    }

    @Test
    public void barColorRedrawsTheBars() throws Exception {
        choose("cColor", 1);
        // Item 1 of the colour Choice is expected to map to Colors.red, which is held in the
        // canvas's color field.
        assertEquals(Colors.red, field(canvas(), "color"));
    }

    @Test
    public void openingASavedGraphRestoresIt() throws Exception {
        // Each saved setting is changed after the save, so every assertion after open shows a
        // value that the file restored.
        File file = folder.newFile("g.bar");
        applet.setBarColorIndex(2);
        applet.setGraphTitle("Saved");
        applet.setXAxis("Across");
        applet.setYAxis("Up");
        slide("sbBarWidth", 10);
        slide("sbBarHeight", 35);
        // save(file) serialises the adapter only after saveSerialized has copied the applet's
        // state into it; calling it directly adds no extension, so the file keeps the name g.bar.
        io().save(file);

        applet.setBarColorIndex(0);
        choose("cPresetData", 1);
        slide("sbBarWidth", 20);
        slide("sbBarHeight", 20);
        io().open(file);

        assertEquals(2, applet.getBarColorIndex());
        assertLabels("Saved", "Across", "Up");
        assertEquals(10, applet.getSbBarWidthValue());
        assertEquals(35, applet.getSbBarHeightValue());
        assertEquals(0.5, canvas().getBarScale(), 0);
        // The Fruit values return even though preset 1 was chosen after the save, so the graph's
        // data travels in the file too.
        assertArrayEquals(new double[] {12, 9, 7, 4, 10}, values(), 0);
    }

    @Test
    public void csvExportedAndImportedBringsTheGraphBack() throws Exception {
        File file = folder.newFile("g.csv");
        io().exportCsv(file);
        // The expected layout is the title line, then the y-axis label before the x-axis label,
        // then one "value, label" row per bar, in the same order as lines typed into the data
        // text.
        assertTrue(Files.readString(file.toPath()).startsWith("Favourite Fruit\nNumber of Students, Fruit\n12, Apples\n"));

        click("bClear");
        io().importCsv(file);
        assertLabels("Favourite Fruit", "Fruit", "Number of Students");
        assertArrayEquals(new double[] {12, 9, 7, 4, 10}, values(), 0);

        // An empty y-axis label is read back empty, with the x-axis label in its own place.
        type("tfYAxis", "");
        io().exportCsv(file);
        io().importCsv(file);
        assertLabels("Favourite Fruit", "Fruit", "");
    }

    @Test
    public void openingAFileThatIsNotAGraphShowsAnErrorAndKeepsTheGraph() throws Exception {
        File file = folder.newFile("g.csv");
        io().exportCsv(file);
        choose("cPresetData", 1);
        // A CSV file is not a serialised object, so open fails while reading it and shows a window
        // that is not modal, which lets the test go on.
        io().open(file);
        boolean shown = false;
        for (Window w : Window.getWindows()) {
            // This is the JOptionPane dialog from ApplicationIO, not the applet's msg window, so
            // it is found by its title among all windows.
            shown |= w.isShowing() && w instanceof Dialog && "Error".equals(((Dialog)w).getTitle());
        }
        assertTrue(shown);
        assertLabels("Monthly Rainfall", "Month", "Rainfall (inches)");
    }

    // Helpers ======================================================================================

    private static Object field(Object owner, String name) throws Exception {
        // The search climbs superclasses until some class declares the name; if none does, c
        // becomes null after Object and getDeclaredField throws NullPointerException.
        for (Class<?> c = owner.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Without this the applet's private fields could not be read.
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
    }

    private BarGraphCanvas canvas() throws Exception {
        return (BarGraphCanvas)field(applet, "graph");
    }

    private ApplicationIO io() throws Exception {
        return (ApplicationIO)field(applet, "applicationIO");
    }

    private String[] bars() throws Exception {
        return (String[])field(canvas(), "labels");
    }

    private double[] values() throws Exception {
        return (double[])field(canvas(), "values");
    }

    private String text(String name) throws Exception {
        return ((TextComponent)field(applet, name)).getText();
    }

    /**
     * Only the text changes and no event is sent, so the applet sees the new text at the next
     * click or choice.
     */
    private void type(String name, String text) throws Exception {
        ((TextComponent)field(applet, name)).setText(text);
    }

    private void click(String name) throws Exception {
        Button b = (Button)field(applet, name);
        // The action command is the button's label, just as a real press would send it.
        applet.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    private void choose(String name, int index) throws Exception {
        Choice c = (Choice)field(applet, name);
        // The selection is made before the event, so both the Choice and the event name the same
        // item.
        c.select(index);
        applet.itemStateChanged(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getSelectedItem(), ItemEvent.SELECTED));
    }

    private void slide(String name, int value) throws Exception {
        Scrollbar s = (Scrollbar)field(applet, name);
        // setValue comes first so the scrollbar holds the value that its listener may read back;
        // the event repeats the same value.
        s.setValue(value);
        applet.adjustmentValueChanged(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
    }

    /** The three labels around the graph, and their fields. */
    private void assertLabels(String title, String xAxis, String yAxis) throws Exception {
        assertEquals(title, field(field(applet, "graphTitle"), "text"));
        assertEquals(xAxis, field(field(applet, "horizLabel"), "text"));
        assertEquals(yAxis, field(field(applet, "vertLabel"), "text"));
    }

    /** The error window shows a message that holds part, and is then closed. */
    private void assertError(String part) throws Exception {
        Dialog msg = (Dialog)field(applet, "msg");
        assertTrue(msg.isShowing());
        // The message is read from the window's first component, the TextArea that MsgWindow adds
        // at its centre.
        String shown = ((TextArea)msg.getComponent(0)).getText();
        assertTrue(shown, shown.contains(part));
        // Disposing the window lets the next case show that a new message window opened.
        msg.dispose();
        assertFalse(msg.isShowing());
    }
}
