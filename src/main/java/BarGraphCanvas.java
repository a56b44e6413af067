import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import org.shodor.math11.SMath;
import org.shodor.util11.StrLib;

/**
 * Draws a bar graph into an offscreen image and copies it to the screen in paint(). draw() needs
 * the image created by setBounds() with a nonzero size.
 */
public class BarGraphCanvas extends Canvas {

	private final int RIGHT_BORDER = 2;
	private final int PADDING = 2;	// amount around label texts
	private final int NUM_TICKS = 10;	// number of increments on y axis
	private final int MIN_BAR_WIDTH = 3;	// the minimum width for a bar;
	private final int FONT_SIZE = 10;

	// set by setBorders()
	// must initialize them
	private int leftBorder = 50;
	private int bottomBorder = RIGHT_BORDER;
	private int topBorder = RIGHT_BORDER;

	private double barScale = 1.0;

	private String [] labels;
	private double [] values;

	@SuppressWarnings("unused")
	private static Hashtable parameters;

	private double max;
	private	double min;

	private Image im;
	private Graphics buf;

	private Color color = Color.blue;

	public void setData(String [] newLabels, double [] newValues) {
		if (newLabels == null) {
			labels = null;
			values = null;
			return;
		}

		// The arrays are copied, so later changes to the caller's arrays do not show. newValues
		// must be at least as long as newLabels.
		labels = new String[newLabels.length];
		values = new double[newValues.length];

		for(int i=0; i < newLabels.length; i++) {
			labels[i] = newLabels[i];
			values[i] = newValues[i];
		}
	}

	// do validation
    public void setRange(double min, double max)
    {
      // A rejected range leaves the previous min and max in place.
      if(max <= min)
     {
        System.out.println("Bargraph.setRange(): " +
                    "max <= min.  max = " + max + ", min = " + min + "");
        return;
      }

      this.max = max;
      this.min = min;
    }

	/**
	 * Calculates the range for a graph of the given set,
	 * returning the value of the start and end of the graph.
	 */
	public double [] calcRange (double rangeMin, double rangeMax) {
		double newMin;
		double newMax;

		// Example: min 3 and max 40 give range 50 and step niceNum(50/9, true) = 5. The result is
		// {0, 40}.
		double range = niceNum(rangeMax - rangeMin, false);
		double d = niceNum(range / (NUM_TICKS-1), true);
		newMin = Math.floor(rangeMin / d) * d;
		newMax = Math.ceil(rangeMax / d) * d;

		double [] result = {newMin, newMax};
		return result;
	}

    public double [] getRange()
	{
	  double [] range = { min, max };
      return range;
    }

	public void setBarScale(double amount) {
		// Only values in (0, 1] are accepted; anything else is ignored.
		if (amount > 1 || amount <= 0) { return; }
		this.barScale = amount;
	}

	public double getBarScale() {
		return barScale;
	}

	public void setColor(Color c) {
		color = c;
	}

	/******************************************
	 * Drawing functions
	 ******************************************/
    public void draw()
    {
		buf.setColor(Color.white);
		buf.fillRect(0, 0, im.getWidth(this), im.getHeight(this));

		if (labels == null || labels.length == 0) {
			buf.setColor(Color.black);
			buf.drawRect(0, 0, im.getWidth(this)-1, im.getHeight(this)-1);
			repaint();
			return;
		}

		buf.setFont(new Font("SansSerif", Font.PLAIN, FONT_SIZE));

		// Borders depend on the font's metrics and on the tick texts, and log2Phys reads them. So
		// this must follow setFont and come before any drawing.
		setBorders();

		drawGrid();

		// calculate size of bars
		int barSize =
			(int)Math.round((im.getWidth(this) - leftBorder - RIGHT_BORDER) /
			(labels.length) * barScale);
		barSize = Math.max(barSize, MIN_BAR_WIDTH);

		// Bars keep at least one pixel of gap on each side. At barSize 3, barWidth is 1.
		int spacing = Math.max(barSize/10, 1);
		int barWidth = barSize - (2*spacing);

		buf.setColor(color);

		int curr = leftBorder;
		for (int i = 0; i < labels.length; i++) {
			drawBar(i, labels[i], values[i], curr, barSize, spacing, barWidth);
			curr += barSize;
		}

		// draw an outline of the whole bar graph
		//
		int right = im.getWidth(this) - RIGHT_BORDER;
		buf.setColor(Color.black);

		// verticle
		buf.drawLine(leftBorder, log2Phys(max), leftBorder, log2Phys(min));
		buf.drawLine(right, log2Phys(max), right, log2Phys(min));
		// horizontal
		buf.drawLine(leftBorder, log2Phys(max), right, log2Phys(max));
		buf.drawLine(leftBorder, log2Phys(min), right, log2Phys(min));

        repaint();
		}

