package com.rallarel.common.table.cell;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * Holds a JComponent and a list of subcomponents to be rendered in a cell.<br>
 * This class implements Compareable, so cells can be sorted accordingly.... Sort of.<br>
 * <b>Usage:</b>
 * <pre>
 * 		myJTable.getModel().setValueAt(new CompComponentCell(new CompCheckBox(true)), 3, 4);
 * 		myJTable.getColumnModel().getColumn(4).setCellRenderer(new CompComponentCellRenderer());<br>
 * </pre>
 * @see CompComponentCellRenderer
 */
public class CompComponentCell implements Comparable<Object> {
	/** Holds the main component **/
	private JComponent component = null;
	/** Holds a list of subcomponents  **/
	private final ArrayList<JComponent> subComponentList = new ArrayList<JComponent>();

	/**
	 * Constructor
	 * @param comp the main component to display in the cell
	 */
	public CompComponentCell(JComponent comp) {
		component = comp;
	}

	/**
	 * Returns the main component
	 * @return the main component
	 */
	public JComponent getComponent() {
		return component;
	}
	/**
	 * Sets the main component
	 * @param comp the component object
     */
	public void setComponent(JComponent comp) {
		component = comp;
	}

	/**
	 * Gets the list of subcomponents (SHAREABLE)
	 * @return the list of subcomponents (SHAREABLE)
	 */
	public ArrayList<JComponent> getSubComponentList() {
		// The live list is returned, not a copy, so callers add or remove subcomponents on this
		// cell directly. There is no setter, and the list is never null.
		return subComponentList;
	}

	/**
	 * Kept for CompTableCell arguments; sorting goes through compareTo(Object)
	 */
	public int compareTo(CompTableCell cell) {
		return 0;
	}
	/**
	 * Inherited so the cell could be sortable against any other cell
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Inherited to go well with sort function
	 */
	@Override
    public int hashCode() {
		// A constant hash stays consistent with the identity-based equals below, because any two
		// equal cells always share the same code.
		return 0;
	}
	/**
	 * Inherited to go well with sort function
	 */
	@Override
    public boolean equals(Object o) {
		return super.equals(o);
	}
	
}
