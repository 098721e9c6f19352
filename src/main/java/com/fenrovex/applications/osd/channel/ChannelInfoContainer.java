package com.fenrovex.applications.osd.channel;

import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.Translator;
import com.fenrovex.applications.osd.util.ChangeResolution;
import com.fenrovex.applications.osd.util.OSDConstants;
import com.fenrovex.applications.util.APPConstants;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.DateUtilities;
import com.fenrovex.applications.util.Debug;
import com.fenrovex.applications.util.OSDTextArea;
import com.fenrovex.applications.util.ServiceAndProgramDetails;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.media.Controller;
import javax.media.Player;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestFailureType;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;
import javax.tv.service.guide.ProgramEventDescription;
import javax.tv.service.guide.ProgramSchedule;
import javax.tv.service.navigation.ServiceDetails;
import javax.tv.service.selection.ServiceContext;
import javax.tv.service.selection.ServiceContextEvent;

import org.davic.media.AudioLanguageControl;
import org.havi.ui.HComponent;
import org.havi.ui.HContainer;
import org.havi.ui.HText;
import org.havi.ui.HVisible;

/**
 * Create the channel info container with OSD design and feature implementation.
 */
public class ChannelInfoContainer extends HContainer implements SIRequestor {

	/**
	 * serial Version ID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * channel list view instance
	 */
	private transient ChannelListView channelListView;

	/**
	 * Used to show Long program description.
	 * It has OSDTextArea instance and shifting of focus on this OSDTextArea is
	 * taken care of.
	 */
	private transient OSDTextArea descPanel;

	/** 
	 * Used to represent the Closed Caption and Teletext available icons.
	 */
	private transient Image ccTeleAvailableIcon;

	/** 
	 * Used to represent the Not Available Closed caption and Teletext availability icons.
	 */
	private transient Image ccTeleNotAvailableIcon;

	/**
	 * Holds the service name.
	 */
	private transient String serviceName;

	/** 
	 * Holds the service number
	 */
	private transient String serviceNumber;

	/** 
	 * This variable holds the value of resolution of the service.
	 */
	private transient String resolution;

	/**
	 * serviceInfoButton
	 */
	private transient ServiceInfoButton serviceInfoButton;

	/**
	 * resolutionAndFreqPanel
	 */
	private transient ResolutionAndFrequencyButton resolnFreqPanel;

	/**
	 * isCcOrTeleAvailable : True if the Closed Caption(CC)/Teletext(TeleT) is available.
	 */
	private transient boolean isCcOrTeleAvailable = false;

	/**
	 * loading text, to show in channel changing.
	 */
	private transient HText loading;

	/**
	 * Frequency of the service in Khz.
	 */
	private transient int freq = 0;

	/**
	 * rfChannelNumber : Holds Radio Frequency Channel Number.
	 */
	private transient int rfChannelNumber = -1;

	/**
	 * programName : Represents the Name of the current program being played.
	 */
	private transient String programName;

	/** 
	 * programStartTime : Start time of the program. in string format.
	 */
	private transient String startTime;

	/**
	 * programEndTime : End time of the program. in string format.
	 */
	private transient String endTime;

	/** 
	 * This variable represents the rating text of the current program as string.
	 */
	private transient String ratingDisplayText = null;

	/** 
	 * Description text of the current program.
	 */
	private transient String input;

	/**
	 * To display the no of languages available for the service.
	 */
	private transient int noOfLanguage;

	/**
	 * Indicate whether or not the status is waiting
	 */
	private transient boolean statusWaiting = false;

	/**
	 * reqFinishedObj : Used as a synchronized object
	 */
	private final transient Object reqFinishedObj = new Object();

	/**
	 * Result object
	 */
	private transient SIRetrievable[] result = null;

	/**
	 * player instance
	 */
	private transient Player player = null;

	/**
	 * AudioLanguageControl: Represents the AudioLanguageControl instance 
	 * to retrieve the available no of languages
	 * for the channel.
	 */
	private transient AudioLanguageControl language = null;


	/**
	 * Use ServiceInfo class instead of service also. ServiceInfo holds service and other info.
	 */
	private transient ServiceInfo serviceInfo;

	/** 
	 * Flag to find if translation is required.
	 */
	private transient volatile boolean isTransform = true;

