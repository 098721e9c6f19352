package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.common.POISData;
import com.fenrovex.applications.common.WhichUser;

import java.util.TimerTask;

/** Checks the current full screen video event: shows an ad sticker for a program that will resume,
 * otherwise prepares the displayed asset data and runs the subscriber based activities.
 */
class FullScreenVideoCheckTask extends TimerTask
{       
        /** Pointer to parent to access parents members */
        private final ads owner;
        /** Just a constructor that will serve as assignment operator. */
        FullScreenVideoCheckTask(ads owner)
        {
            // Keeps the parent whose fields run() reads and writes when the timer fires.
            this.owner = owner;
        }
        /** It is the overrided metod that will get invoked when timer expiers.
         */
        public void run()
        {
            // Read again on every run. A null result also replaces the previous data, and the run
            // then does nothing more.
            owner.fullScreenVideoData=owner.dataMiner.getFullScreenVideoDetails();
            EventStringCompare compare=new EventStringCompare();
            if (owner.fullScreenVideoData!=null)
            {
                // A check result of NO_VIDEO is the "program will resume" case (no video): a fixed
                // sticker is shown and no asset data is prepared.
                if(compare.checkEvent(owner.fullScreenVideoData.getProgramEventName())==EventStringCompare.NO_VIDEO)
                {
                    // willResume is static, so this sets it for every ads instance, not only
                    // owner.
                    ads.willResume=true;
                    POISData[]poisDataArr=new POISData[1];
                    // A single POISData with fixed values is the only sticker data passed on.
                    poisDataArr[0]=new POISData (1,100,25,1730,300);
                    // Set before adStickerDataReceived is called, so that call already sees the
                    // flag raised.
                    owner.loadAndDisplayAdStickerImage=true;
                    owner.adStickerDataReceived(poisDataArr);
                }
                else
                {
                    owner.setVisibleWithoutConditions();
                    owner.sendAssetRequest_obj = SendAssetRequest.getInstance();
                    // Stored on owner before its first element is read below.
                    owner.genre=owner.fullScreenVideoData.getGenre();
                    // Always true here, because the outer check has already tested it.
                    if(owner.fullScreenVideoData!=null)
                    {
                        PlacementRequestDataBase prdbObj = owner.sendAssetRequest_obj.returnPrdObj();
                        owner.assetDisplayedChannelNumber=owner.fullScreenVideoData.getChannelNumber();
                        // Takes the first genre, so getGenre() must return a non-empty array.
                        owner.assetDisplayedGenre=owner.genre[0];
                        owner.assetDisplayedValue=prdbObj.getValue();
                        // The displayed value in the request data is overwritten only when no ADT
                        // is waiting to be sent, so a pending report keeps its own value. The user
                        // id below is set either way.
                        if(!owner.sendAssetRequest_obj.checkForUnsentADT())
                            prdbObj.setAssetDisplayedValue(owner.assetDisplayedValue);
                        // The user id is "U" followed by the current user number, for example "U2"
                        // for user 2.
                        prdbObj.setAssetDisplayedUserId("U"+(new Integer(WhichUser.Using()).toString()));
                    }
                    // Runs only when the program is not resuming, and only after the displayed
                    // channel, genre and value are stored on owner.
                    owner.doSubscriberBasedActivities();
                }
            }
     }
}
