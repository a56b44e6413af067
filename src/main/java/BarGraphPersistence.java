/*
 * Saves and restores a BarGraph applet's state in one of two forms: serialized fields copied to
 * and from the applet's getters and setters, or text with a title line, a "y, x" axis line, then
 * the lines of the data text area. Both load paths call setToMyData before setting anything else,
 * and CSV loading ends by regraphing.
 */
import java.applet.Applet;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

import org.shodor.data.DataHandler;
import org.shodor.io.ShodorPersistenceAdapter;
import org.shodor.util11.StrLib;

public class BarGraphPersistence extends ShodorPersistenceAdapter {

	private static final long serialVersionUID = -5010837051278901049L;

	//These are the serialized instance variables
	private int indexOfBarColor;
	private int barHeight;
	private int barWidth;
	private String title;
	private String xAxis;
	private String yAxis;
	private DataHandler data;

	public void loadSerialized(Applet applet) {
		BarGraph bar = (BarGraph) applet;
		bar.setToMyData();
		
		bar.setBarColorIndex(indexOfBarColor);
		
		bar.setYAxis(yAxis);
		bar.setXAxis(xAxis);
		bar.setGraphTitle(title);
		
		bar.setSbBarWidthValue(barWidth);
		
		bar.setDataHandler(data);
		// After setDataHandler, whose regraphing resets the bar-height bar.
		bar.setSbBarHeightValue(barHeight);
	}

	public void saveSerialized(Applet applet) {
		BarGraph bar = (BarGraph) applet;
				
		indexOfBarColor = bar.getBarColorIndex();
		
		barWidth = bar.getSbBarWidthValue();
		barHeight = bar.getSbBarHeightValue();
		
		title = bar.getGraphTitle();
		xAxis = bar.getXAxis();
		yAxis = bar.getYAxis();
		
		data = bar.getDataHandler();
	}

	/**
	 * Y is written before X to match loadCsv, which reads the first field as the Y axis;
	 * StringTokenizer skips blank lines, so no empty line ends the data block early on reload.
	 */
	public void saveCsv(PrintWriter out, Applet applet) {
		BarGraph bar = (BarGraph) applet;
		
		// -------- TITLE --------
		out.println(bar.getGraphTitle());

		// -------- AXIS LABELS --------
		out.println(bar.getYAxis() + ", " + bar.getXAxis());
		
		// -------- DATA LINES --------
		StringTokenizer st = new StringTokenizer(bar.getTextAreaData().getText(), "\n");
		String line;
		while (st.hasMoreTokens()) {
			line = st.nextToken();
			out.println(line);
		}
	}

	public void loadCsv(BufferedReader in, Applet applet) {
		BarGraph bar = (BarGraph) applet;
		
		try
		{
			String line;
			
			bar.setToMyData();
			
			// -------- TITLE --------
			bar.setGraphTitle(StrLib.removeQuotes(in.readLine()));

			// -------- AXIS LABELS --------	
			// Split at the first comma or tab only, so an empty label keeps its place.
			String[] axes = in.readLine().split("[,\t]", 2);
			// The limit of 2 keeps a trailing empty field: "Count," gives ["Count", ""], while
			// "Count" gives one element, so the X axis becomes "".
			bar.setYAxis(StrLib.removeQuotes(axes[0]));
			bar.setXAxis(axes.length > 1 ? StrLib.removeQuotes(axes[1]) : "");

			// -------- DATA LINES --------
			bar.getTextAreaData().setText("");
			line = in.readLine();
			if (line != null) { line = StrLib.removeQuotes(line); }
			// Data ends at end of input or at the first line that is empty after quotes are
			// removed; lines are trimmed before being appended.
			while(line != null && !line.equals(""))
			{
				bar.getTextAreaData().append(line.trim() + "\n");
				line = in.readLine();
				if (line != null) { line = StrLib.removeQuotes(line); }
			}

			//
			//  Update the graph
			//
			bar.updateGraph();
		}
		catch(IOException e)
		{
			// A read failure leaves whatever title, axes and data were already set, and skips
			// updateGraph.
			e.printStackTrace();
			JOptionPane.showMessageDialog(bar, "Error reading file", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
