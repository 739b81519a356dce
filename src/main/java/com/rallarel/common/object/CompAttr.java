/*
 * Describes one attribute column for CompObject displays: a title, the key passed to getAttribute,
 * a width, an alignment, a text width that the text dumps use for padding, and a render type taken
 * from the TYPE_ constants.
 */
package com.rallarel.common.object;

public class CompAttr {

	public static final int TYPE_DEFAULT = 0;
	public static final int TYPE_PROGRESSBAR = 1;
	public static final int TYPE_CHECKBOX = 2;
	public static final int TYPE_MULTILINE = 3;
	public static final int TYPE_TREETABLE = 4;
	public static final int TYPE_PANEL = 5;
	public static final int TYPE_EDITPANEL = 6;

	/**
	 * Key used by checkbox columns; createCheckBoxAttr pairs it with TYPE_CHECKBOX, width 20, and
	 * zero alignment and text width.
	 */
	public static final int CHECKBOX_VALUE = -343;

	private final String title;
	private final int value;
	private final int width;
	private final int alignment;
	private final int strwidth;

	private int type = TYPE_DEFAULT;

	/**
	 * Type defaults to TYPE_DEFAULT, and SHOWWIDTH becomes the text width that getStrWidth
	 * returns.
	 */
	public CompAttr(String title, int value, int width, int alignment, int SHOWWIDTH) {
		this(title, value, width, alignment, SHOWWIDTH, TYPE_DEFAULT);
	}

	public CompAttr(String title, int value, int width, int alignment, int SHOWWIDTH, int type) {
		this.value = value;
		this.title = title;
		this.width = width;
		this.alignment = alignment;
		this.strwidth = SHOWWIDTH;
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public int getValue() {
		return value;
	}

	public int getStrWidth() {
		return strwidth;
	}

	public int getWidth() {
		return width;
	}

	public int getType() {
		return type;
	}

	public int getAlignment() {
		return alignment;
	}

	/**
	 * Type is the only field that can change after construction.
	 */
	public void setType(int value) {
		type = value;
	}

	public static CompAttr createCheckBoxAttr() {
		return new CompAttr("", CHECKBOX_VALUE, 20, 0, 0, TYPE_CHECKBOX);
	}

}
