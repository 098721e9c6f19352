package com.fenrovex.applications.common;

/**
 * One sticker slot of an ad opportunity: its slot number (from 1) and its place and size on the
 * 1920x1080 screen.
 */
public class POISData {

	/**
	 * All fields are final, so one slot can be shared without being changed.
	 */
	private final int slot;
	private final int x_position;
	private final int y_position;
	private final int width;
	private final int height;

	/**
	 * Arguments are slot, x, y, width and height. For example, (1,100,25,1730,300) is slot 1 at
	 * 100,25, 1730 wide and 300 high.
	 */
	public POISData(int slot, int x_position, int y_position, int width, int height) {
		this.slot = slot;
		this.x_position = x_position;
		this.y_position = y_position;
		this.width = width;
		this.height = height;
	}

	public int getSlot() {
		return slot;
	}

	public int getX_position() {
		return x_position;
	}

	public int getY_position() {
		return y_position;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
