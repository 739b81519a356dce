/*
 * A CompObject that holds a name and an icon; the name serves as object type, as text, as string
 * form and as the answer to every attribute query.
 */
package com.rallarel.common.object;

import javax.swing.ImageIcon;

public class BasicCompObject extends CompObject {

	private ImageIcon image;

	public BasicCompObject(String nodeName, ImageIcon newImage) {
		super(nodeName, nodeName);
		this.image = newImage;
	}

	public Comparable<?> getAttribute(int value, boolean showFull) {
		return getText();
	}

	public String toString() {
		return getText();
	}

	public ImageIcon getIcon() {
		return image;
	}
}
