/*
 * Base class for objects shown in trees and tables. Subclasses supply attribute values by integer
 * key, while this class holds the display text, a type label, a tri-state selection, a target list
 * without duplicate instances, a child list, colors and a popup menu. Hooks such as find,
 * getPanel, the icon getters, compareTo, isDropOkay and showPropertiesDialog return fixed defaults
 * for subclasses to override. The two toStringAttributes methods turn CompAttr lists into
 * plain-text tables by padding each title and each getAttribute result.
 */
package com.rallarel.common.object;

import com.rallarel.common.messagecatalog.CommonMessageCatalog;
import com.rallarel.common.tree.CompObjectTreeNode;
import com.rallarel.common.util.Util;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;

public abstract class CompObject {

	/**
	 * Fixed title width used by the instance toStringAttributes, whatever each CompAttr's own text
	 * width is.
	 */
	private static final int GETAttrShowLength = 15;

	public static final int TRISTATE_FALSE = 0;

	public static final int TRISTATE_TRUE = 1;

	public static final int TRISTATE_MAYBE = 2;

	public static final int DEFAULT_SORT_WIEGHT = 10;

	private JPopupMenu popupMenu = null;

	public void setTreeNode(CompObjectTreeNode node) {
		treeNode = node;
	}

	public CompObjectTreeNode getTreeNode() {
		return treeNode;
	}

	/**
	 * Every constructor reaches the two-argument one, which replaces this default.
	 */
	protected String objectType = CommonMessageCatalog.getMessage(CommonMessageCatalog.Object_None);

	protected String myText = null;

	/**
	 * Holds one of the TRISTATE_ values; setSelectedState accepts any int, and isSelected is true
	 * only for TRISTATE_TRUE, so MAYBE reads as not selected.
	 */
	protected int selectedState = TRISTATE_FALSE;

	protected ArrayList<CompObject> targetList = new ArrayList<CompObject>();

	/*
	 * a list of children for this instance
	 */
	protected ArrayList<CompObject> childList = new ArrayList<CompObject>();

	protected Color backgroundColor = null;

	protected Color backgroundColor2 = null;

	protected Color foregroundColor = null;

	protected Color labelColor = null;

	protected CompObjectTreeNode treeNode = null;

	public boolean find(String name, boolean ignoreCase) {
		return false;
	}

	protected CompObject() {
		this(CommonMessageCatalog.getMessage(CommonMessageCatalog.Object_Unknown),
				CommonMessageCatalog.getMessage(CommonMessageCatalog.Object_None));
	}

	protected CompObject(String imyObjectType, String imyText) {
		objectType = imyObjectType;
		myText = imyText;
	}

	/**
	 * Builds a column table in which the first row holds the titles, the second holds dashes, and
	 * each later row holds one object's values. Each cell is padded to the attribute's getStrWidth
	 * and followed by a space. For example, two attributes and three objects give five rows of two
	 * cells each; with no objects only the title and dash rows are left.
	 */
	public static String toStringAttributes(ArrayList<CompAttr> attributes, ArrayList<CompObject> objects) {
		StringBuffer buffer = new StringBuffer();
		// Two extra rows hold the titles and the dashes.
		String[] lines = new String[objects.size() + 2];

		for (int i = 0; i < lines.length; i++) {
			lines[i] = "";
		}

		// build the titles and values
		for (CompAttr attr : attributes) {
			int attrLength = 0;
			attrLength = attr.getStrWidth();

			// add the title to the lines list
			lines[0] += Util.setStringToLength(attr.getTitle(), attrLength) + " "; //$NON-NLS-1$
			lines[1] += Util.setCharToLength('-', attrLength) + " "; //$NON-NLS-1$

			// add each object's value for this attribute
			int count = 0;
			for (CompObject o1 : objects) {
				// Row count+2 belongs to the count-th object, and getAttribute must not return
				// null, since toString is called on the result.
				lines[count + 2] += Util.setStringToLength(o1.getAttribute(attr.getValue(), false).toString(),
						attrLength)
						+ " "; //$NON-NLS-1$
				count++;
			}
		}

		// build the whole string

		for (String line : lines) {
			buffer.append(line).append("\n"); //$NON-NLS-1$
		}
		return buffer.toString();
	}

