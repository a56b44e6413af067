import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import org.shodor.data.DataHandler;
import org.shodor.gui11.Colors;
import org.shodor.gui11.HorizontalRule;
import org.shodor.gui11.MenuCreator;
import org.shodor.gui11.MsgWindow;
import org.shodor.gui11.NumInput;
import org.shodor.gui11.ShodorApplicationFrame;
import org.shodor.gui11.ShodorCopyright;
import org.shodor.gui11.TextCanvas;
import org.shodor.io.ApplicationIO;
import org.shodor.io.ResourceRetriever;
import org.shodor.layout.FlexGridLayout;
import org.shodor.layout.HStackLayout;
import org.shodor.layout.StackLayout;

/**
 * An applet that allows the user to enter some data and get a visual
 * representation of it in the form of a bar graph.
 */
public class BarGraph extends Applet implements ActionListener, AdjustmentListener, ItemListener {
    // Private instance data

    /** The palette. */
    private final Color[] PALETTE = {
        Colors.blue,
        Colors.red,
        Colors.yellow,
        Colors.green,
        Colors.purple,
        Colors.brown,
        Colors.magenta
    };

    /** The palette names. */
    private final String[] PALETTE_NAMES = {
        "Blue",
        "Red",
        "Yellow",
        "Green",
        "Purple",
        "Brown",
        "Magenta"
    };

    /** The labelfont. */
    public static final Font LABELFONT = new Font("Dialog", Font.BOLD, 12);

    /** The small text. */
    private final int SMALL_TEXT = 10;

    /** The text style. */
    private final String TEXT_STYLE = "SansSerif";

    /** The graph width. */
    private final int GRAPH_WIDTH = 500;

    /** The graph height. */
    private final int GRAPH_HEIGHT = 300;

    /** The bar w divs. */
    private final int BAR_W_DIVS = 20;

    /** The bar h divs. */
    private final int BAR_H_DIVS = 40;

    // Pre-set data available in applet
    /** The preset data. */
    private Vector presetData;

    /** The data handler. */
    private DataHandler dataHandler;

    // GUI objects
    /** The graph. */
    private BarGraphCanvas graph;

    /** The b update. */
    private Button bUpdate;

    /** The sb bar width. */
    private Scrollbar sbBarWidth;

    /** The sb bar height. */
    private Scrollbar sbBarHeight;

    /** The ni min. */
    private NumInput niMin;

    /** The ni max. */
    private NumInput niMax;

    /** The b min max. */
    private Button bMinMax;

    /** The c color. */
    private Choice cColor;

    /** The c preset data. */
    private Choice cPresetData;

    /** The tf graph title. */
    private TextField tfGraphTitle;

    /** The tf x axis. */
    private TextField tfXAxis;

    /** The tf y axis. */
    private TextField tfYAxis;

    /** The b clear. */
    private Button bClear;

    /** The ta data. */
    private TextArea taData;

    /** The vert label. */
    private TextCanvas vertLabel;

    /** The horiz label. */
    private TextCanvas horizLabel;

    /** The graph title. */
    private TextCanvas graphTitle;

    /** The l graph title. */
    private TextCanvas lGraphTitle;

    /** The l x axis. */
    private TextCanvas lXAxis;

    /** The l y axis. */
    private TextCanvas lYAxis;

    /** The msg. */
    private MsgWindow msg;

    // DATA
    /** The parameters. */
    protected static Hashtable parameters; 
    
    /** The is application. */
    public static boolean isApplication = false;

    // ApplicationIO sits on top of this class and provides I/O functionality while this class does
    // not know about it.
    /** The application io. */
    private static ApplicationIO applicationIO;

