/*
 * A CompObject that carries a name, an icon and an integer value. The name serves as text, object
 * type and every attribute, and the value stays 0 when the two-argument constructor is used.
 */
package com.rallarel.common.object;

import javax.swing.ImageIcon;

public class StringCompObject extends CompObject {

	private String name = ""; //$NON-NLS-1$

	private ImageIcon icon = null;

	private int value = 0;

	public StringCompObject(int myValue, String name, ImageIcon icon) {
		super(name, name);
		this.name = name;
		this.icon = icon;
		this.value = myValue;
	}

	public StringCompObject(String name, ImageIcon icon) {
		super(name, name);
		this.name = name;
		this.icon = icon;
	}

	@Override
	public ImageIcon getIcon() {
		return icon;
	}

	/**
	 * get the tree node name
	 */
	@Override
	public String getText() {
		// Returns name, not myText, so setText changes toString but not getText.
		return name;
	}

	public Comparable<?> getAttribute(int value, boolean showFull) {
		return name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}
}