	/**
	 * this method will return a formated string to be used to show all attributes
	 * 
	 * @param attributes
	 *            - list of attributes to show
	 * @return String represents the attributes
	 */
	/*
	 * WARNING: hard coded to 15!
	 */
	public String toStringAttributes(ArrayList<CompAttr> attributes) {
		// Writes one "title : value" row per attribute; titles are padded to GETAttrShowLength
		// (15), not to the attribute's getStrWidth.
		StringBuilder buffer = new StringBuilder();
		for (CompAttr attr : attributes) {
			int attrLength = 0;
			attrLength = GETAttrShowLength;
			buffer.append(Util.setStringToLength(attr.getTitle(), attrLength)).append(" : "); //$NON-NLS-1$
			buffer.append(getAttribute(attr.getValue(), false).toString()).append("\n"); //$NON-NLS-1$
		}
		return buffer.toString();
	}

	public String getText() {
		return myText;
	}

	public void setText(String myText) {
		this.myText = myText;
	}

	public String getObjectType() {
		return objectType;
	}

	@Override
	public String toString() {
		return myText;
	}

	public void wasSelected() {
	}

	/**
	 * The key comes from CompAttr.getValue(), and the text dumps print the result's toString.
	 */
	public abstract Comparable<?> getAttribute(int value, boolean showFull);

	public CompObjectPanel getPanel() {
		return null;
	}

	public ImageIcon getExpandIcon() {
		return null;
	}

	public ImageIcon getIcon() {
		return null;
	}

	public ImageIcon getIcon32() {
		return null;
	}

	public boolean isLeaf() {
		return false;
	}

	/**
	 * used to sort objects. More like a tier than a weight.
	 */
	public int getSortWieght() {
		return DEFAULT_SORT_WIEGHT;
	}

	/**
	 * Returns 0 for every argument, so all objects compare as equal.
	 */
	public <T extends CompObject> int compareTo(T thisObject) {
		return 0;
	}

	/**
	 * this method is used to show the properties dialog
	 * 
	 * @return true if the properties dialog did not get canceled
	 */
	public boolean showPropertiesDialog(JFrame parentFrame) {
		return true;
	}

	public JPopupMenu getPopupMenu() {
		return popupMenu;
	}

	public void setPopupMenu(JPopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	public boolean isDropOkay(CompObject dropped) {
		return false;
	}

	public boolean isSelected() {
		return selectedState == TRISTATE_TRUE;
	}

	public void setSelected(boolean selected) {
		// Only TRUE or FALSE can be set this way; MAYBE needs setSelectedState.
		selectedState = selected ? TRISTATE_TRUE : TRISTATE_FALSE;
	}

	public void setSelectedState(int selectedState) {
		this.selectedState = selectedState;
	}

	public int getSelectedState() {
		return selectedState;
	}

	public ArrayList<CompObject> getTargetList() {
		return targetList;
	}

	/**
	 * Adds a target object unless the same instance is already in the list.
	 */
	public void addTargetObject(CompObject target) {
		// Compares by identity (==), not equals, so equal but distinct objects are both kept.
		for (int i = 0; i < targetList.size(); i++) {
			if (target == targetList.get(i)) {
				return;
			}
		}
		targetList.add(target);
	}

	public void resetTargetList() {
		targetList.clear();
	}

	public void clearChildList() {
		childList.clear();
	}

	public void setChildList(ArrayList<? extends CompObject> list) {
		// Refills the existing list rather than replacing it, so references obtained from
		// getChildList stay current.
		clearChildList();
		childList.addAll(list);
	}

	public void addToChildList(CompObject object) {
		childList.add(object);
	}

	public ArrayList<CompObject> getChildList() {
		return childList;
	}

	/**
	 * The first palette: backgroundColor takes the even-row shade and backgroundColor2 the odd-row
	 * shade.
	 */
	public void setObjectBackground1() {
		backgroundColor = Util.RALLAREL_TABLE_OBJECT_BG_EVEN;
		backgroundColor2 = Util.RALLAREL_TABLE_OBJECT_BG_ODD;
	}

	/**
	 * The second palette, split into even and odd rows the same way.
	 */
	public void setObjectBackground2() {
		backgroundColor = Util.RALLAREL_TABLE_OBJECT_BG2_EVEN;
		backgroundColor2 = Util.RALLAREL_TABLE_OBJECT_BG2_ODD;
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color color) {
		backgroundColor = color;
	}

	public Color getBackgroundColor2() {
		return backgroundColor2;
	}

	public void setBackgroundColor2(Color color) {
		backgroundColor2 = color;
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	public Color getLabelColor() {
		return labelColor;
	}

	public void setLabelColor(Color labelColor) {
		this.labelColor = labelColor;
	}
}
