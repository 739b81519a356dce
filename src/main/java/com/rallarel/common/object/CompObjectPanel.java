/*
 * A panel that can paint a background image through ObjImagePanel and holds a transparent
 * GridBagLayout sub-panel, to which callers add components at grid positions. Every constructor
 * calls setup, which creates that sub-panel and the constraints object shared by later adds.
 */
package com.rallarel.common.object;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.LayoutManager;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class CompObjectPanel extends ObjImagePanel {

	private static final long serialVersionUID = 411268338229131723L;
	private GridBagConstraints gbc;
	private JPanel mainMsgPanel;

	public CompObjectPanel() {
		super(new BorderLayout());
		super.setBackground(Color.white);
		setup();
	}

	public CompObjectPanel(ImageIcon imIcon) {
		super(new BorderLayout());
		super.setIcon(imIcon);
		setup();
	}

	public CompObjectPanel(LayoutManager manager, Image imIcon) {
		super(manager, imIcon);
		setup();
	}

	public void showAdvisorPage() {
	}

	public void setup() {
		mainMsgPanel = new JPanel(new GridBagLayout());
		// Transparent, so the background painted by ObjImagePanel shows through.
		mainMsgPanel.setOpaque(false);
		gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		super.add(mainMsgPanel);
	}

	/**
	 * Reuses one GridBagConstraints, so fill NONE and the WEST anchor carry over; only position
	 * and span change per call.
	 */
	public void addComponentToMainPanel(Component c, int gx, int gy, int gw, int gh) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		mainMsgPanel.add(c, gbc);
	}
}
