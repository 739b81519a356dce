package com.rallarel.common.table.cell;

import com.rallarel.common.util.Util;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * <p>Description: Allows for more control of what is displayed in a JTable cell, now with auto alignment.<br>
 * This class implements Compareable, so cells can be sorted accordingly.<br>
 * <b>NOTE:</b> This class overrides the method <b>toString()</b>, so that it will work with JTable well as-is.<br>
 * @see CompTableCellRenderer
 */
public class CompTableCell implements Comparable<CompTableCell> {

	/** Contains the string value for this cell **/
	private String myText = null;
	/** Contains the icon for this cell **/
	private Icon myIcon = null; 
	/** Contains the foreground color for this cell **/
	private Color myForeground = null; 
	/** Contains the background color for this cell. NULL shows it transparent **/
	private Color myBackground = null; 
	/** True, shows the font in bold **/
	private boolean boldFont = false;
	/** True, shows the font in italic **/
	private boolean italicFont = false;
	/** The aligment of text **/
	private int alignment = SwingConstants.LEFT;

	/**
	 * @return the text in this cell
	 */
	public String  getText() {
		return myText;
	}

	/**
	 * Getter method for icon
	 * @return the icon
	 */
	public Icon getIcon() {
		return myIcon;
	}
	/**
	 * Getter method for foreground color
	 * @return the foreground color
	 */
	public Color getForeground() {
		return myForeground;
	}
	/**
	 * Getter method for the background color
	 * @return the background color
	 */
	public Color getBackground() {
		return myBackground;
	}
	/**
	 * Getter method for fonts
	 * @return the bold true/false
	 */
	public boolean getBold() {
		return boldFont;
	}
	/**
	 * Getter method for fonts
	 * @return the italic true/false
	 */
	public boolean getItalicFont() {
		return italicFont;
	}

	/**
	 * Constructor with automatic left or right alignment based on whether text is a number. 
	 * @param text the text to be displayed
	 * @param boldFont true, bolds the text
	 * @param italicFont true, sets the text in italic
	 */
	public CompTableCell(String text, boolean boldFont, boolean italicFont) {
		// Alignment is picked once from the text: numeric text per Util.isStringNumeric goes
		// right, anything else goes left. For example "42" becomes RIGHT and "abc" becomes LEFT.
		this(text, boldFont, italicFont, Util.isStringNumeric(text) ?  SwingConstants.RIGHT : SwingConstants.LEFT);
	}
	/**
	 * Constructor with specific text alignment (right, center or left) 
	 * @param text the text to be displayed
	 * @param boldFont true, bolds the text
	 * @param italicFont true, sets the text in italic
	 * @param alignment the text alignment (left - SwingConstants.LEFT, center - SwingConstants.CENTER, right - SwingConstants.RIGHT)
	 */
	public CompTableCell(String text, boolean boldFont, boolean italicFont, int alignment) {		
		// No icon and no colours are passed, and a null background shows as transparent.
		this(text, null, null, null, alignment, boldFont, italicFont);
	}	
	/**
	 * Constructor with no specific background/foreground color, but with an icon 
	 * @param text the text to be displayed
	 * @param icon the Icon to be added in front of the text
	 */
	public CompTableCell(String text, Icon icon) {
		// Same automatic alignment as above. Bold and italic end up false through the
		// five-argument constructor.
		this(text, icon, null, null, Util.isStringNumeric(text) ?  SwingConstants.RIGHT : SwingConstants.LEFT);
	}
	
	/**
	 * Constructor with an icon and specific text alignment (right, center or left), but no specific background/foreground color
	 * @param text the text to be displayed
	 * @param icon the Icon to be added in front of the text
	 * @param alignment the text alignment (left - SwingConstants.LEFT, center - SwingConstants.CENTER, right - SwingConstants.RIGHT)
	 */
	public CompTableCell(String text, Icon icon, int alignment) {
		this(text, icon, null, null, alignment);
	}
	/**
	 * Constructor with an icon, specific background/foreground color and aligned text
	 * @param text the text to be displayed
	 * @param icon the Icon to be added in front of the text
	 * @param foregroundColor the fg color of text
	 * @param backgroundColor the bg color of text, NULL is transparent
	 */
	public CompTableCell(String text, Icon icon, Color foregroundColor, Color backgroundColor) {
		this(text, icon, foregroundColor, backgroundColor, Util.isStringNumeric(text) ?  SwingConstants.RIGHT : SwingConstants.LEFT);
	}
	/**
	 * Constructor with no icon, but with specific background/foreground color and aligned text
	 * @param text the text to be displayed
	 * @param foreground the foreground color of text
	 * @param background the text background color, NULL is transparent
	 * @param boldFont true, bolds the text
	 * @param italicFont true, sets the text in italic
	 */
	public CompTableCell(String text, Color foreground, Color background, boolean boldFont, boolean italicFont) {
		this(text, null, foreground, background, Util.isStringNumeric(text) ?  SwingConstants.RIGHT : SwingConstants.LEFT, boldFont, italicFont);
	}
	