    public void drawBar(int index, String label, double value, int xStart,
			int barSize, int spacing, int barWidth) {
		int mid = xStart + barSize/2;
		FontMetrics fm = buf.getFontMetrics();
		int labelHeight = fm.getHeight();
		int maxCharWidth = 2*barSize;

		// DRAW BARS
		buf.setColor(color);
		// If value is negative, put the top at log2Phys(0),
		//     else, put it at log2Phys(value);
		buf.fill3DRect(xStart + spacing,
				(value<0)?log2Phys(0):log2Phys(value),
				barWidth,
				Math.abs(log2Phys(value)-log2Phys(0)),
				true);

		// DRAW XTICKS
		buf.setColor(Color.darkGray);

		int labelEnd = 0;	// vertical position of the ends of the labels
		// Even and odd labels sit on two rows, so a label may be up to two bar slots wide without
		// hitting its neighbours.
		if (index%2 == 0) {	// even
			labelEnd = (im.getHeight(this)-bottomBorder+PADDING);
		}
		else {	// odd
			labelEnd = (im.getHeight(this)-bottomBorder+2*PADDING+labelHeight);
		}

		buf.setColor(Color.black);

		// draw the tick
		buf.drawLine(mid, im.getHeight(this)-bottomBorder,
				mid, labelEnd);

		// draw the label, shortened to fit
		String shortenedLabel = shrinkLabel(label, maxCharWidth, fm);
		int labelStart = mid - fm.stringWidth(shortenedLabel)/2;
		// The y coordinate is the baseline, so the text sits below the tick's end.
		buf.drawString(shortenedLabel, labelStart, labelEnd+labelHeight);
	}

	private String shrinkLabel(String label, int width, FontMetrics fm) {
		String s = label;
		// Trims characters from the end until the label fits. This can return an empty string.
		while (fm.stringWidth(s) > width && s.length() > 0) {
			s = s.substring(0, s.length()-1);
		}
		return s;
	}

	public void setBorders() {
		FontMetrics fm = buf.getFontMetrics();
		double [] yTicks = getTicks(NUM_TICKS, min, max);

		// calculate leftBorder by
		// finding the maximum width of the ticks on the y axis
		leftBorder = 0;
		for (int i = 0; i < yTicks.length; i++) {
			int width =
				fm.stringWidth(""+yTicks[i]) + PADDING;
			if (width > leftBorder) {
				leftBorder = width;
			}
		}

		// Leaves room for both label rows below the axis.
		bottomBorder = 2*fm.getHeight() + 3*PADDING;
		topBorder = fm.getHeight() + PADDING;
	}

	public void drawGrid() {
		double [] yTicks = getTicks(NUM_TICKS, min, max);

		FontMetrics fm = buf.getFontMetrics();
		int labelOffset = leftBorder;
		int right = im.getWidth(this)-RIGHT_BORDER;

		// draw lines at the ticks
		// label the lines where it's convenient
		//
		for (int i = 0; i < yTicks.length; i++) {
			if (yTicks[i] > max) { continue; }	/// out of range

			buf.setColor(Color.lightGray);
			int physLine = log2Phys(yTicks[i]);

			buf.drawLine(labelOffset, physLine, right, physLine);

			buf.setColor(Color.black);
			String s = StrLib.round( yTicks[i], StrLib.getPrecision( yTicks[i] ) );

			// draw this to the left of the left border line
			int hPos = labelOffset - (PADDING + fm.stringWidth(s));
			// At the baseline y, the label sits just above its grid line.
			buf.drawString(s, hPos, physLine);
		}

		buf.setColor(Color.black);
		// draw the left border line
		buf.drawLine(leftBorder, log2Phys(max), leftBorder, log2Phys(min));
	}

