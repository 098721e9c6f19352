package com.fenrovex.applications.common;

public class DynamicValue
{
	/**
	 * This method Gives the new ad slot height based on the favorite count.
	 * 
	 * @return the default height if the favorite count is at least the maximum number of rows
     * or above the feasible number of rows, 
     * otherwise the available height left by the favorite rows
	 */
	public int calculateHeight(int favoritesCount)
	{
		int height=0;
		
		// Counts of MaxNoOfRows or more take the default height, as do counts between
		// MaxFeasibleNoOfRows and MaxNoOfRows.
		if(favoritesCount>=StickerConstants.MaxNoOfRows)
		{
		     height=StickerConstants.InitialPoisHeight;   
		}
		else if(favoritesCount<=StickerConstants.MaxFeasibleNoOfRows)
		{
		// Each favorite row takes Space_Occupied_By_EachRow off MaxPoisHeight; with 0 favorites
		// the height is MaxPoisHeight minus Safe_Offset.
		height=StickerConstants.MaxPoisHeight-((StickerConstants.Space_Occupied_By_EachRow * favoritesCount)+StickerConstants.Safe_Offset);
		}
		else
		{
			height=StickerConstants.InitialPoisHeight;
		}
		return height;
		
	}

	/**
	 * This method Gives the new ad slot y position based on the favorite count.
	 * 
	 * @return the maximum y position if the favorite count is at least the maximum number of rows,
     * a y position below the favorite rows if the count is within the feasible number of rows,
     * otherwise 0
	 */
	  public int calculateYPos(int favoritesCount)
	{ 
		int yPosition=0;
		
		if(favoritesCount >= StickerConstants.MaxNoOfRows)
	    {
		yPosition=StickerConstants.Max_Y_Limit;
	     }
	    else if(favoritesCount <= StickerConstants.MaxFeasibleNoOfRows)
	      {
		// Uses a literal 60 per row, not Space_Occupied_By_EachRow; counts between the feasible
		// and maximum limits fall through to 0.
		yPosition=StickerConstants.Initial_YPosition+(60 * favoritesCount)+StickerConstants.Safe_Offset;
		}
		return yPosition;
		
	}

}