	/**
	 * Constructor
	 *
	 * @param view AbstractChannelListView instance for holding channel list.
	 */
	public ChannelInfoContainer(final AbstractChannelListView view) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "ChannelInfoContainer()"
					+ "  constructor entry");
		}
		channelListView = (ChannelListView) view;
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "ChannelInfoContainer()"
					+ "  constructor exit");
		}
	}

    /**
     * initGUI
     */
    public final void initGUI() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "initGUI() : entry");
		}
		// The icons must load before any child can paint them.
		getImages();
		this.setLayout(null);
		this.setBackground(ChannelListConstant.CHANNEL_INFO_CONT_COLOR);
		// Coordinates are written for the reference resolution and are scaled through
		// ChangeResolution; the fixed 720 and 400 are scaled the same way.
		this.setBounds(ChangeResolution.changeXCoordinate(1103), 
				ChangeResolution.changeYCoordinate(613), 
				ChangeResolution.changeXCoordinate(720), ChangeResolution.changeYCoordinate(400));

		// For Long Description.
		descPanel = new OSDTextArea(512);
		descPanel.setForeground(APPConstants.LONG_DESC_NONFOCUSEDFGCOLOR);
		descPanel.setBounds(ChangeResolution.changeXCoordinate(23), 
			ChangeResolution.changeYCoordinate(140), 
				this.getWidth() - ChangeResolution.changeXCoordinate(45), 
					ChangeResolution.changeYCoordinate(228));
		descPanel.setBackground(APPConstants.LONG_DESC_NONFOCUSEDBGCOLOR);
		descPanel.setFont(OSDConstants.LABEL_FONT);
		descPanel.setBackgroundMode(HVisible.BACKGROUND_FILL);
		descPanel.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		descPanel.setVerticalAlignment(HVisible.VALIGN_TOP);
		// The loading label is placed above the service info and is added last.
		descPanel.addHFocusListener(null);
		descPanel.addHTextListener(null);
		// A single space, not empty text, so the later equals() check in reinitBottomContainer has
		// a non-null text to compare against.
		descPanel.setTextContent(" ", HVisible.ALL_STATES);

		// For service information.
		serviceInfoButton = new ServiceInfoButton(this);
		serviceInfoButton.setBounds(ChangeResolution.changeXCoordinate(0), 
				ChangeResolution.changeYCoordinate(10), this.getWidth() - 10, 
						ChangeResolution.changeYCoordinate(150));

		// resolution and frequency panel
		resolnFreqPanel = new ResolutionAndFrequencyButton(this);
		resolnFreqPanel.setBounds(ChangeResolution.changeXCoordinate(0), 
				ChangeResolution.changeYCoordinate(370), this.getWidth() - 10, 
						ChangeResolution.changeYCoordinate(30));

		// For loading or other message.
		loading = getInfoText();
		loading.setBordersEnabled(false);
		loading.setBounds(ChangeResolution.changeXCoordinate(-710), 
				ChangeResolution.changeYCoordinate(10), 500, 
						ChangeResolution.changeYCoordinate(50));

		// add to the container.
		this.add(serviceInfoButton);
		this.add(resolnFreqPanel);
		this.add(descPanel);
		this.add(loading);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "initGUI() : Exit");
		}
	}

	/**
	 * getImages() is used to create images and displayed in channel information
	 * panel.
	 */
	private void getImages() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "getImages() : entry");
		}
		ccTeleAvailableIcon = 
			Toolkit.getDefaultToolkit()
			.createImage("./lib/images/CC.jpg");
		ccTeleNotAvailableIcon = Toolkit
			.getDefaultToolkit().createImage("./lib/images/CC_grey.jpg");

		// Both icons are loaded completely here so that the first paint of ServiceInfoButton draws
		// them instead of a partly loaded image.
		MediaTracker m = new MediaTracker(new Container());
		// IMAGE_ID is a shared counter, so each icon gets its own tracker id.
		m.addImage(ccTeleAvailableIcon, ChannelListConstant.IMAGE_ID++);
		m.addImage(ccTeleNotAvailableIcon, ChannelListConstant.IMAGE_ID++);
		try {
			m.waitForAll();
		} catch (InterruptedException e) {
			Debug.error("ChannelInfoContainer:" + "getImages() " + "Caught ", e);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "getImages() : exit");
		}
	}

	/**
	 * Overrides Container paint() to handle images.
	 *
	 * @param graphics to draw panel information and image icons.
	 * @see org.havi.ui.HContainer#paint(java.awt.Graphics)
	 */
	 public final void paint(final Graphics graphics) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "paint()  Enter");
		}
		// The whole area is filled before the shift, so the background covers the unshifted
		// bounds.
		graphics.setColor(this.getBackground());
		graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
		// isTransform starts true, so until reinitBottomContainer loads a service every child is
		// painted 720 pixels to the right, at x plus 720. The loading label set at x equal to -710
		// then lands at about x equal to 10.
		if (isTransform) {
	        graphics.translate(720, 0);
		}		
		super.paint(graphics);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "paint() : exit");
		}
		System.out.println("Time at end of " + "ChannelInfoContainer:" 
				+ System.currentTimeMillis());
	}

    /**
     * This method takes ServiceContextEvent as parameter.
     * It reinitializes the Bottom container with their related objects.
     * @param ev to get the service context.
     */
    public final synchronized void reinitBottomContainer(final ServiceContextEvent ev) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "reinitBottomContainer() "
                    + ":enter");
        }
        ServiceContext ctx = ev.getServiceContext();
        Service service = null;
        if (ctx != null) {
        	service = ctx.getService();
        } else {
            Debug.error("ChannelInfoContainer:" + "reinitBottomContainer() Caught"
                    + "Service context object is null ");
        }
        reinitBottomContainer(service);
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" + "reinitBottomContainer() : "
                    + "Exit");
        }
    }

    /**
     * Reinitialize the Gui components.
     * 
     * @param service 
     * 				The service, to retrieve details
     */
    public final synchronized void reinitBottomContainer(final Service service) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                    + "reinitBottomContainer()" + ":(Service)entry");
        }
        // The flag is cleared at the start so that a clearInfo request made earlier does not
        // cancel this load; it is set again from elsewhere when the channel changes during the
        // waits.
        channelListView.setInfoCleared(false);
        isCcOrTeleAvailable = false;
        programName = null;
        resolution = null;
        loading.setTextContent(Translator.getString("LOADING_PROGRAM_INFORMATION") + ". . .", 
        		HVisible.ALL_STATES);
        
        // resolution is set to null above and then filled here, so it is null only when
        // getResolution returns null.
        resolution = CommonUtils.getResolution(service);
        
        // The audio language count comes from the current player whether or not the service is
        // null.
        getAudioDetails();

        if (service != null) {
            ProgramEvent pEvent = getProgramEvent(service);
            // getProgramEvent resets infoCleared to false before it returns null, so this branch
            // is reached only if the flag is set again after that reset.
            if (channelListView.isInfoCleared()) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                            + "reinitBottomContainer() Service)"
                            + "Returning since infoCleared flag = "
                            + channelListView.isInfoCleared());
                }
                channelListView.setInfoCleared(false);
                return;
            }
            // freq comes from initBottomContainer, so that method must run before this one or the
            // RF channel number is worked out from 0 or from the previous service.
            rfChannelNumber = ServiceAndProgramDetails.getRFChannelNumber(freq);

            if (pEvent != null) {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
                            + "reinitBottomContainer()" + "." + "PgmEvt" + " not null");
                }
                // Get the Program name
                if (pEvent.getName() != null) {
                    programName = pEvent.getName();
                    // Names longer than 24 characters are cut to 22 characters plus "...", which
                    // makes 25; for example, a 30-character name is drawn as its first 22
                    // characters followed by "...".
                    if (programName.length() > 24) {
                        programName = programName.substring(0, 22)
                                + "...";
                    }
                } else {
                    Debug.error("AbstractChannelListView:" + "reinitBottomContainer() "
                            + "Program name is null \n" + "though the program event boject is not");
                }

                // Start and End time for current program.
                startTime = DateUtilities.convertDate2StrHrMin(pEvent.getStartTime());
                endTime = DateUtilities.convertDate2StrHrMin(pEvent.getEndTime());

                // Rating of the current program.
                ratingDisplayText = null;
                if (pEvent.getRating() != null) {
                	ratingDisplayText = ServiceAndProgramDetails.getProgramEventRating(pEvent);
                } else {
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
                                + "reinitBottomContainer() Rating is not available");
                    }
                }

                // Presence of CC / ST
                isCcOrTeleAvailable = ServiceAndProgramDetails.getCCorSTInfo(service, pEvent);

                // Description
                input = getShortDescription(pEvent);

                // The description request may have waited up to 5 seconds; if the info was cleared
                // meanwhile, the panel is left as it was. Unlike the earlier check, the flag is
                // not reset here.
                if (channelListView.isInfoCleared()) {
                    if (Debug.enableDebug) {
                        Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                                + "reinitBottomContainer()" + "Returning since infoCleared = "
                                + channelListView.isInfoCleared());
                    }
                    return;
                }
                if (input != null && input.length() != 0) {
                    // Text longer than the 512-character capacity given to the OSDTextArea is cut
                    // to 510 characters plus "...", which makes 513; for example, a 600-character
                    // description becomes 510 characters plus "...".
                    if (input.length() > 512) {
                        input = input.substring(0, 510)
                                + "...";
                    }
                    if (descPanel.hasFocus()) {
                        descPanel.setForeground(APPConstants.LONG_DESC_FOCUSEDFGCOLOR);
                    } else {
                        descPanel.setForeground(APPConstants.LONG_DESC_NONFOCUSEDFGCOLOR);
                    }
                    descPanel.setVerticalAlignment(HVisible.VALIGN_TOP);
                    descPanel.setHorizontalAlignment(HVisible.HALIGN_LEFT);
                } else {
                    if (Debug.enableDebug) {
                        Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:"
                                + "reinitBottomContainer() " + "Description NA");
                    }
                    descPanel.setForeground(ChannelListConstant.DESCRIPTION_NA_TEXT_COLOR);
                    descPanel.setVerticalAlignment(HVisible.VALIGN_CENTER);
                    descPanel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
                    input = Translator.getString("DATA_NA");
                }
                String originalText = descPanel.getTextContent(
                			HVisible.ALL_STATES);
                // The text is replaced only when it differs, so the same program info arriving
                // again does not reset the panel's content; a null current text means the panel is
                // never updated.
                if (originalText != null) {
                    if (!descPanel.getTextContent(
                    		HVisible.ALL_STATES).equals(input)) {
                        descPanel.setTextContent(input,
                                HVisible.ALL_STATES);
                    }
                }
            } else {
                if (Debug.enableDebug) {
                    Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                            + "reinitBottomContainer()" + "(Service)" + ". " + "PgmEvt " + "NULL !");
                }
                programName = null;
                startTime = null;
                endTime = null;
                ratingDisplayText = null;
                input = Translator.getString("DATA_NA");
                descPanel.setForeground(ChannelListConstant.DESCRIPTION_NA_TEXT_COLOR);
                descPanel.setVerticalAlignment(HVisible.VALIGN_CENTER);
                descPanel.setHorizontalAlignment(HVisible.HALIGN_CENTER);
                String originalText = descPanel.getTextContent(HVisible.ALL_STATES);
                if (originalText != null) {
                    if (!descPanel.getTextContent(
                    		HVisible.ALL_STATES).equals(input)) {
                        descPanel.setTextContent(input,
                                HVisible.ALL_STATES);
                    }
                }
            }
            // A single space is not the "" literal, so setDisplayMessage passes it through
            // Translator rather than setting it directly.
            this.setDisplayMessage(" ");
            if (!this.isVisible()) {
                this.setVisible(true);
            }
            // The loaded info is painted without the 720-pixel horizontal shift that paint() adds
            // while isTransform is true.
            setTranslation(false);
            this.repaint();
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                        + "reinitBottomContainer()" + "(Service)." + " " + "Exit ");
            }
        } else {
            Debug.error("ChannelInfoContainer:" + "reinitBottomContainer() " + "Caught"
                    + "Service is NULL ");
            // The service-is-null branch leaves visibility and translation as they were, so the
            // panel can stay shifted with the loading text replaced by the error.
            this.setDisplayMessage(Translator.getString("CONTENT_ERROR") + ". . .");
        }
    }

    /**
     * Display message.
     * Will be called in following cases.
     *
     * 1. Obtaining content progress (Loading...)
     *
     * 2. Error loading (Content Error)
     *
     * 3. After error displayed if message code is empty then loading label
     * is set to empty text.
     *
     * @param messageCode The message code.
     */
    public final void setDisplayMessage(final String messageCode) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                    + "setDisplayMessage() : enter");
        }
        // This compares references, not contents, so only the interned "" literal skips
        // translation; an empty string built at runtime is still passed to Translator.
        if ("" != messageCode) {
            loading.setTextContent(Translator.getString(messageCode), 
            		HVisible.ALL_STATES);
        } else {
            loading.setTextContent(messageCode, 
            		HVisible.ALL_STATES);
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                    + "setDisplayMessage() : exit");
        }
    }

    /**
     * getShortDescription
     *
     * @param pEvent
     *            : Program Event
     * @return String : To return Description of Program Event
     */
    private String getShortDescription(final ProgramEvent pEvent) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                    + "getShortDescription() : enter");
        }
        SIRequest req = null;
        String description = null;
        result = null;

        // Raising the flag before the request starts lets a callback that fires at once, even on
        // this thread, clear it, so the wait below is skipped instead of idling for the full
        // timeout.
        statusWaiting = true;
        req = pEvent.retrieveDescription(this);
        // The flag is checked again inside no lock, so a callback landing between this check and
        // wait() is missed; the 5000 ms timeout bounds that case.
        if (statusWaiting) {
            synchronized (reqFinishedObj) {
                try {
                    reqFinishedObj.wait(5000L);
                } catch (InterruptedException e) {
                    Debug.error("ChannelInfoContainer:"
                            + "getShortDescription()" 
                            + "Caught InterruptedException", e);
                }
            }
        }
        // Still true after the wait means neither notifySuccess nor notifyFailure ran within 5
        // seconds; the request is cancelled and result stays null, so the description comes back
        // null.
        if (statusWaiting) {
            req.cancel();
            statusWaiting = false;
        }
        // result[0] is read without a length check, so an empty array from notifySuccess would
        // throw here.
        if (null != result && null != result[0]) {
            description = ((ProgramEventDescription) result[0])
                    .getProgramEventDescription();
        }
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                    + "getShortDescription()  returning" + description);
        }
        return description;
    }

    /**
     * To get language details.
     */
    private void getAudioDetails() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
					+ "getAudioDetails() Entry");
		}
		noOfLanguage = 0;
		// language keeps its value from an earlier call when the player is null, so the count can
		// come from a previous player's control.
		player = channelListView.getPlayer();
		if (player != null) {
			language = (AudioLanguageControl) ((Controller) player)
				.getControl("org.davic.media.AudioLanguageControl");
		} else {
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
					+ "getAudioDetails() : Player isnull so returning");
			}
		}
		try {
			if (language != null) {
				if (language.listAvailableLanguages() != null) {
					// listAvailableLanguages is called twice; the count is the length of the
					// second array.
					noOfLanguage = language.listAvailableLanguages().length;
				} else {
					if (Debug.enableDebug) {
						Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:"
								+ "getAudioDetails()" + "Language list string array is NULL");
					}
				}
			} else {
				if (Debug.enableDebug) {
					Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:"
							+ "getAudioDetails()" + " AudioLanguageControl instance is null");
				}
			}
		} catch (Exception e) {
			Debug.error("AbstractChannelListView:" 
					+ "getAudioDetails() " + "Caught " + "Exception", e);
		}
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
					+ "getAudioDetails() Exit");
		}
	}	

    /**
     * This method takes ServiceInfo and initialize the Bottom container with 
     * their related objects.
     * @param servInfo ServiceInfo instance of the service. 
     * This carries the service and other details also.
     */
	public final synchronized void initBottomContainer(final ServiceInfo servInfo) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:" 
					+ "reinitBottomContainer() Entry");
		}
		// The fields below keep their old values when servInfo is null.
		this.serviceInfo = servInfo;
		if (this.serviceInfo != null) {
			serviceName = this.serviceInfo.getServiceName();
			serviceNumber = ServiceAndProgramDetails.getChannelNumber(serviceInfo);
			freq = 
				ServiceAndProgramDetails.getFrequencyFromLocator(this.serviceInfo.getLocator());
		} else {
			if (Debug.enableDebug) {
				Debug.warning(Debug.CHANNELLIST, "AbstractChannelListView:"
					+ "reinitBottomContainer()" + " Service info is null");
				Debug.error("@@@@@@@@ " + "Service info is null");
			}
		}
		// Initialize the Audio Details
		noOfLanguage = 0;
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
					+ "reinitBottomContainer() Exit");
		}
	}
	
	/**
	 * Will be called when asynchronous operation successfully completed.
	 * @param result An array of {@link javax.tv.service.SIRetrievable SIRetrievable}
	 */
	public final void notifySuccess(final SIRetrievable[] result) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
					+ "notifySuccess()" + " Result" + result);
		}
		// The flag is cleared before notifyAll so a waiter that wakes, or one that never started
		// waiting, sees that the request has finished.
		this.statusWaiting = false;
		// result is shared by the description request and both requests in getProgramEvent; the
		// three run one after another, each clearing result before it starts.
		this.result = result;
		synchronized (reqFinishedObj) {
			reqFinishedObj.notifyAll();
		}
	}

    /**
     * Will be called when asynchronous operation fails.
     *
     * @param reason As defined in {@link SIRequestFailureType}
     */
	public final void notifyFailure(final SIRequestFailureType reason) {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
					+ "notifyFailure()" + "  reason" + reason);
		}
		// On failure result keeps the null set before the request, so callers see a missing value
		// instead of an error.
		this.statusWaiting = false;
		synchronized (reqFinishedObj) {
			reqFinishedObj.notifyAll();
		}
	}

	/**
	 * To get info text.
	 *
	 * @return HText object
	 */
	private HText getInfoText() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
					+ "getInfoText() Entry");
		}
		HText text = new HText();
		text.setHorizontalAlignment(HVisible.HALIGN_LEFT);
		text.setForeground(Color.black);
		text.setFont(OSDConstants.LABEL_FONT);
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
					+ "getInfoText() " + "Returns " + text);
		}
		return text;
	}

	/**
	 * Clear information in Bottom container.
	 */
	final void clearInfo() {
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
					+ "clearInfo() Entry");
		}
		serviceName = null;
		serviceNumber = null;
		input = null;
		// -1 means no RF channel number; ResolutionAndFrequencyButton then draws "NA".
		rfChannelNumber = -1;
		freq = 0;
		ratingDisplayText = null;
		noOfLanguage = 0;
		isCcOrTeleAvailable = false;
		startTime = null;
		endTime = null;
		programName = null;
		resolution = null;
		if (Debug.enableDebug) {
			Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
					+ "clearInfo() Exit");
		}
	}

    /**
     * processShiftFocusKey is called when upArrow and downArrow are Pressed
     * while FocusedComponent is descPanel
     *
     * @param comp Component to which focus is set
     */
    public final void processShiftFocusKey(final Component comp) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
                    + "processShiftFocusKey() Entry ");
        }
        // Focus moves into the description only when its text can scroll; otherwise the key is
        // ignored.
        if (descPanel.isScrollable()) {
            // Present channel info in Banner have scrollable info
            // when user press up or down key move focus therein
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
                        + "processShiftFocusKey()" + "OSDTextArea have Scrollable info");
            }
            descPanel.shiftFocusToTextArea(comp);
        } else {
            // Present channel info in Banner does not have Scrollable info
            // so no movement of focus
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "AbstractChannelListView:"
                        + "processShiftFocusKey() No info for scrolling ");
            }
        }
    }
    
    /** Return serviceInfoButton.
	 * @return serviceInfoButton.
	 */
	public final ServiceInfoButton getServiceInfoButton() {
        return serviceInfoButton;
    }	

    /**
     * This method is used to get current program event
     * using synchronous operation. Maximum in time the method wait is 10 sec.
     *
     * @param service
     *            To retrieve details of particular service.
     */
    private ProgramEvent getProgramEvent(final Service service) {
        if (Debug.enableDebug) {
            Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                    + "getProgramEvent() : enter");
        }
        SIRequest req = null;
        ProgramEvent pEvent = null;
        ProgramSchedule pgmSchedule = null;
        result = null;
        // Each of the two requests below waits at most 5000 ms, so this method can block for about
        // 10 seconds in all; both waits and both calls to reinitBottomContainer run while holding
        // this object's monitor.
        statusWaiting = true;
        req = service.retrieveDetails(this);
        if (statusWaiting) {
            synchronized (reqFinishedObj) {
                try {
                    reqFinishedObj.wait(5000L);
                } catch (InterruptedException e) {
                    Debug.error("ChannelInfoContainer:"
                            + "getProgramEvent()" + " Caught" + "InterruptedException", e);
                }
            }
        }
        if (statusWaiting) {
            req.cancel();
            statusWaiting = false;
        }
        // Ignore other info processing if channel change initiated.
        if (channelListView.isInfoCleared()) {
            channelListView.setInfoCleared(false);
            return null;
        }
        // Only a non-empty result whose first entry is ServiceDetails leads on; a timeout, a
        // failure or an entry of another type returns null with no program event.
        if (null != result && result.length > 0 && result[0] instanceof ServiceDetails) {
            pgmSchedule = ((ServiceDetails) result[0]).getProgramSchedule();
            if (pgmSchedule != null) {
                // result is cleared before the second request so the ServiceDetails left from the
                // first one cannot be read as a ProgramEvent.
                result = null;
                statusWaiting = true;
                req = pgmSchedule.retrieveCurrentProgramEvent(this);
                if (statusWaiting) {
                    synchronized (reqFinishedObj) {
                        try {
                            reqFinishedObj.wait(5000L);
                        } catch (InterruptedException e) {
                            Debug.error("ChannelInfoContainer:" 
                                    + "getProgramEvent()" + "Caught " + "InterruptedException", e);
                        }
                    }
                }
                if (statusWaiting) {
                    req.cancel();
                    statusWaiting = false;
                }
                if (null != result && null != result[0]) {
                    pEvent = (ProgramEvent) result[0];
                }
            }
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                        + "getProgramEvent()" + "  Returning " + pEvent);
            }
        } else {
            if (Debug.enableDebug) {
                Debug.trace(Debug.CHANNELLIST, "ChannelInfoContainer:"
                        + "getProgramEvent()" + "  NULL service details. Returning");
            }
            return null;
        }
        return pEvent;
    }
    
    /**
	 *
	 * @param isTransform 
	 * 						the isTransform to set.
	 */
	public void setTranslation(final boolean isTransform) {
        this.isTransform = isTransform;
    }	
    
	/**
	 * updateResolution() updates resolution after receiving event like display
	 * setting change.
	 *
	 * @param service
	 *            Updated service object
	 */
	protected void updateResolution(final Service service) {
		// Only the resolution line is repainted; the other fields stay as they were.
		resolution = CommonUtils.getResolution(service);
		resolnFreqPanel.repaint();
	}    
    
    /**
	 * <code>ServiceInfoButton</code> - holds service related information here
	 * like service number, name, program name, current time: program start and
	 * end time, description, available languages and #CC or #T
	 */
	public static class ServiceInfoButton extends HComponent {

		/**
		 * serial Version ID.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * container instance.
		 */
		private final ChannelInfoContainer container;

		/**
		 * Parameterized Constructor
		 *
		 * @param container
		 *            Channel container to show informations of each channel.
		 */
		public ServiceInfoButton(final ChannelInfoContainer container) {
			this.container = container;
		}
		
		/**
		 * The text paint method.
		 *
		 * @param gc
		 *            Used to paint Text in a component
		 */
		public final void paint(final Graphics gc) {
			// The fields are copied into locals once so that each check and its draw use the same
			// value during one paint.
			String serviceNumberTxt = container.serviceNumber;
			String serviceNameText = container.serviceName;
			String programNameText = container.programName;
			String programStartTime = container.startTime;
			String programEndTime = container.endTime;
			String rating = container.ratingDisplayText;
			gc.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
			// Service Number
			if (serviceNumberTxt != null) {
				gc.setColor(Color.black);
				gc.drawString(serviceNumberTxt, 
						ChangeResolution.changeXCoordinate(30), 
								ChangeResolution.changeYCoordinate(30));
			} else {
				gc.setColor(Color.gray.darker());
				gc.drawString("NA", 
						ChangeResolution.changeXCoordinate(30), 
						ChangeResolution.changeYCoordinate(30));
			}
			// Service Name
			if (serviceNameText != null && serviceNameText.length() > 0) {
				gc.setColor(Color.black);
				if (serviceNumberTxt != null) {
					// The name is placed 10 units past the number's width; that width is measured
					// in the current font and then scaled like the other coordinates.
					gc.drawString(serviceNameText, 
							ChangeResolution.changeXCoordinate(
									40 + gc.getFontMetrics().stringWidth(serviceNumberTxt)), 
										ChangeResolution.changeYCoordinate(30));
				} else {
					gc.drawString(serviceNameText, 
							ChangeResolution.changeXCoordinate(100), 
									ChangeResolution.changeYCoordinate(30));
				}
			} else {
				gc.setColor(Color.gray.darker());
				gc.drawString(Translator.getString("SERVICE_NAME_NA"), 
						ChangeResolution.changeXCoordinate(75), 
								ChangeResolution.changeYCoordinate(30));
			}

			// ProgramName Text
			if (programNameText != null && programNameText.length() > 0) {
				gc.setColor(Color.black);
				gc.drawString(programNameText, 
						ChangeResolution.changeXCoordinate(30), 
								ChangeResolution.changeYCoordinate(70));
			} else {
				gc.setColor(Color.gray.darker());
				gc.drawString(Translator.getString("PROG_NAME_NA"), 
						ChangeResolution.changeXCoordinate(30), 
								ChangeResolution.changeYCoordinate(70));
			}

			// Displays Program Start Time and EndTime
			if (programStartTime != null && programEndTime != null) {
				gc.setColor(Color.black);
				gc.drawString(programStartTime + "-" + programEndTime, 
						ChangeResolution.changeXCoordinate(30), 
								ChangeResolution.changeYCoordinate(100));
			} else {
				gc.setColor(Color.gray.darker());
				gc.drawString("00:00-00:00", 
						ChangeResolution.changeXCoordinate(30), 
								ChangeResolution.changeYCoordinate(100));
			}

			// Displays Current Program Rating.
			if (rating != null && !"RATING NOT AVAILABLE".equals(rating)) {
				gc.setColor(Color.black);
				gc.drawString(rating, ChangeResolution.changeXCoordinate(695) - gc
						.getFontMetrics().stringWidth(rating), ChangeResolution
						.changeYCoordinate(75));
			} else {
				gc.setColor(Color.gray.darker());
				// Translated labels longer than 21 characters are cut to 19 characters plus "...",
				// which makes 22, and are right-aligned so they end at x equal to 695.
				if (Translator.getString("RATING_NA").length() > 21) {
					gc.drawString(Translator.getString("RATING_NA").substring(0, 19) + "...",
							ChangeResolution.changeXCoordinate(695)
							- gc.getFontMetrics().stringWidth(
							Translator.getString("RATING_NA").substring(0, 19) + "..."),
							ChangeResolution.changeYCoordinate(75));
				} else {
					gc.drawString(Translator.getString("RATING_NA"), 
							ChangeResolution.changeXCoordinate(695)
							- gc.getFontMetrics().stringWidth(Translator.getString("RATING_NA")), 
							ChangeResolution.changeYCoordinate(75));
				}
			}

			// display available Audio language.
			String language = "AUDIO_LANGUAGE";
			// Negative counts keep the color from the last draw and use the singular key; zero is
			// drawn in gray using the singular key.
			if (container.noOfLanguage == 0) {
				gc.setColor(Color.gray.darker());
			} else if (container.noOfLanguage == 1) {
				gc.setColor(Color.black);
			} else if (container.noOfLanguage > 1) {
				gc.setColor(Color.black);
				language = "audio_languages";
			}
			gc.drawString(container.noOfLanguage + " "
					+ Translator.getString(language),
					ChangeResolution.changeXCoordinate(695)
					- gc.getFontMetrics().stringWidth(
						container.noOfLanguage + " " + Translator
								.getString(language)), ChangeResolution
							.changeYCoordinate(122));

			// Indicate Closed Caption Available or not
			if (container.isCcOrTeleAvailable) {
				gc.drawImage(container.ccTeleAvailableIcon, 
						ChangeResolution.changeXCoordinate(660), 
						ChangeResolution.changeYCoordinate(10), this);
			} else {
				gc.drawImage(container.ccTeleNotAvailableIcon, 
						ChangeResolution.changeXCoordinate(660), 
						ChangeResolution.changeYCoordinate(10), this);
			}
			

			// Resets all the instances
			serviceNumberTxt = null;
			serviceNameText = null;
			programNameText = null;
			programStartTime = null;
			programEndTime = null;
			rating = null;
		}
	}

    /**
	 * <code>ResolutionAndFrequencyButton</code> class displays the Resolution,
	 * Channel frequency and RF Channel number informations. This is separated
	 * out from ServiceInfoButton to get focus for this component
	 */
	public static class ResolutionAndFrequencyButton extends HComponent {

		/**
		 * serial Version ID.
		 */
		private static final long serialVersionUID = 7947497368732307885L;

		/**
		 * container instance.
		 */
		private final ChannelInfoContainer container;

		/**
		 * Parameterized Constructor
		 *
		 * @param container
		 *            Channel container to show informations of each channel.
		 */
		public ResolutionAndFrequencyButton(final ChannelInfoContainer container) {
			this.container = container;
		}

		/**
		 * paint method
		 *
		 * @param graphics
		 *            Used to paint informations
		 */
		public final void paint(final Graphics graphics) {
			if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELLIST, "ResolutionAndFrequencyButton:" + "paint() Entry");
			}
			graphics.setFont(OSDConstants.GRAPHIC_BUTTON_LABEL_FONT_HILITE);
			// Paint SD/HD resolution
			graphics.setColor(Color.black);
			if (container.resolution != null) {
				graphics.drawString(container.resolution, 
					ChangeResolution.changeXCoordinate(28), 
						ChangeResolution.changeYCoordinate(24));
			} else {
				graphics.setColor(Color.gray);
				graphics.drawString("Not Available", 
					ChangeResolution.changeXCoordinate(28), 
							ChangeResolution.changeYCoordinate(24));
			}
			
	        //Paint RF Channel Number
	        graphics.setColor(Color.black);
	        // Frequency is in kHz and is rounded to MHz for display; for example, freq 474000 is
	        // shown as 474MHz and the reset value 0 as 0MHz.
	        if (container.rfChannelNumber != -1) {
	            graphics.drawString(
	                    "RF Ch No " 
	                    + container.rfChannelNumber 
	                    	+ " (" 
	                    	+ Math.round(
	                    			container.freq / 1000.0F) 
	                    			+ "MHz" + ")", 
	                            ChangeResolution.changeXCoordinate(445), 
	                                    ChangeResolution.changeYCoordinate(24));
	        } else {
	            graphics.drawString(
	                    "RF Ch No NA (" 
	                    + Math.round(container.freq / 1000.0F) 
	                    + "MHz" + ")", 
	                    		ChangeResolution.changeXCoordinate(445), 
	                    ChangeResolution.changeYCoordinate(24));	            
	        }
	        if (Debug.enableDebug) {
				Debug.trace(Debug.CHANNELLIST, "ResolutionAndFrequencyButton:paint() Exit");
			}
		}
	}
}
