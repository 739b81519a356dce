package com.rallarel.common.tree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The tree node that shows a CompObject in a tree; the object keeps a reference to its node.
 */
public class CompObjectTreeNode extends DefaultMutableTreeNode {
	private static final long serialVersionUID = 1L;
}
