package com.rallarel.common.object;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Paints a background image in one of the drawing modes, but only while imMode is set.
 */
class ObjImagePanel extends JPanel {

	private static final long serialVersionUID = 1323951819221740542L;

	/* the image drawing mode (horizontal stretch, default) */
	public static final int DM_STRETCH_HORIZ_AND_LOOP = 1;

	/** vertical and horizontal stretch (no loop) */
	public static final int DM_STRETCH_HORIZ_AND_VERT = 2;

	/** vertical stretch */
	public static final int DM_STRETCH_VERT = 3;

	public static final int VERTICAL_TILE = 1;

	/** no tiled background mode (with aspect ratio) */
	public static final int NO_TILE_ADVANCED = 2;

	/** no tiled background mode (simple) */
	public static final int NO_TILE_SIMPLE = 3;

	/*
	 * The background image
	 */
	protected ImageIcon m_bg = null;

	/** the image to draw */
	protected Image img = null;

	/* whether we are currently in image mode */
	protected boolean imMode = false;

	/*
	 * The width when the image was loaded
	 */
	protected int myOldWidth = -1;

	/*
	 * The height when the image was loaded
	 */
	protected int myOldHeight = -1;

	/* the drawing mode */
	protected int drawMode = DM_STRETCH_HORIZ_AND_LOOP;

	/**
	 * Image mode starts on only when an image is given.
	 */
	public ObjImagePanel(LayoutManager layout, Image image) {
		super(layout);
		img = image;

		if (img != null)
			imMode = true;
		else
			imMode = false;
	}

	public ObjImagePanel(LayoutManager layout, ImageIcon imIcon) {
		super(layout);
		m_bg = imIcon;

		if (m_bg != null)
			imMode = true;
		else
			imMode = false;
	}

	public ObjImagePanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public ObjImagePanel(LayoutManager layout) {
		super(layout);
	}

	public ObjImagePanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public ObjImagePanel() {
		super();
	}

	public void setDrawMode(int mode) {
		drawMode = mode;
	}

	/**
	 * Turns image mode on even for a null icon. Painting then needs img to be set.
	 */
	public void setIcon(ImageIcon imIcon) {
		m_bg = imIcon;

		imMode = true;
	}

	public void setImage(Image image) {
		img = image;

		imMode = true;
	}

	/**
	 * Only stops image painting; m_bg and img are kept.
	 */
	public void removeIcon() {
		imMode = false;
	}

	public void paintComponent(Graphics g) {
		if (imMode) {
			if (drawMode == DM_STRETCH_HORIZ_AND_LOOP) {
				super.paintComponent(g);

				// The icon wins over img, and img is overwritten with the icon's image on every
				// paint.
				if (m_bg != null) {
					img = m_bg.getImage();
				}

				// Nothing is drawn unless the image reports a positive height, since the loop
				// advances by it. A 30-high image on a 100-high panel is drawn at 0, 30, 60 and 90.
				int iHeight = img.getHeight(this);

				for (int i = 0; iHeight > 0 && i < this.getHeight(); i += iHeight) {
					g.drawImage(img, 0, i, this.getWidth(), iHeight, this);
				}
			}
			else if (drawMode == DM_STRETCH_HORIZ_AND_VERT) {
				super.paintComponent(g);

				if (m_bg != null) {
					img = m_bg.getImage();
				}

				g.drawImage(img, 0, 0, this.getWidth(), this.getHeight(), this);
			}
			else {
				int x = 0, y = 0;

				double scaleA = 1.0, scaleB = 1.0;

				super.paintComponent(g);

				if (m_bg != null) {
					img = m_bg.getImage();
				}

				// The smaller factor keeps the aspect ratio inside the panel. A 200x100 image in a
				// 400x400 panel gets scaleX 2 and scaleY 4, so 2 is used, giving 400x200.
				double scaleY = (double) this.getHeight() / img.getHeight(this);
				double scaleX = (double) this.getWidth() / img.getWidth(this);

				if (scaleX < scaleY) {
					scaleA = scaleX;
					scaleB = scaleX;
				}
				else {
					scaleA = scaleY;
					scaleB = scaleY;
				}

				int yVal = (int) (img.getHeight(this) * scaleA);
				int xVal = (int) (img.getWidth(this) * scaleB);

				// Preferred size is reset to the fitted size on every paint.
				this.setPreferredSize(new Dimension(xVal, yVal));

				// The image is drawn at 95 percent, centered in the fitted area. 400x200 becomes
				// 380x190 at (10,5).
				int bigX = (int) (xVal * 0.95), bigY = (int) (yVal * 0.95);

				g.drawImage(img, (xVal - bigX) / 2, (yVal - bigY) / 2, bigX, bigY, this);
			}
		}
		else {
			super.paintComponent(g);
		}
	}
}
