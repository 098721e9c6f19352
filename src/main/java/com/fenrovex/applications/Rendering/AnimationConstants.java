package com.fenrovex.applications.Rendering;

import java.awt.Rectangle;

public class AnimationConstants {
/*
 * The Rectangle constrains the Box in which the animation is rendered
 */
	public static final Rectangle boxSize = new Rectangle(0,0,1920,1080);

	public static final boolean debugFlag = false;

	/**
	 * ANIMATE_FROM_LEFT_TO_RIGHT - Animate the Rectangular Bar starting from
	 * the left corner to the right-corner
	 */
	public static final int ANIMATE_FROM_LEFT_TO_RIGHT = 666;
	/**
	 * ANIMATE_FROM_RIGHT_TO_LEFT - Animate the Rectangular Bar starting from
	 * the right corner to the left-corner
	 */
	public static final int ANIMATE_FROM_RIGHT_TO_LEFT = 777;
	/**
	 * ANIMATE_FROM_TOP_TO_BOTTOM -Animate the Rectangular Bar starting from the
	 * TOP corner to the Bottom-corner
	 */
	public static final int ANIMATE_FROM_TOP_TO_BOTTOM = 888;
	/**
	 * ANIMATE_FROM_BOTTOM_TO_TOP - Animate the Rectangular Bar starting from
	 * the bottom-corner to the Top-corner
	 */
	public static final int ANIMATE_FROM_BOTTOM_TO_TOP = 999;
	/**
	 * FAST - The value is used as the NO of frames the Animation will be rendered
	 * This should not be greater than the x-dimension of the Box
	 */
	public static final int FAST = 18;
	/**
	 * SLOW - The value is used as the NO of frames the Animation will be rendered
	 * This should not be greater than the x-dimension of the Box
	 */
	public static final int SLOW = 2;
	/**
	 * MEDIUM - The value is used as the NO of frames the Animation will be rendered
	 * This should not be greater than the x-dimension of the Box
	 */
	public static final int MEDIUM = 5;

}
