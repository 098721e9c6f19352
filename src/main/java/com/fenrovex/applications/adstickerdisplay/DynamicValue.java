/*
 * Maps the number of favourite rows to the Y position and height of the ad area, with a fixed
 * value at or above MaxNoOfRows and a per-row formula up to MaxFeasibleNoOfRows.
 */
package com.fenrovex.applications.adstickerdisplay;

/**
 *
 * For calculating the dynamic values need for
 * the position of Ads,hight and space in the savor bar
 *
 */
public class DynamicValue {


   public int calculateYPos(int noOfRows)
   {
        int y ;
        if(noOfRows >= StickerConstants.MaxNoOfRows)
        {
            y = StickerConstants.Max_Y_Limit;
        }
        else if(noOfRows <=StickerConstants.MaxFeasibleNoOfRows)
        {
            // Each row adds 60, so 3 rows give Initial_YPosition + 180 + Safe_Offset.
            y = StickerConstants.Initial_YPosition + (noOfRows * 60) + StickerConstants.Safe_Offset;
        }
        else
        {
            // Row counts between the two limits give 0.
            y= 0;
        }
       return y;
   }
    public int calculateHeight(int noOfRows)
    {
        int ht ;
        if(noOfRows >= StickerConstants.MaxNoOfRows)
        {
            ht = StickerConstants.InitialPoisHeight;
        }
        else if(noOfRows <=StickerConstants.MaxFeasibleNoOfRows)
        {
            ht = StickerConstants.MaxPoisHeight - (noOfRows * StickerConstants.Space_Occupied_By_EachRow) - StickerConstants.Safe_Offset;
        }
        else
        {
            ht= StickerConstants.InitialPoisHeight;
        }
       return ht;
   }

}