    // INITIALIZATION ===============================================================================
    /**
     * Builds the user interface and graphs the first preset data set.
     */
    public void init() {

        //Setup some sort of background color
        setBackground(Color.white);

        // Have another class get applet parameters for us
        if (parameters == null) {
            // The table is static and only fetched when empty, so values already set by main are
            // kept.
            parameters = ResourceRetriever.getParameters(this);
        }

        // If we couldn't get the parameters, get out.
        if (
            parameters == null
                || parameters.isEmpty()) {
            // Without parameters there are no presets to show, so the whole VM exits rather than
            // just this applet.
            System.exit(1);
        }

        // Create a new bargraph canvas
        graph = new BarGraphCanvas();
        graph.setSize(GRAPH_WIDTH, GRAPH_HEIGHT);

        // Set up scroll bar to control bar height
        sbBarHeight = new Scrollbar(Scrollbar.VERTICAL, 28, 1, 1, BAR_H_DIVS + 1);
        sbBarHeight.addAdjustmentListener(this);

        // Set up scroll bar to control bar width
        Label lBarWidth = new Label("Bar Width:");
        // Same scheme as the height bar: values 1 to BAR_W_DIVS, starting at full width.
        sbBarWidth = new Scrollbar(Scrollbar.HORIZONTAL, BAR_W_DIVS, 1, 1, BAR_W_DIVS + 1);
        sbBarWidth.addAdjustmentListener(this);


        // Put end labels and spacers around the horizontal scroll bar.
        Panel pScrollBar = new Panel(new HStackLayout("North"));
        pScrollBar.add("West", new Label("Narrow", Label.LEFT));
        pScrollBar.add("Center", new TextCanvas("", 390, 30, 2));
        pScrollBar.add("East", new Label("Wide", Label.RIGHT));
        Panel pScrollBar2 = new Panel(new StackLayout("Right"));
        pScrollBar2.add("Right", new TextCanvas("", GRAPH_WIDTH, 25, 1));
        pScrollBar2.add("Fill", sbBarWidth);
        pScrollBar2.add("North", pScrollBar);

        // Set up the min and max value controls
        Label lGraphMin = new Label("Minimum Value on Bar Graph:");
        niMin = new NumInput("0", 5, NumInput.DOUBLE);
        Label lGraphMax = new Label("Maximum Value on Bar Graph:");
        niMax = new NumInput("100", 5, NumInput.DOUBLE);

        // Line it up nicely and add a button
        bMinMax = new Button("Set Min and Max");
        bMinMax.addActionListener(this);

        // Set up the Text Boxes for labels
        tfGraphTitle = new TextField(48);
        tfGraphTitle.setFont(new Font(TEXT_STYLE, Font.PLAIN, SMALL_TEXT));
        tfXAxis = new TextField(18);
        tfXAxis.setFont(new Font(TEXT_STYLE, Font.PLAIN, SMALL_TEXT));
        tfYAxis = new TextField(18);
        tfYAxis.setFont(new Font(TEXT_STYLE, Font.PLAIN, SMALL_TEXT));

        // Set up the menu to choose the bar color
        cColor = new Choice();
        for (int i = 0; i < PALETTE.length; i++) {
            cColor.addItem(PALETTE_NAMES[i]);
        }
        cColor.addItemListener(this);

        // Finish labeling the text boxes
        // Names use TextCanvas with a fixed size to line up nicely too
        lGraphTitle = new TextCanvas("Graph Title:", 75, 30, 0);
        lXAxis = new TextCanvas("X-Axis:", 75, 30, 0);
        lYAxis = new TextCanvas("Y-Axis:", 75, 30, 0);

        // Retrieve pre-defined data names and values
        cPresetData = new Choice();
        presetData = new Vector();
        String presetName = getParameter("name0");
        // Reads name0/data0, name1/data1 and so on until the first missing nameN; each nameN needs
        // a matching dataN, and i - 1 is the index of the name just read.
        for (int i = 1; presetName != null; i++) {
            cPresetData.addItem(presetName);
            // A '/' inside a data parameter becomes a line break, so one parameter can hold
            // several "number, label" lines.
            presetData.addElement(getParameter("data" + (i - 1)).replace('/', '\n'));
            presetName = getParameter("name" + i);
        }

        // Add a last choice for the user's own data
        cPresetData.addItem("My Data");
        cPresetData.addItemListener(this);

        // Label the text box for the data input
        Label lData = new Label("Or enter your data below, one per line (#, name):");

        // Line up the buttons nicely too
        bUpdate = new Button("Graph Data");
        bUpdate.addActionListener(this);
        bClear = new Button("Clear Data");
        bClear.addActionListener(this);
        Panel pButtons = new Panel(new FlowLayout(FlowLayout.RIGHT));
        pButtons.add(bUpdate);
        pButtons.add(bClear);

        // Text area for data
        taData = new TextArea(10, 10);

        // Make a Vertical Label for the graph
        vertLabel = new TextCanvas("I am Vertical", 30, GRAPH_HEIGHT, 2);
        vertLabel.setOrientation(21);
        vertLabel.setHardFont(LABELFONT);
        
        // Make a Horizontal Label for the graph
        horizLabel = new TextCanvas("I am Horizontal", GRAPH_WIDTH, 40, 2);
        
        horizLabel.setHardFont(LABELFONT);
        
        // Make a Graph Title
        graphTitle = new TextCanvas("Graph Title", GRAPH_WIDTH , 40, 2);
        graphTitle.setHardFont(LABELFONT);
        
        // Line everything up
        Panel pGraph = new Panel(new FlexGridLayout(3, 3));
        pGraph.add("Fill", new Label(""));
        pGraph.add("Fill", new Label(""));
        pGraph.add("Center", graphTitle);
        pGraph.add("Fill", sbBarHeight);
        pGraph.add("Center", vertLabel);
        pGraph.add("Fill", graph);
        pGraph.add("Fill", new Label(""));
        pGraph.add("Fill", new Label(""));
        pGraph.add("Center", horizLabel);

        // Make a panel holding a label for the scroll bar and the scroll bar
        Panel pBarWidth = new Panel(new HStackLayout("North"));
        pBarWidth.add("North", lBarWidth);
        pBarWidth.add("South", pScrollBar2);

        // Panel with labels and text boxes for min and max
        Panel pGraphRanges = new Panel(new FlexGridLayout(2, 3, "West"));
        pGraphRanges.add("West", lGraphMin);
        pGraphRanges.add("West", niMin);
        pGraphRanges.add("Center", bMinMax);
        pGraphRanges.add("West", lGraphMax);
        pGraphRanges.add("West", niMax);

        // Panel with bar color selector
        Panel pColor = new Panel(new FlowLayout(FlowLayout.RIGHT));
        pColor.add(new Label("Bar Color:"));
        pColor.add(cColor);

        // Align min and max and color selector with each other
        Panel pGraphRangesColor = new Panel(new HStackLayout("North"));
        pGraphRangesColor.add("West", pGraphRanges);
        pGraphRangesColor.add("North", pColor);

        // Panel with title/x/y labels
        Panel pLabels = new Panel(new FlexGridLayout(3, 2, 2, 2));
        pLabels.add(lGraphTitle);
        pLabels.add(tfGraphTitle);
        pLabels.add(lXAxis);
        pLabels.add(tfXAxis);
        pLabels.add(lYAxis);
        pLabels.add(tfYAxis);

        // Panel with sample data selector
        Panel pData = new Panel(new FlowLayout(FlowLayout.LEFT));
        pData.add(new Label("Choose a data set:"));
        pData.add(cPresetData);

        // More Title for text box
        Panel pData2 = new Panel(new HStackLayout("West"));
        pData2.add("West", lData);
        pData2.add("East", pButtons);

        //Set up vertical stacklayout on main panel
        setLayout(new StackLayout("North"));
        add("Fill", pGraph);
        add("Fill", new HorizontalRule());
        add("Fill", pBarWidth);
        add("Fill", pGraphRangesColor);
        add("Fill", new HorizontalRule());
        add("Left", pLabels);
        add("Fill", new HorizontalRule());
        add("Fill", pData);
        add("Fill", pData2);
        add("Fill", taData);
        // Copyright notice
        add("Center", new ShodorCopyright(this));
        // Draw it all
        validate();
        // Select and draw the first item
        cPresetData.select(0);
        // This test always passes; the block still reads element 0, so at least one preset is
        // expected.
        if (presetData.size() >= 0) {
            tfGraphTitle.setText(cPresetData.getSelectedItem());
            graphTitle.setText(tfGraphTitle.getText());
            // Axis labels come from xaxisN and yaxisN, with N the same index as nameN.
            tfXAxis.setText(getParameter("xaxis" + cPresetData.getSelectedIndex()));
            tfYAxis.setText(getParameter("yaxis" + cPresetData.getSelectedIndex()));
            horizLabel.setText(tfXAxis.getText());
            vertLabel.setText(tfYAxis.getText());
            taData.setText((String)presetData.elementAt(0));
            // getData returns true on error, so the graph is only drawn when the text parsed.
            if (!getData()) {
                graphIt(false);
            }
        }
        graph.draw();
    }

