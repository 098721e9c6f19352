/*
 * Builds and sends ad-sticker display reports for five TV screens: user locked, program banner, no
 * broadcast, and the vertical and horizontal channel-list stickers. Each public static method
 * fills one opportunity and puts it inside one context. That context goes into a request carrying
 * the subscriber id from AdsOnUIGlue and the fixed user id "U1". The request is handed to an
 * AdStickerAdtXml thread, so the caller returns at once while the send and its retries run in the
 * background. The opportunity's asset id is the file name that ListFilesInDir.getFile finds in
 * that screen's sticker image directory.
 */
package com.fenrovex.applications.AdStickerAdt;

import com.fenrovex.applications.adstickercommunication.ListFilesInDir;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class AdStickerAdtManager {
	private static int threadSleepTime = 20 * 1000;
	private static boolean hasThreadStarted = false;
        /**
         * Static initializers run in textual order, so this value is set before the path fields
         * below are built from it. Reassigning it later does not change those paths.
         */
        private static String imagesDirectory = "./lib/images/";
        public static int userLockedContextId;
	public static int userLockedOpp1;
	public static String userLockedImageUrl;
        public static String userLockedAssetId;
// channel - List vertival and horizontal sticker
        public static int dsvContextId;
        public static int dsvOpp1;
        public static int dsvOpp2;
	public static String dsvOpp1ImageUrl;
	public static String dsvOpp1AssetId;
	public static String dsvOpp2ImageUrl;
	public static String dsvOpp2AssetId;
	public static String dsvOpp2AdCompImage;
	public static String dsvOpp1AdCompImage;
	public static String dsvOpp2Txt;

//NOSignal
	public static int noSignalContextId;
	public static int nosignalOppId;
	public static String noSignalImageUrl;
	public static String noSignalAssetId;


 //program Banner
	public static int programBannerContextId;
	public static int programBannerOppId;
	public static String programBannerImageUrl;
	public static String programBannerAssetId;

	public AdStickerAdtManager() {
	}
        static boolean testApp = true;
        /**
         * Each path is the directory searched for the current sticker file of one screen and
         * opportunity. Its file name becomes the asset id reported to the server.
         */
        private static String userLockedPath = imagesDirectory+"UserLocked/Opportunity1/AdSticker/Image/";
        private static String dsvOpp1Path = imagesDirectory+"ChannelList/Opportunity1/AdSticker/Image/";
        private static String dsvOpp2Path = imagesDirectory+"ChannelList/Opportunity2/AdSticker/Image/";
        private static String companionPath = imagesDirectory+"ChannelList/Opportunity2/AdCompanion/Image/";
        private static String channelListcompanion1Path = imagesDirectory+"ChannelList/Opportunity1/AdCompanion/Image/";
        private static String noBroadcastPath = imagesDirectory+"NoBroadcast/Opportunity1/AdSticker/Image/";
        private static String programBannerPath = imagesDirectory+"ProgramBanner/Opportunity1/AdSticker/Image/";

       /**
        * Each field holds the name returned by the latest getFile call for its screen and is
        * overwritten on every request, including with null when nothing is found.
        */
       private static String userLockedFileName;
       private static String dsvOpp1FileName;
       private static String dsvOpp2FileName;
       private static String noBroadcastFileName;
       private static String programBannerFileName;
	
	/**
	 * Reports that the user-locked sticker was shown, as opportunity 1 in context 1 with mode
	 * WATCH_TV and state USER_LOCKED.
	 */
	public static void adStickerUserLockedAdtRequest() {
		AdStickerAdtrequestOpportunityData[] opOpportunityData = new AdStickerAdtrequestOpportunityData[1];
		opOpportunityData[0] = new AdStickerAdtrequestOpportunityData();

		//Opportunity id=1
		opOpportunityData[0].setId(1);
                  userLockedFileName = ListFilesInDir.getFile(userLockedPath);

                // When getFile returns null, a single space is sent as the asset id. The same rule
                // is used by every method here.
                if(null==userLockedFileName) opOpportunityData[0].setAssetId(" ");
    		else opOpportunityData[0].setAssetId(userLockedFileName);

                // The service name is a space here, whereas the program banner request sends the
                // caller's channel name.
                opOpportunityData[0].setServiceName(" ");
		opOpportunityData[0].setDisplayStatus("Viewed");

		//Context obj		
		AdStickerAdtRequestContextData[] requestContextData = new AdStickerAdtRequestContextData[1];
		requestContextData[0] = new AdStickerAdtRequestContextData();
		requestContextData[0].setId(1);
		requestContextData[0].setMode("WATCH_TV");
		requestContextData[0].setState("USER_LOCKED");
		requestContextData[0].setAdStickerOpprRequestArray(opOpportunityData);
                 
                	
                //Request object		
		AdStickerAdtRequest request = new AdStickerAdtRequest();
		request.setExtraInfo("NO EXTRA INFO");
		request.setSubscriberId(AdsOnUIGlue.getSubscriberId());
		request.setUserId("U1");
		request.setAdStickerContextRequestArray(requestContextData);

		// The constructor builds the XML string at once and gives it a new random messageId that
		// every retry of this request reuses.
		AdStickerAdtXml xmlObj = new AdStickerAdtXml(request);
		// run calls sendToServer on a new thread, which tries up to
		// AdstickerAdtXMLConstants.finalNumberOfAttempts (3) times. run ignores its parsed result,
		// so these methods never see whether the send succeeded.
		xmlObj.start();
	}

	/**
	 * Reports the program banner sticker as opportunity 1 in context 4 with state PROGRAM_BANNER.
	 * A null serviceName is sent as a single space.
	 */
	public static void adStickerProgramBannerAdtRequest(String serviceName) {
		AdStickerAdtrequestOpportunityData[] opOpportunityData = new AdStickerAdtrequestOpportunityData[1];
		opOpportunityData[0] = new AdStickerAdtrequestOpportunityData();

		//Opportunity id=1
		opOpportunityData[0].setId(1);
                programBannerFileName= ListFilesInDir.getFile(programBannerPath);
                if(null==programBannerFileName)
				opOpportunityData[0].setAssetId(" ");
    		else opOpportunityData[0].setAssetId(programBannerFileName);

                if(null==serviceName)
				opOpportunityData[0].setServiceName(" ");
    		else opOpportunityData[0].setServiceName(serviceName);

		opOpportunityData[0].setDisplayStatus("Viewed");

		//Context obj		
		AdStickerAdtRequestContextData[] requestContextData = new AdStickerAdtRequestContextData[1];
		requestContextData[0] = new AdStickerAdtRequestContextData();
		requestContextData[0].setId(4);
		requestContextData[0].setMode("WATCH_TV");
		requestContextData[0].setState("PROGRAM_BANNER");
		requestContextData[0].setAdStickerOpprRequestArray(opOpportunityData);

		//Request object		
		AdStickerAdtRequest request = new AdStickerAdtRequest();
		request.setExtraInfo("NO EXTRA INFO");
		request.setSubscriberId(AdsOnUIGlue.getSubscriberId());
		request.setUserId("U1");
		request.setAdStickerContextRequestArray(requestContextData);

		AdStickerAdtXml xmlObj = new AdStickerAdtXml(request);
		xmlObj.start();
	}

	/**
	 * Reports the no-broadcast sticker as opportunity 1 in context 3 with state NO_BROADCAST.
	 * Unlike the other methods, it never sets a service name on the opportunity.
	 */
	public static void adStickerNoBroadcastAdtRequest() {
		AdStickerAdtrequestOpportunityData[] opOpportunityData = new AdStickerAdtrequestOpportunityData[1];

		opOpportunityData[0] = new AdStickerAdtrequestOpportunityData();

		//Opportunity id=1
		opOpportunityData[0].setId(1);
                noBroadcastFileName= ListFilesInDir.getFile(noBroadcastPath);
                if(null==noBroadcastFileName)
				opOpportunityData[0].setAssetId(" ");
    		else opOpportunityData[0].setAssetId(noBroadcastFileName);

		opOpportunityData[0].setDisplayStatus("Viewed");

		//Context obj		
		AdStickerAdtRequestContextData[] requestContextData = new AdStickerAdtRequestContextData[1];
		requestContextData[0] = new AdStickerAdtRequestContextData();
		requestContextData[0].setId(3);
		requestContextData[0].setMode("WATCH_TV");
		requestContextData[0].setState("NO_BROADCAST");
		requestContextData[0].setAdStickerOpprRequestArray(opOpportunityData);
		
		//Request object		
		AdStickerAdtRequest request = new AdStickerAdtRequest();
		request.setExtraInfo("NO EXTRA INFO");
		request.setSubscriberId(AdsOnUIGlue.getSubscriberId());
		request.setUserId("U1");
		request.setAdStickerContextRequestArray(requestContextData);

		AdStickerAdtXml xmlObj = new AdStickerAdtXml(request);
		xmlObj.start();
	}

   /**
    * Only one display status is sent, chosen in priority order: interested, then notInterested,
    * then viewed. For example, viewed=true and interested=true gives "Interested". If all three
    * flags are false, the status stays a single space.
    */
   public static void adStickerchannelListVerticalStickerAdtRequest(boolean viewed,boolean interested,boolean notInterested) {
		
		String displayStatus= " ";
		if(true==interested)
		   displayStatus="Interested";
		else if(true==notInterested)
		   displayStatus="NotInterested";
	        else if(true==viewed && false==interested)
		   displayStatus="viewed";

		//Opportunity obj
		AdStickerAdtrequestOpportunityData[] opOpportunityData = new AdStickerAdtrequestOpportunityData[1];
		opOpportunityData[0] = new AdStickerAdtrequestOpportunityData();

		//Opportunity id-1
		opOpportunityData[0].setId(1);
                // The vertical sticker's file comes from the Opportunity1 directory of the channel
                // list, and the horizontal sticker's file from Opportunity2.
                dsvOpp1FileName = ListFilesInDir.getFile(dsvOpp1Path);
                if(null==dsvOpp1FileName) opOpportunityData[0].setAssetId(" ");
    		else opOpportunityData[0].setAssetId(dsvOpp1FileName);

		opOpportunityData[0].setDisplayStatus(displayStatus);

		//Context obj		
		AdStickerAdtRequestContextData[] requestContextData = new AdStickerAdtRequestContextData[1];
		requestContextData[0] = new AdStickerAdtRequestContextData();
		// Context 2 (CHANNEL_LIST, DSV) is shared with the horizontal request. The two stickers
		// are told apart only by the opportunity id, 1 here and 2 there, and each is sent as a
		// separate request.
		requestContextData[0].setId(2);
		requestContextData[0].setMode("CHANNEL_LIST");
		requestContextData[0].setState("DSV");
		requestContextData[0].setAdStickerOpprRequestArray(opOpportunityData);
		
		//Request object		
		AdStickerAdtRequest request = new AdStickerAdtRequest();
		request.setExtraInfo("NO EXTRA INFO");
		request.setSubscriberId(AdsOnUIGlue.getSubscriberId());
		request.setUserId("U1");
		request.setAdStickerContextRequestArray(requestContextData);

		
		AdStickerAdtXml xmlObj = new AdStickerAdtXml(request);
		xmlObj.start();
	}

	/**
	 * Reports the horizontal channel-list sticker on its own, with a fixed display status of
	 * "Viewed" because no user reaction is passed in.
	 */
	public static void adStickerchannelListHorizontalStickerAdtRequest() {
		
		// 2nd opportunity
		//Opportunity obj
		AdStickerAdtrequestOpportunityData[] opOpportunityData = new AdStickerAdtrequestOpportunityData[1];
		opOpportunityData[0] = new AdStickerAdtrequestOpportunityData();

		//Opportunity id=2
		opOpportunityData[0].setId(2);
                 dsvOpp2FileName = ListFilesInDir.getFile(dsvOpp2Path);
                if(null==dsvOpp2FileName) opOpportunityData[0].setAssetId(" ");
    		else opOpportunityData[0].setAssetId(dsvOpp2FileName);
		opOpportunityData[0].setDisplayStatus("Viewed");

		//Context obj		
		AdStickerAdtRequestContextData[] requestContextData = new AdStickerAdtRequestContextData[1];
		requestContextData[0] = new AdStickerAdtRequestContextData();
		requestContextData[0].setId(2);
		requestContextData[0].setMode("CHANNEL_LIST");
		requestContextData[0].setState("DSV");
		requestContextData[0].setAdStickerOpprRequestArray(opOpportunityData);
		
		//Request object		
		AdStickerAdtRequest request = new AdStickerAdtRequest();
		request.setExtraInfo("NO EXTRA INFO");
		request.setSubscriberId(AdsOnUIGlue.getSubscriberId());
		request.setUserId("U1");
		request.setAdStickerContextRequestArray(requestContextData);

		AdStickerAdtXml xmlObj = new AdStickerAdtXml(request);
		xmlObj.start();
	}

	
}
