package com.fenrovex.applications.osd.favoritelist;

/**
 *           The constants related to FAVORITE_LIST application 
 */
public final class FavoriteListConstants
{
    /**     
     * Constructor.        
     */
    private FavoriteListConstants()
    {
    }

	/**
	 * The fixed X position for the scene of the selection menu
	 */
	public static final int FAV_LIST_XPOS = 60;
	
	/**
	 * The fixed Y position for the scene of the selection menu
	 */
	public static final int FAV_LIST_YPOS = 357;
	/**
	 * The container width edges difference.
	 */
	public static final int FAV_LIST_WIDTH_OFFSET = 5;
	
	/**
	 * The container height edges difference
	 */
	public static final int FAV_LIST_HEIGHT_OFFSET = 4;
	
	/** 
	 * The container background x co-ordinate.
	 */
	public static final int FAV_LIST_CONTNR_BG_X_POS = 3;
	
	/**
	 * The container background y co-ordinate.
	 */
	public static final int FAV_LIST_CONTNR_BG_Y_POS = 2;
	
    /**
     * Constant holding the vertical gap between Selection Button for HD resolution.
     */
    public static final int FAV_LIST_CONTNR_V_GAP = 0;
}
