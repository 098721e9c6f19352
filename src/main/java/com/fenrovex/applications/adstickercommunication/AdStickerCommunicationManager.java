/*
 * Polls an ad server for sticker images in five screen contexts and stores them in one directory
 * per context. Each cycle builds a request from the file currently in each context's directory and
 * sends it through AdStickerXml. The reply is copied into the public static fields, which other
 * code can read and which are overwritten by every complete reply. Then, for each opportunity, the
 * action in the reply decides whether the stored image is deleted and replaced, kept, or
 * downloaded over, and the matching display class gets its change flag raised.
 * startAdStickerRequestThread starts the background loop that repeats this.
 */
package com.fenrovex.applications.adstickercommunication;

import com.fenrovex.applications.adstickerdisplay.AdStamp;
import com.fenrovex.applications.adstickerdisplay.ChannelListHorizontalSticker;
import com.fenrovex.applications.adstickerdisplay.ChannelListVerticalSticker;
import com.fenrovex.applications.adstickerdisplay.NoVideoSticker;
import com.fenrovex.applications.util.Debug;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class AdStickerCommunicationManager implements Runnable
{

	/**
	 * Pause between polling cycles in milliseconds: 3600000 ms is one hour. It is taken after
	 * every request, whether or not the server answered.
	 */
	private static int threadSleepTime = 3600000;

	/**
	 * Set once the polling thread has started, so later calls to startAdStickerRequestThread do
	 * nothing.
	 */
	private static boolean hasThreadStarted = false;

	/**
	 * Relative to the process working directory. Every context directory below is built on it, so
	 * moving the working directory moves all stored images.
	 */
	private static String imagesDirectory = "./lib/images/";

	/*
	 * variables for adsticker user locked context 1.UserLocked 2.ChannelList 3.Nosignal 4.ProgramOverlay 5.NoBroadcast
	 */

	public static int userLockedContextId = 0;

	/**
	 * Opportunity id of the first user-locked opportunity in the last complete reply. The image is
	 * processed only when this is 1.
	 */
	public static int userLockedOpp1 = 0;

	/**
	 * Image URL and asset id of the user-locked opportunity. The asset id becomes the file name
	 * the image is saved under.
	 */
	public static String userLockedImageUrl = null;

	public static String userLockedAssetId = null;

	/*
	 * variables for adsticker Down Scaled Video context
	 */

	public static int dsvContextId = 0;

	/**
	 * The two channel-list opportunity ids must be 1 and 2 respectively for their images to be
	 * processed.
	 */
	public static int dsvOpp1 = 0;

	public static int dsvOpp2 = 0;

	public static String dsvOpp1ImageUrl = null;

	public static String dsvOpp1AssetId = null;

	public static String dsvOpp2ImageUrl = null;

	public static String dsvOpp2AssetId = null;

	/**
	 * Companion image URLs. For opportunity 2, a single-space value is treated as no companion
	 * image.
	 */
	public static String dsvOpp2AdCompImage = null;

	public static String dsvOpp1AdCompImage = null;

	public static String dsvOpp2Txt = null;

	/*
	 * variables for No signal context
	 */

	public static int noSignalContextId = 0;
	
	/**
	 * Must be 1 for the no-signal image to be processed.
	 */
	public static int nosignalOppId = 0;
	
	public static String noSignalImageUrl = null;
	
	public static String noSignalAssetId = null;

	/*
	 * variables for No Broadcast context
	 */

	public static int noBroadcastContextId = 0;
	
	/**
	 * Must be 1 for the no-broadcast image to be processed.
	 */
	public static int noBroadcastOppId = 0;
	
	public static String noBroadcastImageUrl = null;
	
	public static String noBroadcastAssetId = null;

	/*
	 * variables for Program Overlay context
	 */

	public static int programBannerContextId = 0;
	
	/**
	 * Must be 1 for the program banner image to be processed.
	 */
	public static int programBannerOpp1 = 0;
	
	public static String programBannerImageUrl = null;
	
	public static String programBannerAssetId = null;
	
	/**
	 * ListFilesInDir.getFile reads the current file name from these directories, both to report
	 * the asset on hand and to pick the file to delete.
	 */
	private static String userLockedPath = imagesDirectory + "UserLocked/Opportunity1/AdSticker/Image/";

	private static String dsvOpp1Path = imagesDirectory + "ChannelList/Opportunity1/AdSticker/Image/";

	private static String dsvOpp2Path = imagesDirectory + "ChannelList/Opportunity2/AdSticker/Image/";

	/**
	 * Companion directories for channel-list opportunity 2 (this one) and opportunity 1 (the next
	 * one).
	 */
	private static String companionPath = imagesDirectory + "ChannelList/Opportunity2/AdCompanion/Image/";

	private static String channelListcompanion1Path = imagesDirectory + "ChannelList/Opportunity1/AdCompanion/Image/";

	private static String noSignalPath = imagesDirectory + "SignalNotAvailable/Opportunity1/AdSticker/Image/";

	private static String noBroadcastPath = imagesDirectory + "NoBroadcast/Opportunity1/AdSticker/Image/";
	
	private static String programBannerPath = imagesDirectory + "ProgramBanner/Opportunity1/AdSticker/Image/";

	/**
	 * File names found in each directory at the start of the current cycle. They are sent as the
	 * asset ids in the request.
	 */
	private static String userLockedFileName;

	private static String dsvOpp1FileName;

	private static String dsvOpp2FileName;

	private static String noSignalFileName;

	private static String noBroadcastFileName;
	
	private static String programbannerFileName;

	/**
	 * Starts at most one polling thread through hasThreadStarted. If starting throws, the error is
	 * printed and the flag stays false, so a later call tries again.
	 */
	public static void startAdStickerRequestThread()
	{
		if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
			System.out.println("AdStickerCommunicationManager.startAdStickerRequestThread() Enter");
		try
		{
			if (!hasThreadStarted)
			{
				new Thread(new AdStickerCommunicationManager()).start();
				hasThreadStarted = true;
			}

		}
		catch (Exception e)
		{
			System.out.println("ERROR!! Caught exception while starting ad sticker communication");
			e.printStackTrace();
		}
		if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
			System.out.println("AdStickerCommunicationManager.startAdStickerRequestThread() Exit");
	}

	/**
	 * Downloads imageUrl into directory under the file name assetId through FlashWrite.SaveImage.
	 * The URL is parsed first, so a malformed URL throws before anything else happens. The
	 * canonical target must then start with the canonical directory, or the save is skipped: an
	 * asset id like "../x" resolves outside and is skipped. A failure to resolve either path also
	 * skips the save.
	 */
	private static void saveImage(String imageUrl, String directory, String assetId) throws MalformedURLException
	{
		URL url = new URL(imageUrl);
		String target = directory + assetId;
		try
		{
			// Appending the separator stops a sibling directory with the same prefix, such as
			// ".../ImageX" next to ".../Image", from passing the check.
			String base = new File(directory).getCanonicalPath() + File.separator;
			if (!new File(target).getCanonicalPath().startsWith(base))
			{
				System.out.println("Ignoring image outside " + directory + ": " + assetId);
				return;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return;
		}
		FlashWrite.SaveImage(url, target);
	}

	/**
	 * Loops forever, one request then one sleep. A MalformedURLException only ends that cycle
	 * early. Other runtime exceptions are not caught here and end the thread. An interrupt is
	 * printed and the loop goes straight to the next request without waiting.
	 */
	public void run()
	{
		while (true)
		{
			try
			{
				adStickerRequest();
			}
			catch (MalformedURLException e)
			{

				e.printStackTrace();
			}
			try
			{
				Thread.sleep(threadSleepTime);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
				System.out.println("Error in Ad Sticker module");
			}
		}
	}

	/**
	 * Sends one request and applies the reply. Callable directly, but it writes the same static
	 * fields as the polling thread.
	 */
	public static void adStickerRequest() throws MalformedURLException
	{
		if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
			System.out.println("AdStickerCommunicationManager.adStickerRequest() entry");
		/*
		 * User Locked Context configuration
		 */

		RequestOpportunityData userlocked_opportunityArray[] = new RequestOpportunityData[1];

		userlocked_opportunityArray[0] = new RequestOpportunityData();
		userlocked_opportunityArray[0].setId(1);
		// When getFile returns null, the asset id is a single space, so the server still receives
		// a value for this opportunity.
		userLockedFileName = ListFilesInDir.getFile(userLockedPath);
		if (null == userLockedFileName)
		{
			userlocked_opportunityArray[0].setAssetId(" ");
			System.out.println("Setting Asset id to space");
		}
		else
		{
			userlocked_opportunityArray[0].setAssetId(userLockedFileName);
		}
		// Height and width for this opportunity are fixed strings; each opportunity below sends
		// its own pair.
		userlocked_opportunityArray[0].setPoisHeight("700");
		userlocked_opportunityArray[0].setPoisWidth("1700");

		/*
		 * Down Scaled Video Context configuration
		 */

		RequestOpportunityData dsv_opportunityArray[] = new RequestOpportunityData[2];

		// The channel-list context carries two opportunities, ids 1 and 2, each reporting the file
		// in its own directory.
		dsv_opportunityArray[0] = new RequestOpportunityData();
		dsv_opportunityArray[0].setId(1);
		dsvOpp1FileName = ListFilesInDir.getFile(dsvOpp1Path);
		if (null == dsvOpp1FileName)
		{
			dsv_opportunityArray[0].setAssetId(" ");
		}
		else
		{
			dsv_opportunityArray[0].setAssetId(dsvOpp1FileName);
		}
		dsv_opportunityArray[0].setPoisHeight("850");
		dsv_opportunityArray[0].setPoisWidth("258");

		dsv_opportunityArray[1] = new RequestOpportunityData();
		dsv_opportunityArray[1].setId(2);
		dsvOpp2FileName = ListFilesInDir.getFile(dsvOpp2Path);
		if (null == dsvOpp2FileName)
		{
			dsv_opportunityArray[1].setAssetId(" ");
		}
		else
		{
			dsv_opportunityArray[1].setAssetId(dsvOpp2FileName);
		}
		dsv_opportunityArray[1].setPoisHeight("560");
		dsv_opportunityArray[1].setPoisWidth("722");

		/*
		 * No Signal Context Configuration
		 */

		RequestOpportunityData nosignal_opportunityArray[] = new RequestOpportunityData[1];

		nosignal_opportunityArray[0] = new RequestOpportunityData();
		nosignal_opportunityArray[0].setId(1);
		noSignalFileName = ListFilesInDir.getFile(noSignalPath);
		if (null == noSignalFileName)
		{
			nosignal_opportunityArray[0].setAssetId(" ");
		}
		else
		{
			nosignal_opportunityArray[0].setAssetId(noSignalFileName);
		}
		nosignal_opportunityArray[0].setPoisHeight("555");
		nosignal_opportunityArray[0].setPoisWidth("1700");

		/*
		 * No Broadcast Context Configuration
		 */

		RequestOpportunityData noBroadcast_opportunityArray[] = new RequestOpportunityData[1];

		noBroadcast_opportunityArray[0] = new RequestOpportunityData();
		noBroadcast_opportunityArray[0].setId(1);
		noBroadcastFileName = ListFilesInDir.getFile(noBroadcastPath);
		if (null == noBroadcastFileName)
		{
			noBroadcast_opportunityArray[0].setAssetId(" ");
		}
		else
		{
			noBroadcast_opportunityArray[0].setAssetId(noBroadcastFileName);
		}
		noBroadcast_opportunityArray[0].setPoisHeight("300");
		noBroadcast_opportunityArray[0].setPoisWidth("1730");
		/*
		 * Program Overlay Context Configuration
		 */
		
		RequestOpportunityData programBanner_opportunityArray[] = new RequestOpportunityData[1];

		programBanner_opportunityArray[0] = new RequestOpportunityData();
		programBanner_opportunityArray[0].setId(1);
		programbannerFileName = ListFilesInDir.getFile(programBannerPath);
		if (null == programbannerFileName)
		{
			programBanner_opportunityArray[0].setAssetId(" ");
			System.out.println("Setting Asset id to space");
		}
		else
		{
			programBanner_opportunityArray[0].setAssetId(programbannerFileName);
		}
		programBanner_opportunityArray[0].setPoisHeight("193");
		programBanner_opportunityArray[0].setPoisWidth("450");
		
		// The order here fixes the indexes read from the reply below: index 0 user locked (id 1),
		// 1 channel list (id 2), 2 no signal (id 3), 3 program banner (id 4), 4 no broadcast (id
		// 5).
		RequestContextData contextArray[] = new RequestContextData[5];

		contextArray[0] = new RequestContextData();
		contextArray[0].setId(1);
		contextArray[0].setMode("WATCH_TV");
		contextArray[0].setState("USER_LOCKED");
		contextArray[0].setAdStickerOpprRequestArray(userlocked_opportunityArray);

		contextArray[1] = new RequestContextData();
		contextArray[1].setId(2);
		contextArray[1].setMode("WATCH_TV");
		contextArray[1].setState("CHANNEL_LIST");
		contextArray[1].setAdStickerOpprRequestArray(dsv_opportunityArray);

		contextArray[2] = new RequestContextData();
		contextArray[2].setId(3);
		contextArray[2].setMode("WATCH_TV");
		contextArray[2].setState("NO_SIGNAL");
		contextArray[2].setAdStickerOpprRequestArray(nosignal_opportunityArray);

		contextArray[3] = new RequestContextData();
		contextArray[3].setId(4);
		contextArray[3].setMode("WATCH_TV");
		contextArray[3].setState("PROGRAM_BANNER");
		contextArray[3].setAdStickerOpprRequestArray(programBanner_opportunityArray);

		contextArray[4] = new RequestContextData();
		contextArray[4].setId(5);
		contextArray[4].setMode("WATCH_TV");
		contextArray[4].setState("NO_BROADCAST");
		contextArray[4].setAdStickerOpprRequestArray(noBroadcast_opportunityArray);

		AdStickerRequest addsticker = new AdStickerRequest();

		addsticker.setExtraInfo("NO EXTRA INFO");
		// Subscriber and user ids are the same literals in every request.
		addsticker.setSubscriberId("S1000043");
		addsticker.setUserId("U1");
		addsticker.setAdStickerContextRequestArray(contextArray);

		AdStickerXml stickerXML = new AdStickerXml(addsticker);

		AdStickerResponse adStickerResponse = null;

		// A null reply is treated as no response and leaves every static field and every stored
		// image unchanged.
		adStickerResponse = stickerXML.sendToServer();

		if (adStickerResponse == null)
		{// the server did not respond
			if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
			{
				System.out.println("AdStickerCommunicationManager.adStickerRequest()");
				System.out.println("Server did not respond");
			}
		}

		else
		{
			// If the context array is shorter than five, or a context has fewer opportunities, the
			// indexing below throws an unchecked exception that stops the polling thread. A context
			// without opportunities is treated like a missing context array.
			boolean opportunitiesMissing = false;
			// The loop condition rechecks the array for null on each pass, so a null array skips
			// the loop and is caught by the test after it.
			for (int i = 0; null != adStickerResponse.getAdStickerContextRequestArray()
					&& i < adStickerResponse.getAdStickerContextRequestArray().length; i++)
			{
				if (null == adStickerResponse.getAdStickerContextRequestArray()[i].getAdStickerOpprRequestArray())
					opportunitiesMissing = true;
			}
			if (null == adStickerResponse.getAdStickerContextRequestArray() || opportunitiesMissing)
			{
				if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
					System.out.println("Context or opportunity array is null");
			}

			else
			{

				/*
				 *For User locked
				 */

				userLockedContextId = adStickerResponse.getAdStickerContextRequestArray()[0].getId();
				// All fields are assigned before any file work. Readers therefore see the new ids
				// and URLs even if a later save throws or is skipped.
				userLockedOpp1 = adStickerResponse.getAdStickerContextRequestArray()[0]
						.getAdStickerOpprRequestArray()[0].getOpprId();
				userLockedImageUrl = adStickerResponse.getAdStickerContextRequestArray()[0]
						.getAdStickerOpprRequestArray()[0].getImageUrl();
				userLockedAssetId = adStickerResponse.getAdStickerContextRequestArray()[0]
						.getAdStickerOpprRequestArray()[0].getAssetId();

				/*
				 *For Down Scaled Video
				 */

				dsvContextId = adStickerResponse.getAdStickerContextRequestArray()[1].getId();
				dsvOpp1 = adStickerResponse.getAdStickerContextRequestArray()[1].getAdStickerOpprRequestArray()[0]
						.getOpprId();
				dsvOpp2 = adStickerResponse.getAdStickerContextRequestArray()[1].getAdStickerOpprRequestArray()[1]
						.getOpprId();
				dsvOpp1ImageUrl = adStickerResponse.getAdStickerContextRequestArray()[1]
						.getAdStickerOpprRequestArray()[0].getImageUrl();
				dsvOpp1AssetId = adStickerResponse.getAdStickerContextRequestArray()[1]
						.getAdStickerOpprRequestArray()[0].getAssetId();
				dsvOpp1AdCompImage = adStickerResponse.getAdStickerContextRequestArray()[1]
						.getAdStickerOpprRequestArray()[0].getAdCompanionImageUrl();
				dsvOpp2ImageUrl = adStickerResponse.getAdStickerContextRequestArray()[1]
						.getAdStickerOpprRequestArray()[1].getImageUrl();
				dsvOpp2AssetId = adStickerResponse.getAdStickerContextRequestArray()[1]
						.getAdStickerOpprRequestArray()[1].getAssetId();
				dsvOpp2AdCompImage = adStickerResponse.getAdStickerContextRequestArray()[1]
						.getAdStickerOpprRequestArray()[1].getAdCompanionImageUrl();
				dsvOpp2Txt = adStickerResponse.getAdStickerContextRequestArray()[1]
						.getAdStickerOpprRequestArray()[1].getTextUrl();

				/*
				 * For No Signal
				 */

				noSignalContextId = adStickerResponse.getAdStickerContextRequestArray()[2].getId();
				nosignalOppId = adStickerResponse.getAdStickerContextRequestArray()[2]
				                                                                    .getAdStickerOpprRequestArray()[0].getOpprId();
				noSignalImageUrl = adStickerResponse.getAdStickerContextRequestArray()[2]
						.getAdStickerOpprRequestArray()[0].getImageUrl();
				noSignalAssetId = adStickerResponse.getAdStickerContextRequestArray()[2]
						.getAdStickerOpprRequestArray()[0].getAssetId();
				
				/*
				 * For Program Overlay
				 */
				
				programBannerContextId = adStickerResponse.getAdStickerContextRequestArray()[3].getId();
				programBannerOpp1 = adStickerResponse.getAdStickerContextRequestArray()[3]
				                                                                    .getAdStickerOpprRequestArray()[0].getOpprId();
				programBannerImageUrl = adStickerResponse.getAdStickerContextRequestArray()[3]
						.getAdStickerOpprRequestArray()[0].getImageUrl();
				programBannerAssetId = adStickerResponse.getAdStickerContextRequestArray()[3]
						.getAdStickerOpprRequestArray()[0].getAssetId();
				
				/*
				 * For No Broadcast
				 */

				noBroadcastContextId = adStickerResponse.getAdStickerContextRequestArray()[4].getId();
				noBroadcastOppId = adStickerResponse.getAdStickerContextRequestArray()[4]
				                                                                    .getAdStickerOpprRequestArray()[0].getOpprId();
				noBroadcastImageUrl = adStickerResponse.getAdStickerContextRequestArray()[4]
						.getAdStickerOpprRequestArray()[0].getImageUrl();
				noBroadcastAssetId = adStickerResponse.getAdStickerContextRequestArray()[4]
						.getAdStickerOpprRequestArray()[0].getAssetId();

				/*
				 *End of assigning response to variables
				 */
				final String DELETE = "delete";
				// Actions are compared exactly and case-sensitively. "delete" removes the current
				// file, then saves the new image if a URL is given. "Retain" keeps it. Any other
				// value, null included, saves over the current file without deleting it first.
				final String RETAIN = "Retain";

				String userLockedAction;

				// The context id must match its position (1 at index 0) and the opportunity id
				// must be 1; otherwise this context is left alone this cycle.
				if (1 == userLockedContextId)
				{
					if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
						System.out.println("Saving user locked sticker");
					if (1 == userLockedOpp1)
					{
						userLockedAction = adStickerResponse.getAdStickerContextRequestArray()[0]
								.getAdStickerOpprRequestArray()[0].getAction();
						if (DELETE.equals(userLockedAction))
						{
							// The file is looked up again instead of reusing userLockedFileName.
							// If getFile returns null, the path ends in the text "null", and
							// File.delete on a missing file just returns false.
							String userLockedFile = ListFilesInDir.getFile(userLockedPath);
							System.out.println("file name==============" + userLockedPath + userLockedFile);
							File userLocked = new File(userLockedPath + userLockedFile);
							userLocked.delete();
							if (null != userLockedImageUrl)
							{
								// The flag is raised before saveImage runs and stays raised even
								// if the save is skipped.
								NoVideoSticker.setHasImageChanged(true);
								// A malformed URL here throws out of adStickerRequest, so every
								// context handled after this one is skipped for the cycle.
								saveImage(userLockedImageUrl, userLockedPath, userLockedAssetId);
							}

						}

						else if (!RETAIN.equals(userLockedAction))
						{
							if (null != userLockedImageUrl)
							{
								NoVideoSticker.setHasImageChanged(true);
								saveImage(userLockedImageUrl, userLockedPath, userLockedAssetId);
							}

						}

					}
				}

				// The channel-list context at index 1 must carry id 2. Its two opportunities are
				// checked and handled independently.
				if (2 == dsvContextId)
				{
					if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
						System.out.println("Saving down scaled video sticker");

					if (1 == dsvOpp1)
					{
						String dsvOpp1Action;
						dsvOpp1Action = adStickerResponse.getAdStickerContextRequestArray()[1]
								.getAdStickerOpprRequestArray()[0].getAction();
						if (DELETE.equals(dsvOpp1Action))
						{
							String dsvOppFile = ListFilesInDir.getFile(dsvOpp1Path);
							File dsvImageFile = new File(dsvOpp1Path + dsvOppFile);
							dsvImageFile.delete();
							// Delete also removes this opportunity's companion image, which is
							// saved under the same asset id in its own directory.
							String channellistCompanion = ListFilesInDir.getFile(channelListcompanion1Path);
							File filecompanionChannellist = new File(channelListcompanion1Path
									+ channellistCompanion);
							filecompanionChannellist.delete();
							if (null != dsvOpp1ImageUrl)
							{
								ChannelListVerticalSticker.setHasImageChanged(true);
								saveImage(dsvOpp1ImageUrl, dsvOpp1Path, dsvOpp1AssetId);

							}
							if (null != dsvOpp1AdCompImage)
							{
								// The companion image is saved without raising any display change
								// flag.
								saveImage(dsvOpp1AdCompImage, channelListcompanion1Path, dsvOpp1AssetId);
							}

						}

						else if (!RETAIN.equals(dsvOpp1Action))
						{

							if (null != dsvOpp1ImageUrl)
							{
								ChannelListVerticalSticker.setHasImageChanged(true);
								saveImage(dsvOpp1ImageUrl, dsvOpp1Path, dsvOpp1AssetId);

							}
							if (null != dsvOpp1AdCompImage)
							{
								saveImage(dsvOpp1AdCompImage, channelListcompanion1Path, dsvOpp1AssetId);
							}

						}

					}

					if (2 == dsvOpp2)
					{
						String dsvOpp2Action;
						dsvOpp2Action = adStickerResponse.getAdStickerContextRequestArray()[1]
								.getAdStickerOpprRequestArray()[1].getAction();
						if (DELETE.equals(dsvOpp2Action))
						{
							String dsvOpp2File = ListFilesInDir.getFile(dsvOpp2Path);
							File dsvOpp2Image = new File(dsvOpp2Path + dsvOpp2File);
							dsvOpp2Image.delete();
							String companionFile = ListFilesInDir.getFile(companionPath);
							File fileCompanion = new File(companionPath + companionFile);
							fileCompanion.delete();
							if (null != dsvOpp2ImageUrl)
							{
								ChannelListHorizontalSticker.setHasImageChanged(true);
								saveImage(dsvOpp2ImageUrl, dsvOpp2Path, dsvOpp2AssetId);

							}
							if (null != dsvOpp2AdCompImage)
							{
								// A single-space companion URL means none for opportunity 2.
								// Opportunity 1 has no such check.
								if (!dsvOpp2AdCompImage.equals(" "))
								{
									saveImage(dsvOpp2AdCompImage, companionPath, dsvOpp2AssetId);
								}
							}

						}

						else if (!RETAIN.equals(dsvOpp2Action))
						{
							if (null != dsvOpp2ImageUrl)
							{
								ChannelListHorizontalSticker.setHasImageChanged(true);
								saveImage(dsvOpp2ImageUrl, dsvOpp2Path, dsvOpp2AssetId);

							}
							if (null != dsvOpp2AdCompImage)
							{
								if (!dsvOpp2AdCompImage.equals(" "))
								{
									saveImage(dsvOpp2AdCompImage, companionPath, dsvOpp2AssetId);
								}
							}

						}
					}

				}
				
				// The program banner sits at index 3 and must carry id 4. Its change is flagged on
				// AdStamp.
				if(4==programBannerContextId){
					if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
						System.out.println("Saving program locked sticker");
					if (1 == programBannerOpp1)
					{
						String programBannerAction = adStickerResponse.getAdStickerContextRequestArray()[3].getAdStickerOpprRequestArray()[0].getAction();

						if (DELETE.equals(programBannerAction))
						{
							String programbannerFile = ListFilesInDir.getFile(programBannerPath);
							File programbannerFileName = new File(programBannerPath + programbannerFile);
							programbannerFileName.delete();
							if (null != programBannerImageUrl)
							{
								AdStamp.setHasImageChanged(true);
								saveImage(programBannerImageUrl, programBannerPath, programBannerAssetId);
							}

						}

						else if (!RETAIN.equals(programBannerAction))
						{
							if (null != programBannerImageUrl)
							{
								AdStamp.setHasImageChanged(true);
								saveImage(programBannerImageUrl, programBannerPath, programBannerAssetId);
							}	

						}

					}
				}

				// No broadcast shares NoVideoSticker's change flag with the user-locked and
				// no-signal contexts, so a change in any of the three raises the same flag.
				if (5 == noBroadcastContextId)
				{
					if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
						System.out.println("Saving no broadcast sticker");

					if (1 == noBroadcastOppId)
					{
						String noBroadcastAction = adStickerResponse.getAdStickerContextRequestArray()[4]
								.getAdStickerOpprRequestArray()[0].getAction();
						System.out.println("====="+noBroadcastAction);

						if (DELETE.equals(noBroadcastAction))
						{
							System.out.println("compa========="+DELETE.equals(noBroadcastAction));
							String noBroadcast = ListFilesInDir.getFile(noBroadcastPath);
							File noBroadcastFileName = new File(noBroadcastPath + noBroadcast);
							noBroadcastFileName.delete();
							if (null != noBroadcastImageUrl)
							{
								NoVideoSticker.setHasImageChanged(true);
								saveImage(noBroadcastImageUrl, noBroadcastPath, noBroadcastAssetId);
							}

						}

						else if (!RETAIN.equals(noBroadcastAction))
						{
							if (null != noBroadcastImageUrl)
							{
								NoVideoSticker.setHasImageChanged(true);
								saveImage(noBroadcastImageUrl, noBroadcastPath, noBroadcastAssetId);
							}	

						}

					}
				}
				// No signal is index 2 but is handled last, so an exception thrown by an earlier
				// save skips it for the cycle.
				if (3 == noSignalContextId)
				{
					if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
						System.out.println("Saving No signal sticker");
					if (1 == nosignalOppId)
					{
						String noSignalAction = adStickerResponse.getAdStickerContextRequestArray()[2]
								.getAdStickerOpprRequestArray()[0].getAction();

						if (DELETE.equals(noSignalAction))
						{
							System.out.println("compa========="+DELETE.equals(noSignalAction));
							String noSignal = ListFilesInDir.getFile(noSignalPath);
							File noSignalFileName = new File(noSignalPath + noSignal);
							noSignalFileName.delete();
							// Unlike the other contexts, the change is flagged even when there is
							// no replacement URL. The retain-or-new branch below sets the flag
							// only when it saves.
							NoVideoSticker.setHasImageChanged(true);
							if (null != noSignalImageUrl)
							{
								saveImage(noSignalImageUrl, noSignalPath, noSignalAssetId);
							}
						}

						else if (!RETAIN.equals(noSignalAction))
						{
							if (null != noSignalImageUrl)
							{
								// In this branch, a single-space URL counts as no image, leaving
								// the current file and the change flag untouched.
								if (!noSignalImageUrl.equals(" "))
								{
									NoVideoSticker.setHasImageChanged(true);
									saveImage(noSignalImageUrl, noSignalPath, noSignalAssetId);
								}

							}
						}
					}

				}

			}
		}

		if (Debug.enableDebug && Debug.ADSTICKERCOMMUNICATION)
			System.out.println("AdStickerCommunicationManager.adStickerRequest() exit");
	}
}