    // ACTION EVENT =================================================================================

    /**
     * Action performed.
     *
     * @param ae the ae
     */
    public void actionPerformed(ActionEvent ae) {

        // If we are using this applet as an application, pass the action to
        // the ApplicationIO class.
        if (isApplication) {
            // In application mode, persistence menu commands are handled there first and stop
            // further handling.
            if (MenuCreator.processPersistenceEvent(ae, applicationIO)) {
                return;
            }
        }

        if (ae.getSource() == bClear) {
            // The placeholder is not numeric, so graphing right after a clear reports a number
            // error; dataHandler keeps its last data.
            taData.setText("(Enter Text Here)");
            niMin.setText("0.0");
            niMax.setText("0.0");
            horizLabel.setText("");
            vertLabel.setText("");
            graphTitle.setText("");
            graph.setData(null, null);
            graph.draw();
        } else if (ae.getSource() == bUpdate) {
            updateGraph();
        } else if (ae.getSource() == bMinMax) {
            double min;
            double max;
            try {
                min = niMin.getDouble();
            } catch (NumberFormatException exc) {
                doError(
                    "I can't understand the number you typed for the minimum value on the bar graph.  Please check your input and try again.");
                return;
            }
            try {
                max = niMax.getDouble();
            } catch (NumberFormatException exc2) {
                doError(
                    "I can't understand the number you typed for the maximum value on the bar graph.  Please check your input and try again.");
                return;
            }
            if (min >= max) {
                doError(
                    "The minimum value on the bar graph must be less than the maximum value.  Please check your input and try again.");
                return;
            }
            graph.setRange(min, max);
            graph.draw();
        }
    }
    /**
     * Re-reads the text area and, only if it parsed, regraphs and copies the three text fields
     * into the graph labels.
     */
    public void updateGraph() {
        if (!getData()) {
            graphIt(false);
            graphTitle.setText(tfGraphTitle.getText());
            horizLabel.setText(tfXAxis.getText());
            vertLabel.setText(tfYAxis.getText());
        }
    }
    // ADJUSTMENT EVENT =============================================================================

