package com.fenrovex.applications.Rendering;

import com.fenrovex.applications.common.POISData;
import com.fenrovex.applications.common.WhichUser;

import java.util.TimerTask;

/** Checks the current full screen video event: shows an ad sticker for an adult program,
 * otherwise prepares the displayed asset data and runs the subscriber based activities.
 */
class AdsClosure extends TimerTask
{       
        /** Pointer to parent to access parents members */
        private final ads fullScreenPingAdXHTML_obj;
        /** Just a constructor that will serve as assignment operator. */
        AdsClosure(ads fullScreenPingAdXHTML_obj)
        {
            // Keeps the parent whose fields run() reads and writes when the timer fires.
            this.fullScreenPingAdXHTML_obj = fullScreenPingAdXHTML_obj;
        }
        /** It is the overrided metod that will get invoked when timer expiers.
         */
        public void run()
        {
            fullScreenPingAdXHTML_obj.fullScreenVideoData=fullScreenPingAdXHTML_obj.dataMiner.getFullScreenVideoDetails();
            EventStringCompare compare=new EventStringCompare();
            if (fullScreenPingAdXHTML_obj.fullScreenVideoData!=null)
            {
                // A check result of 12333 is the adult-program case: a fixed sticker is shown and
                // no asset data is prepared.
                if(compare.checkEvent(fullScreenPingAdXHTML_obj.fullScreenVideoData.getProgramEventName())==12333)
                {
                    ads.willResume=true;
                    POISData[]poisDataArr=new POISData[1];
                    // A single POISData with fixed values is the only sticker data passed on.
                    poisDataArr[0]=new POISData (1,100,25,1730,300);
                    fullScreenPingAdXHTML_obj.loadAndDisplayAdStickerImage=true;
                    fullScreenPingAdXHTML_obj.adStickerDataReceived(poisDataArr);
                }
                else
                {
                    fullScreenPingAdXHTML_obj.setVisibleWithoutConditions();
                    fullScreenPingAdXHTML_obj.sendAssetRequest_obj = SendAssetRequest.getInstance();
                    fullScreenPingAdXHTML_obj.genre=fullScreenPingAdXHTML_obj.fullScreenVideoData.getGenre();
                    // Always true here, because the outer check has already tested it.
                    if(fullScreenPingAdXHTML_obj.fullScreenVideoData!=null)
                    {
                        PlacementRequestDataBase prdbObj = fullScreenPingAdXHTML_obj.sendAssetRequest_obj.returnPrdObj();
                        fullScreenPingAdXHTML_obj.assetDisplayedChannelNumber=fullScreenPingAdXHTML_obj.fullScreenVideoData.getChannelNumber();
                        // Takes the first genre, so getGenre() must return a non-empty array.
                        fullScreenPingAdXHTML_obj.assetDisplayedGenre=fullScreenPingAdXHTML_obj.genre[0];
                        fullScreenPingAdXHTML_obj.assetDisplayedValue=prdbObj.getValue();
                        // The displayed value in the request data is overwritten only when no ADT
                        // is waiting to be sent, so a pending report keeps its own value. The user
                        // id below is set either way.
                        if(!fullScreenPingAdXHTML_obj.sendAssetRequest_obj.checkForUnsentADT())
                            prdbObj.setAssetDisplayedValue(fullScreenPingAdXHTML_obj.assetDisplayedValue);
                        prdbObj.setAssetDisplayedUserId("U"+(new Integer(WhichUser.Using()).toString()));
                    }
                    fullScreenPingAdXHTML_obj.doSubscriberBasedActivities();
                }
            }
     }
}
