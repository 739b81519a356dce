package com.rallarel.common.table.cell;

import java.awt.Color;

/**
 * Display a progress bar as a table cell component
 * <br>
 * A simple version of progress bar.  
 * <br>
 *See the ProgressTableCellRenderer class. <br>
 * @see ProgressTableCellRenderer
 */
public class ProgressTableCell implements Comparable<ProgressTableCell> { 
	/** The value associated with the progress, 0 being the start of bar and max being end.  **/
	private int value;
	/** The minimum value the JProgressBar can be set **/
	private int minimum;
	/** The maximum value the JProgressBar can be set. **/
	private int maximum;
	/** The foreground color. usually set under the progress bar as is. **/
	private Color foregroundColor = null;
	/** The background color. usually set under the progress bar as is. **/
	private Color backgroundColor = null;
	/** Should the value be shown as a percent? **/
	private boolean showPercent = false;
	/** To show according to the set string **/
	private boolean showString = false;	
	/** To show double string format **/
	private boolean showDouble = false;	
	/** The double value associated with the progress **/
	private double doubleValue = 0;

	/**
	 * A simple version of progress bar
	 * @param value the value associated with the progress, 0 being the start of bar and max being end.
	 * @param minimum the minimum value the JProgressBar can be set (usually 0)
	 * @param maximum the maximum value the JProgressBar can be set (usually 100).
	 */
    public ProgressTableCell(int value, int minimum, int maximum) {
		this.value = value;
		this.minimum = minimum;
		this.maximum = maximum;
    }
    /** A simple version of progress bar
	 * @param value the value associated with the progress, 0 being the start of bar and max being end.
	 * @param minimum the minimum value the JProgressBar can be set (usually 0)
	 * @param maximum the maximum value the JProgressBar can be set (usually 100).
	 */
    public ProgressTableCell(double value, int minimum, int maximum) {
		// The cast truncates toward zero, so 42.9 becomes 42 and -0.5 becomes 0. The full value is
		// kept in doubleValue and showDouble is set. The int constructor leaves doubleValue at 0
		// and showDouble false.
		this.value = (int)value;
		this.minimum = minimum;
		this.maximum = maximum;
		doubleValue = value;
		showDouble = true;
    }    
    // Inherited to be sorted.
	@Override
	public int compareTo(ProgressTableCell cell) {
    	// Sorting uses only the truncated int value, so cells built from 42.9 and 42.1 compare as
    	// equal. Colours, range and display flags are ignored.
    	return value - cell.value;
	}
    // Inherited to be sorted.
	@Override
	public int hashCode() {
    	// The hash is the int value itself, matching equals below, so equal cells share a hash.
    	return value;
	}
    // Inherited to be sorted.
	@Override
    public boolean equals(Object o) {
		if(o instanceof ProgressTableCell) {
			ProgressTableCell cell = (ProgressTableCell) o;
			// Equality ignores minimum, maximum, colours, the display flags and doubleValue. Two
			// bars at 50 out of 100 and 50 out of 200 are therefore equal.
			return value == cell.value;
		}
		else 
			return false;		
	}
	/**
	 * @return the backgroundColor
	 */
	public Color getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * @return the foregroundColor
	 */
	public Color getForegroundColor() {
		return foregroundColor;
	}
	/**
	 * @return the maximum
	 */
	public int getMaximum() {
		return maximum;
	}
	/**
	 * @return the minimum
	 */
	public int getMinimum() {
		return minimum;
	}
	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	public boolean isShowPercent() {
		return showPercent;
	}

	/**
	 * This flag is only stored here; nothing in this class reads it. toString switches to a
	 * percent sign only when maximum is 100.
	 */
	public void setShowPercent(boolean showPercent) {
		this.showPercent = showPercent;
	}
	
	public boolean isShowString() {
		return showString;
	}

	public void setShowString(boolean show) {
		showString = show;
	}	
	/**
	 * @param backgroundColor the backgroundColor to set
	 */
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * @param foregroundColor the foregroundColor to set
	 */
	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}
	
	/**
	 * @param maximum the maximum to set
	 */
	public void setMaximum(int maximum) {
		this.maximum = maximum;
	}
	/**
	 * @param minimum the minimum to set
	 */
	public void setMinimum(int minimum) {
		this.minimum = minimum;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(int value) {
		this.value = value;
	}
	public double getDoubleValue() {
		return doubleValue;
	}
	public boolean isShowDouble() {
		return showDouble;
	}
	/**
	 * Converts it to string
	 */
    @Override
	public String toString() {
		// A maximum of 100 is shown as a percentage
		if (maximum == 100)
			return value  + " %";
		else
			return value + "";
	}
}