	/**
	 * Constructor with specific icon text, background and foreground color along with a specific font. 
	 * @param text the text to be displayed
	 * @param icon the Icon to be added in front of the text
	 * @param foreground the foreground color of text
	 * @param background the text background color, NULL is transparent
	 * @param boldFont true, bolds the text
	 * @param italicFont true, sets the text in italic
	 */
	public CompTableCell(String text, Icon icon, Color foreground, Color background, boolean boldFont, boolean italicFont) {
		this(text, icon, foreground, background, Util.isStringNumeric(text) ?  SwingConstants.RIGHT : SwingConstants.LEFT, boldFont, italicFont);
	}
	
	/**
	 * Constructor with specific text alignment (right, center or left) 
	 * @param text the text to be displayed
	 * @param icon the Icon to be added in front of the text
	 * @param foreground the foreground color of text
	 * @param background the text background color, NULL is transparent
	 * @param alignment the text alignment (left - SwingConstants.LEFT, center - SwingConstants.CENTER, right - SwingConstants.RIGHT)
	 */	
	public CompTableCell(String text, Icon icon, Color foreground, Color background, int alignment) {
		// Fonts default to plain, neither bold nor italic.
		this(text, icon, foreground, background, alignment, false, false);
	}
	/**
	 * Constructor with specific text alignment (right, center or left) passing in color and icon objects 
	 * @param text the text to be displayed
	 * @param myIcon the Icon to be added in front of the text
	 * @param foreground the foreground color of text
	 * @param background the text background color, NULL is transparent
	 * @param alignment the text alignment (left - SwingConstants.LEFT, center - SwingConstants.CENTER, right - SwingConstants.RIGHT)
	 * @param boldFont true, bolds the text
	 * @param italicFont true, sets the text in italic	 
	 */
	public CompTableCell(String text, Icon myIcon, Color foreground, Color background, int alignment, boolean boldFont, boolean italicFont) {
		// Every other constructor ends here. After construction only the alignment can change;
		// text, icon, colours and font flags stay fixed for the life of the cell.
		myText = text;
		this.myIcon = myIcon;
		myBackground = background;
		myForeground = foreground;
		this.alignment = alignment;
		this.boldFont = boldFont;
		this.italicFont = italicFont;
	}
	
	/**
	 * Inherited so the cell could be sortable
	 */
	public int compareTo(CompTableCell cell) {
		// Ordering is plain String.compareTo on the text, so it is case-sensitive and character by
		// character. For example "10" sorts before "9" even though both are right-aligned as
		// numbers. The text must be non-null here and in hashCode and equals.
		return myText.compareTo(cell.myText);
	}
	/**
	 * Inherited to go well with sort function
	 */
	@Override
    public int hashCode() {
		// The hash uses only the text, matching equals. Cells with the same text but different
		// icon, colours or font therefore land in the same hash bucket.
		return myText.hashCode();
	}
	/**
	 * Inherited to go well with sort function
	 */
	@Override
    public boolean equals(Object o) {
		// Only the text is compared, so two cells with the same text are equal even when their
		// icon, colours, font or alignment differ.
		if (o instanceof CompTableCell) {
			CompTableCell cell = (CompTableCell) o;
			return myText.equals(cell.myText);
		}
		return false;		
	}
	/**
	 * Converts to string
	 */
	@Override
	public String toString() {
		// The text is returned as-is, so JTable shows it when no custom renderer is set. A cell
		// built with null text gives null here.
		return myText;
	}
	/**
	 * Getter method for alignment
	 * @return the alignment integer
	 */
	public int getAlignment() {
		return alignment;
	}
	/**
	 * Setter for alignment
	 * @param align the alignment to set to.
     */
	public void setAlignment(int align) {
		alignment = align;
	}
}