    /**
     * Adjustment value changed.
     *
     * @param ae the ae
     */
    public void adjustmentValueChanged(AdjustmentEvent ae) {
        if (ae.getSource() == sbBarWidth) {
            adjustBarWidth();
        } else if (ae.getSource() == sbBarHeight) {
            adjustBarHeight();
        }
    }

    /**
     * Adjust bar width.
     */
    private void adjustBarWidth() {
        int v = sbBarWidth.getValue();
        // Caps v at BAR_W_DIVS so the bar scale never goes above 1.0.
        if (v > BAR_W_DIVS) {
            v = BAR_W_DIVS;
            sbBarWidth.setValue(v);
        }
        // Scale is v / 20, e.g. v = 10 gives 0.5; redraws only when it actually changed.
        if (((double)v) / BAR_W_DIVS != graph.getBarScale()) {
            graph.setBarScale(((double)v) / BAR_W_DIVS);
            graph.draw();
        }
    }

    /**
     * Adjust bar height.
     */
    private void adjustBarHeight() {
        int v = sbBarHeight.getValue();
        if (v > BAR_H_DIVS) {
            v = BAR_H_DIVS;
            sbBarHeight.setValue(v);
        }
        double minValue;
        double maxValue;
        // The range starts at zero or below, so all-positive data is measured from zero.
        minValue = Math.min(0, dataHandler.getMin());
        // Top grows with the slider over the span from that start: with data 10..60 and v = 28,
        // min is 0 and max is 0 + 60 * 56 / 40 = 84; v = 20 gives exactly the largest value.
        maxValue = minValue + (dataHandler.getMax() - minValue) * (2 * v / ((double)BAR_H_DIVS));
        double[] range = graph.calcRange(minValue, maxValue);
        // The min and max fields show the range actually applied, so Set Min and Max starts from
        // it.
        niMin.setText(range[0] + "");
        niMax.setText(range[1] + "");
        graph.setRange(range[0], range[1]);
        graph.draw();
    }

