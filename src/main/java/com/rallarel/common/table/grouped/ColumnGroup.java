package com.rallarel.common.table.grouped;

/**
 * A heading over the columns startColumn to endColumn (both included) of an exported table. The
 * text export adds up the widths of the grouped columns while it writes a row, to size the heading.
 */
public class ColumnGroup {
	private final String text;
	private final int startColumn;
	private final int endColumn;
	private int columnStringWidth = 0;

	public ColumnGroup(String text, int startColumn, int endColumn) {
		this.text = text;
		this.startColumn = startColumn;
		this.endColumn = endColumn;
	}

	public String getText() {
		return text;
	}

	public int getStartColumn() {
		return startColumn;
	}

	public int getEndColumn() {
		return endColumn;
	}

	public void addColumnStringWidth(int width) {
		columnStringWidth += width;
	}

	public int getColumnStringWidth() {
		return columnStringWidth;
	}
}