	/**
	 * Generates ticks for the graph
	 */
	public double [] getTicks (int numTicks, double min, double max) {
		Vector values = new Vector();

		double range = niceNum((max-min), false);
		double d = niceNum(range / (numTicks-1), true);
		double graphMin = Math.floor(min / d) * d;

		int count = 0;
		// The first tick can fall below min, where log2Phys pins it to the bottom. Ticks stop at
		// the last multiple of d that is not above max.
		while (graphMin + count*d <= max) {
			values.addElement(new Double(graphMin + count*d));
			count++;
		}

		double [] results = new double[values.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = ((Double) values.elementAt(i)).doubleValue();
		}

		return results;
	}

	/**
	 * Generates the nice numbers for the graph.
	 * A nice number is one that is 1, 2, or 5 or
	 * a power of 10 times one of these numbers.
	 * (e.g. .01, .5, 1, 2, 5, 10, 200, etc.)
	 */
	public double niceNum(double range, boolean roundFlag) {
		// Splits range into f times 10^r with f in [1,10). For range 37, r is 1 and f is 3.7. Both
		// modes give 5, so the result is 50.
		int r = (int) Math.floor(SMath.log10(range));
		double f = range / Math.pow(10, r);

		double nf;
		if (roundFlag) {
			if (f < 1.5) {
				nf = 1;
			}
			else if (f < 3) {
				nf = 2;
			}
			else if (f < 7) {
				nf = 5;
			}
			else {
				nf = 10;
			}
		}
		else {
			if (f <= 1) {
				nf = 1;
			}
			else if (f <= 2) {
				nf = 2;
			}
			else if (f <= 5) {
				nf = 5;
			}
			else {
				nf = 10;
			}
		}
		return nf * Math.pow(10, r);
	}

	/**
	 * Converts the logical to physical coordinates for the VERTICAL axis.
	 */

	private int log2Phys(double yVal) {
		// Maps min to the bottom edge of the plot area and max to the top edge. With height 200,
		// topBorder 14 and bottomBorder 30, total is 156; a value halfway between min and max
		// gives r 78 and returns 14+156-78 = 92.
		int total = im.getHeight(this) - topBorder - bottomBorder;

		int r = (int)Math.round(((yVal - min) / (max - min)) * total);

		// Values outside min..max are pinned to the plot edges, so bars and ticks never draw into
		// the borders.
		if (r < 0) { r = 0; }
		if (r > total) { r = total; }

		return topBorder + total - r;
	}

	/******************************************
	 * Canvas functions
	 ******************************************/
    public void setBounds(int x, int y, int width, int height)
	{
		// The old Graphics is disposed. At the same size, the image is kept and only its Graphics
		// is fetched again. Any other size discards it.
		if(im != null) {
			buf.dispose();
			if (im.getWidth(this) == width &&
					im.getHeight(this) == height) {
				buf = im.getGraphics();
			}
			else {
				im = null;
				buf = null;
			}
		}

		if(width != 0 && height != 0 && im == null) {
			im = createImage(width, height);
			// createImage can return null before the canvas is displayable, leaving buf null.
			if(im != null) { buf = im.getGraphics(); }
		}

		super.setBounds(x, y, width, height);
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#update(java.awt.Graphics)
	 */
	public void update(Graphics g)
	{
		// Skips the default background clear, since paint covers the whole area with the image.
		paint(g);
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g)
	{
		if(im != null) { g.drawImage(im, 0, 0, this); }
	}
}