    // ITEM EVENT ===================================================================================
    /**
     * Item state changed.
     *
     * @param ie the ie
     */
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getSource() == cColor) {
            updateBarColor();
        } else if (ie.getSource() == cPresetData) {
            updateData();
        }
    }

    /**
     * Update data.
     */
    public void updateData() {
        int index = cPresetData.getSelectedIndex();
        // Presets refill the text area and labels; the "My Data" index equals presetData.size()
        // and skips this.
        if (index < presetData.size()) {
            taData.setText((String)presetData.elementAt(index));
            tfGraphTitle.setText(cPresetData.getSelectedItem());
            graphTitle.setText(tfGraphTitle.getText());
            tfXAxis.setText(getParameter("xaxis" + cPresetData.getSelectedIndex()));
            tfYAxis.setText(getParameter("yaxis" + cPresetData.getSelectedIndex()));
            horizLabel.setText(tfXAxis.getText());
            vertLabel.setText(tfYAxis.getText());
        }
        // Matched by text, so "My Data" resets the labels but graphs whatever is already in the
        // text area.
        if ("My Data".equals(cPresetData.getSelectedItem())) {
            tfXAxis.setText("Name");
            tfYAxis.setText("Number");
            horizLabel.setText(tfXAxis.getText());
            vertLabel.setText(tfYAxis.getText());
            tfGraphTitle.setText("My Data");
            graphTitle.setText(tfGraphTitle.getText());
        }
        if (!getData()) {
            graphIt(false);
        }
    }

    /**
     * Gets the data.
     *
     * @return the data
     */
    public boolean getData() {
        String t = taData.getText();
        // Splitting on line breaks alone; trimming below also removes a trailing carriage return,
        // and whitespace-only lines are skipped.
        StringTokenizer st = new StringTokenizer(t, "\n", false);
        DataHandler dh = new DataHandler();
        String label = "";
        String number = "";
        double value = 0.0;
        boolean found_error = false;
        String error_msg = "";
        // Starting values that any real value replaces; they stay as they are when the text holds
        // no data lines.
        double min = 99999999.9;
        double max = -99999999.9;
        while (st.hasMoreTokens()) {
            String nxt = st.nextToken().trim();
            if (nxt.equals("")) {
                continue;
            }
            // The first comma-separated token is the number and the second the label; further
            // tokens are ignored, and a line like ",Apples" yields "Apples" as the number because
            // empty tokens are skipped.
            StringTokenizer st2 = new StringTokenizer(nxt, ",", false);
            if (st2.hasMoreTokens()) {
                number = st2.nextToken().trim();
                try {
                    value = Double.parseDouble(number);
                } catch (NumberFormatException e) {
                    found_error = true;
                    error_msg =
                        "I cannot understand one of the numbers you typed: \""
                            + number
                            + "\".  Please check your input and try again.  If \""
                            + number
                            + "\" is supposed to be a label and not a number, you may be formatting your data wrong.  Data items should be one per line and in the form \"number, label\".";
                }
            } else {
                found_error = true;
                error_msg =
                    "It appears one of your data items is missing a number.  Please check your input and try again.  Data items should be one per line and in the form \"number, label\".";
            }
            if (st2.hasMoreTokens()) {
                label = st2.nextToken().trim();
            } else {
                found_error = true;
                error_msg =
                    "It appears one of your data items is missing a label.  Please check your input and try again.  Data items should be one per line and in the form \"number, label\".";
            }
            // On the first bad line it returns true with dataHandler and the graph range left as
            // they were.
            if (found_error) { // Stop reading data if there's an error so we don't get a bunch of errors
                doError(error_msg);
                return found_error;
            }
            int digits;
            // Digits after the first dot, e.g. "12.50" gives 2 and "12" gives 0.
            if (number.indexOf(".") == -1) {
                digits = 0;
            } else {
                digits = number.length() - number.indexOf(".") - 1;
            }
            dh.add(label, value, digits);
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        // Replaced only once every line has parsed, so a failed parse never leaves half the data
        // behind.
        dataHandler = dh;
        if (!found_error) {
            // Pads one unit each side, e.g. values 10..60 give 9..61; graphIt afterwards replaces
            // this range through the height bar.
            graph.setRange(min - 1, max + 1);
        }
        // True means an error was found, not that data was read.
        return found_error;
    }

    /**
     * Graph it.
     *
     * @param showInTA the show in ta
     */
    private void graphIt(
        boolean showInTA) {
        // Needs dataHandler from a successful getData or setDataHandler.
        String[] labels = new String[dataHandler.getSize()];
        double[] values = new double[dataHandler.getSize()];
        StringBuffer contents = new StringBuffer();
        for (int i = 0; i < dataHandler.getSize(); i++) {
            labels[i] = dataHandler.getItem(i).getLabel();
            values[i] = dataHandler.getItem(i).getValue();
            // With showInTA the text area is rewritten in "value, label" form from the handler.
            if (showInTA) {
                contents.append(values[i] + ", " + labels[i] + "\n");
            }
        }
        if (showInTA) {
            taData.setText(contents.toString());
        }
        graph.setData(labels, values);

        // Now make sure the range of the graph fits the data nicely, and the scroll bar is reset.
        sbBarHeight.setValue(BAR_H_DIVS * 7 / 10);
        adjustmentValueChanged(new AdjustmentEvent(sbBarHeight, -1, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, sbBarHeight.getValue()));
    }

    // MISCELLANEOUS =================================================================================

    /**
     * Do error.
     *
     * @param msg_str the msg_str
     */
    private void doError(String msg_str) {
        // Only one error window at a time; messages raised while one is showing are dropped.
        if (msg == null || !msg.isShowing()) { // if there's no error window or the error window is hidden
            msg = new MsgWindow(MsgWindow.getFrame(getParent()), "Error", msg_str);
            msg.setVisible(true);
        }
    }

    /**
     * Gets the bar color index.
     *
     * @return The barColorIndex
     */
    public int getBarColorIndex() {
        return cColor.getSelectedIndex();
    }

    /**
     * Sets the bar color index.
     *
     * @param i The barColorIndex to set
     */
    public void setBarColorIndex(int i) {
        cColor.select(i);
        updateBarColor();
    }

    /**
     * Update bar color.
     */
    public void updateBarColor() {
        // The choice has exactly PALETTE.length items in PALETTE_NAMES order, so the two arrays
        // must stay the same length and order.
        graph.setColor(PALETTE[cColor.getSelectedIndex()]);
        graph.draw();
    }

    // APPLET I/O methods ===========================================================================
    // Set and get procedures for the applet I/O.

    /**
     * Sets the to my data.
     */
    public void setToMyData() {
        // The last item is always "My Data".
        cPresetData.select(cPresetData.getItemCount() - 1);
        updateData();
    }

    /**
     * Sets the text area data.
     *
     * @param TADataString The TADataString to set
     */
    public void setTextAreaData(String TADataString) {
        taData.setText(TADataString);
        updateGraph(); 
    }
    /**
     * Gets the text area data.
     *
     * @return the text area data
     */
    public TextArea getTextAreaData() {
        return taData;
    }

    /**
     * Sets the sb bar height value.
     *
     * @param sbBarHeightValue The sbBarHeightValue to set
     */
    public void setSbBarHeightValue(int sbBarHeightValue) {
        // As in graphIt, setValue fires no event, so the range is recomputed here.
        sbBarHeight.setValue(sbBarHeightValue);
        adjustBarHeight();
    }

    /**
     * Gets the sb bar height value.
     *
     * @return The sbBarHeightValue
     */
    public int getSbBarHeightValue() {
        return sbBarHeight.getValue();
    }

    /**
     * Sets the sb bar width value.
     *
     * @param sbBarWidthValue The sbBarWidthValue to set
     */
    public void setSbBarWidthValue(int sbBarWidthValue) {
        sbBarWidth.setValue(sbBarWidthValue);
        adjustBarWidth();
    }

    /**
     * Gets the sb bar width value.
     *
     * @return The sbBarWidthValue
     */
    public int getSbBarWidthValue() {
        return sbBarWidth.getValue();
    }

    /**
     * Sets the min value.
     *
     * @param minValue The minValue to set
     */
    public void setMinValue(String minValue) {
        // Only the field text changes; the graph range is applied when Set Min and Max is pressed.
        niMin.setText(minValue);
    }

    /**
     * Gets the min value.
     *
     * @return The minValue
     */
    public String getMinValue() {
        return niMin.getText();
    }

    /**
     * Sets the max value.
     *
     * @param maxValue The maxValue to set
     */
    public void setMaxValue(String maxValue) {
        niMax.setText(maxValue);
    }

    /**
     * Gets the max value.
     *
     * @return The maxValue
     */
    public String getMaxValue() {
        return niMax.getText();
    }

    /**
     * Sets the graph title.
     *
     * @param title The graphTitle to set
     */
    public void setGraphTitle(String title) {
        tfGraphTitle.setText(title);
        graphTitle.setText(title);
    }

    /**
     * Gets the graph title.
     *
     * @return The graphTitle
     */
    public String getGraphTitle() {
        return tfGraphTitle.getText();
    }

    /**
     * Sets the x axis.
     *
     * @param xAxis The xAxis to set
     */
    public void setXAxis(String xAxis) {
        tfXAxis.setText(xAxis);
        horizLabel.setText(xAxis);
    }

    /**
     * Gets the x axis.
     *
     * @return The xAxis
     */
    public String getXAxis() {
        return tfXAxis.getText();
    }

    /**
     * Sets the y axis.
     *
     * @param yAxis The yAxis to set
     */
    public void setYAxis(String yAxis) {
        tfYAxis.setText(yAxis);
        vertLabel.setText(yAxis);
    }

    /**
     * Gets the y axis.
     *
     * @return The yAxis
     */
    public String getYAxis() {
        return tfYAxis.getText();
    }

    /**
     * Gets the parameter.
     *
     * @param name of parameter to get
     *
     * @return value of parameter
     *
     * @see java.applet.Applet#getParameter(java.lang.String)
     */
    public String getParameter(String name)
    {
        // Reads the shared table instead of the applet tag, so the same lookups work when run
        // through main; a missing name gives null.
        return (String)parameters.get(name);
     }

    /**
     * Gets the data handler.
     *
     * @return The dataHandler
     */
    public DataHandler getDataHandler() {
        return dataHandler;
    }

    /**
     * Sets the data handler.
     *
     * @param dataHandler The dataHandler to set
     */
    public void setDataHandler(DataHandler dataHandler) {
        this.dataHandler = dataHandler;
        // Regraphs and rewrites the text area so it matches the loaded data.
        graphIt(true);
    }

    /**
     * Bar graph application.
     *
     * @param args the args
     */
    public static void main(String[] args) {
    	isApplication = true;
        BarGraph graph = new BarGraph();
        // The I/O helper is created before the parameters are fetched and before the frame is
        // built around this applet.
        applicationIO = new ApplicationIO(graph, new BarGraphPersistence(), "Bargraph data (bar)", "bar", true, false);

        parameters = ResourceRetriever.getParameters(graph);
        ShodorApplicationFrame app =
            new ShodorApplicationFrame(parameters, graph, MenuCreator.createDefaultPersistenceMenu(graph));
        app.validate();

    }
}
