/*
 * Gathers details of the programme being watched and builds two records from them: a full-screen
 * video record and a statistics-engine record. startDataMining stores the service, captures the
 * live player and its current programme event for the statistics path, clears earlier results and
 * asks the channel-info fetcher for data. The fetcher answers through dataReceived, which stores
 * the database, the event name and the long description. getFullScreenVideoDetails and
 * getStEngineData return null until that answer has brought a database with an event name. After
 * that, genre, audio language, resolution and rating come from the programme event, the fetched
 * text, the player controls and the service, each in a fixed fallback order.
 */
package com.fenrovex.applications.tads;

import com.fenrovex.applications.channelinfo.ChannelInfoDataBase;
import com.fenrovex.applications.channelinfo.ChannelInfoDataFetcher;
import com.fenrovex.applications.channelinfo.CommonChannelInfoDataFetcher;
import com.fenrovex.applications.channelinfo.DataListener;
import com.fenrovex.applications.common.CurrentSource;
import com.fenrovex.applications.common.ServiceInfo;
import com.fenrovex.applications.common.TVState;
import com.fenrovex.applications.util.CommonUtils;
import com.fenrovex.applications.util.ServiceAndProgramDetails;
import com.fenrovex.tv.CurrentProgramEventMonitorControl;

import java.util.StringTokenizer;

import javax.media.Controller;
import javax.media.Player;
import javax.tv.service.Service;
import javax.tv.service.guide.ProgramEvent;

import org.davic.media.AudioLanguageControl;
import org.davic.media.LanguageControl;

public class POISDataMiner implements DataListener {

    /**
     * Shared instance for getInstance; createInstance overwrites it, so later getInstance calls
     * return the newest miner and its fetcher.
     */
    private static POISDataMiner poisDataMiner = null;
    private ChannelInfoDataFetcher chInfoDataFetcher;
    private ServiceInfo serviceInfo;
    /**
     * player is read afresh in getFullScreenVideoDetails, while stPlayer is captured in
     * startDataMining for the statistics path; each audio-language method reads only one of them.
     */
    private Player player;
    private Player stPlayer;
    /**
     * pgmEvent belongs to player and stPgmEvent to stPlayer; the full-screen genre and rating use
     * pgmEvent, and the statistics genre uses stPgmEvent.
     */
    private ProgramEvent pgmEvent;
    private ProgramEvent stPgmEvent;
    private String long_description;
    private GenreDictionaryManager gdManager;
    private String event_name;
    private ChannelInfoDataBase chInfoDataBase;
    /**
     * Set as a side effect of the genre methods; it is true only after getGenre falls back to the
     * service name.
     */
    private boolean isChannelName = false;
    /** Live TV's channel number when mining of serviceInfo started. */
    private int channelNumber;

    /**
     * The miner is registered as the fetcher's listener before the fetcher starts, so data the
     * fetcher delivers reaches dataReceived.
     */
    public POISDataMiner() {
        POISDebug.display("Inside constructor entry");
        chInfoDataFetcher = new ChannelInfoDataFetcher();
        ((CommonChannelInfoDataFetcher) chInfoDataFetcher).registerDataListener(this);
        ((CommonChannelInfoDataFetcher) chInfoDataFetcher).startFetcher();
        gdManager = new GenreDictionaryManager();
        POISDebug.display("Inside constructor exit");
    }

    public static POISDataMiner getInstance() {
        if (null == poisDataMiner) {
            poisDataMiner = new POISDataMiner();
        }
        return poisDataMiner;
    }

    /**
     * Unlike getInstance, this always builds a new miner, with its own fetcher and dictionary
     * manager, and makes it the shared one.
     */
    public static POISDataMiner createInstance() {
        poisDataMiner = new POISDataMiner();
        return poisDataMiner;
    }

    /**
     * stPlayer must be set before getPreviousProgramEvent, which reads it; the channel number
     * saved here is the one getStEngineData reports later.
     */
    public void startDataMining(ServiceInfo serviceInfo) {

        POISDebug.display("Inside startDataMining entry");
        this.serviceInfo = serviceInfo;
        channelNumber = TVState.getInstance().getChannelNumber();
        stPlayer = CurrentSource.getInstance().getCurrentPlayer();
        getPreviousProgramEvent();
        // Clearing these makes both record getters return null until dataReceived delivers data
        // for this service, instead of values from the previous one.
        pgmEvent = null;
        chInfoDataBase = null;
        event_name = null;
        if (null != chInfoDataFetcher) {
            ((CommonChannelInfoDataFetcher) chInfoDataFetcher).fetchDataForService(serviceInfo, 1);
        }
        POISDebug.display("Inside startDataMining exit");
    }

    /**
     * Fills pgmEvent from the monitor control of player; if the player or the control is null,
     * pgmEvent keeps its earlier value, which may be null.
     */
    private void getCurrentProgramEvent() {

        POISDebug.display("Inside getCurrentProgramEvent entry");
        if (null != player) {

            POISDebug.display("Player not null");
            Controller controller = (Controller) player;
            CurrentProgramEventMonitorControl control = (CurrentProgramEventMonitorControl) controller
                    .getControl("com.fenrovex.tv.CurrentProgramEventMonitorControl");

            if (null != control) {

                POISDebug.display("Control not null");
                pgmEvent = control.getCurrentProgramEvent();
                if (null != pgmEvent) {
                    POISDebug.display("Inside getCurrentProgramEvent event name" + pgmEvent.getName());
                }
            }
        }
        POISDebug.display("Inside getCurrentProgramEvent exit");
    }

    /**
     * Works like getCurrentProgramEvent but reads stPlayer and fills stPgmEvent, so the statistics
     * path keeps the programme seen when mining started.
     */
    private void getPreviousProgramEvent() {

        POISDebug.display("Inside getPreviousProgramEvent entry");
        if (null != stPlayer) {

            POISDebug.display("Player not null");
            Controller controller = (Controller) stPlayer;
            CurrentProgramEventMonitorControl control = (CurrentProgramEventMonitorControl) controller
                    .getControl("com.fenrovex.tv.CurrentProgramEventMonitorControl");

            if (null != control) {

                POISDebug.display("Control not null");
                stPgmEvent = control.getCurrentProgramEvent();
                if (null != stPgmEvent) {
                    POISDebug.display("Inside getCurrentProgramEvent event name" + stPgmEvent.getName());
                }
            }
        }
        POISDebug.display("Inside getCurrentProgramEvent exit");
    }

    /**
     * dataType and error are not read; a null database is ignored, so the values from an earlier
     * delivery stay in place.
     */
    public void dataReceived(int dataType, int error, ChannelInfoDataBase chInfoDataBase) {

        POISDebug.display("Inside dataReceived entry");
        if (null != chInfoDataBase) {

            this.chInfoDataBase = chInfoDataBase;

            long_description = chInfoDataBase.getLongProgramDesc();
            event_name = chInfoDataBase.getProgramEventName();

            POISDebug.display("Long description & event name" + long_description + " " + event_name);

            POISDebug.display("Triplet id " + this.chInfoDataBase.getSourceId() + ":" + this.chInfoDataBase.getFreq());
        }
        POISDebug.display("Inside dataReceived exit");
    }

    /**
     * Refreshes player and pgmEvent on each call, so the genre, language and rating below reflect
     * what is playing now.
     */
    public FullScreenVideoData getFullScreenVideoDetails() {

        POISDebug.display("Inside getFullScreenVideoDetails entry ");
        player = CurrentSource.getInstance().getCurrentPlayer();
        getCurrentProgramEvent();
        // This local channel number is read at this call, unlike the field that getStEngineData
        // reports, which dates from startDataMining.
        int channelNumber = TVState.getInstance().getChannelNumber();

        if (null == chInfoDataBase || event_name == null) {

            POISDebug.display("Inside getFullScreenVideoDetails exit ");
            return null;
        }

        // Java evaluates the arguments from left to right, so getGenre runs before isChannelName
        // is read and the flag matches the genre passed.
        return new FullScreenVideoData(getGenre(), chInfoDataBase.getSourceId(), 
                chInfoDataBase.getTsId(),
                chInfoDataBase.getFreq(), getCurrentlySelectedAudioLanguage(), getScreenResolution(),
                getCurrentProgramEventRating(), event_name, 0L, isChannelName, channelNumber);

    }

    /**
     * Returns the current audio language when the control also lists it, else the first listed
     * language, else null; player is null until getFullScreenVideoDetails has run, so earlier
     * calls get null.
     */
    public String getCurrentlySelectedAudioLanguage() {

        POISDebug.display("Inside getCurrentlySelectedAudioLanguage entry");
        LanguageControl control = null;
        AudioLanguageControl audioLang = null;

        if (null != player) {
            Controller controller = (Controller) player;
            audioLang = (AudioLanguageControl) controller.getControl("org.davic.media.AudioLanguageControl");
            control = (LanguageControl) audioLang;
        }

        if (null != control) {
            String availableLanguages[] = control.listAvailableLanguages();
            String currLanguage = control.getCurrentLanguage();
            if (availableLanguages != null && currLanguage != null) {
                for (int i = 0; i < availableLanguages.length; i++) {
                    if (true == currLanguage.equals(availableLanguages[i])) {
                        POISDebug.display("Inside getCurrentlySelectedAudioLanguage exit");
                        return currLanguage;
                    }
                }
            }

            // Fall back to the first available language
            if (availableLanguages != null && availableLanguages.length > 0) {
                return availableLanguages[0];
            }
        }
        return null;
    }

    /**
     * Same steps as getCurrentlySelectedAudioLanguage, but it uses stPlayer, the player captured
     * in startDataMining.
     */
    public String getCurrentlySelectedAudioLanguageForSE() {

        POISDebug.display("Inside getCurrentlySelectedAudioLanguage entry");
        LanguageControl control = null;
        AudioLanguageControl audioLang = null;

        if (null != stPlayer) {
            Controller controller = (Controller) stPlayer;
            audioLang = (AudioLanguageControl) controller.getControl("org.davic.media.AudioLanguageControl");
            control = (LanguageControl) audioLang;
        }

        if (null != control) {
            String availableLanguages[] = control.listAvailableLanguages();
            String currLanguage = control.getCurrentLanguage();
            if (availableLanguages != null && currLanguage != null) {
                for (int i = 0; i < availableLanguages.length; i++) {
                    if (true == currLanguage.equals(availableLanguages[i])) {
                        POISDebug.display("Inside getCurrentlySelectedAudioLanguage exit");
                        return currLanguage;
                    }
                }
            }

            // Fall back to the first available language
            if (availableLanguages != null && availableLanguages.length > 0) {
                return availableLanguages[0];
            }
        }
        return null;
    }

    /**
     * Returns null when there is no service info, no service for its locator, or no resolution
     * value.
     */
    public String getScreenResolution() {

        POISDebug.display("Inside getScreenResolution entry ");
        if (null != serviceInfo) {
            Service service = CommonUtils.getServiceFromLocator(serviceInfo.getLocator());
            if (service != null) {
                String max_width = CommonUtils.getResolution(service);
                if (null != max_width) {
                    // The last character is dropped before parsing, so a value of "720p" gives 720
                    // and therefore "HD", while "480i" gives 480 and "SD".
                    int resolution = Integer.parseInt(max_width.substring(0, max_width.length() - 1));
                    if (resolution <= 480) {

                        POISDebug.display("Inside getScreenResolution exit");
                        return "SD";
                    } else {

                        POISDebug.display("Inside getScreenResolution exit");
                        return "HD";
                    }
                }
            }
        }
        return null;
    }

    /**
     * Tries four sources in order and returns the first that gives an answer: the genre code in
     * the stream, a dictionary lookup of the event name, a pseudo genre from the name and
     * description, and finally the service name.
     */
    public String[] getGenre() {

        String genreArray[] = new String[1];
        String channelNameArray[] = new String[1];
        String pseudo_event_genre[] = null;
        POISDebug.display("Inside getGenre entry");

        if (pgmEvent != null) {

            POISDebug.display("Event genre entry");
            genreArray[0] = ServiceAndProgramDetails.getGenreCode(pgmEvent);
            isChannelName = false;
            POISDebug.display("Event genre from stream: " + genreArray[0]);
            // "Not Available" means the stream carried no genre, so the search goes on to the
            // event name.
            if (!genreArray[0].equals("Not Available")) {

                return genreArray;
            }
        }

        if (null != event_name) {

            POISDebug.display("Event name entry");
            genreArray[0] = gdManager.getGenreFromEventName(event_name);
            isChannelName = false;
            if (null != genreArray[0]) {
                return genreArray;
            }

            POISDebug.display("Event name exit");
        }

        if (null != event_name || null != long_description) {

            POISDebug.display("Event pseudo genre entry");
            // The array from the dictionary manager is returned as it is, unlike the statistics
            // path, which reduces it to its main part.
            pseudo_event_genre = gdManager.getPseudoGenre(event_name, long_description);
            isChannelName = false;
            if (null != pseudo_event_genre) {

                POISDebug.display("event genre from event name :" + pseudo_event_genre[0]);
                return pseudo_event_genre;
            }

            POISDebug.display("Event pseudo genre entry");
        }

        // Only this branch sets isChannelName to true, so callers know the single entry is a
        // channel name and not a genre.
        if (null != serviceInfo) {

            POISDebug.display("Event service Info entry");
            channelNameArray[0] = serviceInfo.getServiceName();
            isChannelName = true;
            POISDebug.display("Inside channel name" + channelNameArray[0]);
            POISDebug.display("Event service Info exit");
            return channelNameArray;
        }

        POISDebug.display("Inside getGenre exit");
        return null;
    }

    /**
     * Returns null when no current programme event has been read.
     */
    public String getCurrentProgramEventRating() {

        POISDebug.display("Inside getCurrentProgramEventRating entry");
        String programEventRating = null;
        if (null != pgmEvent) {

            programEventRating = ServiceAndProgramDetails.getProgramEventRating(pgmEvent);
        }

        POISDebug.display("Inside getCurrentProgramEventRating exit");
        return programEventRating;
    }

    /**
     * Same priority order as getGenre, from the programme of the statistics path (stPgmEvent),
     * but it returns a single string. A pseudo genre is reduced
     * to its main part. The last resort asks ChannelGenreCommunication by channel name, and an
     * empty answer becomes null.
     */
    public String getGenreForStEngine() {

        String genreArray[] = new String[1];
        String pseudo_event_genre[] = null;
        POISDebug.display("Inside getSTEngineGenre entry");

        if (stPgmEvent != null) {

            POISDebug.display("Event genre entry");
            genreArray[0] = ServiceAndProgramDetails.getGenreCode(stPgmEvent);
            isChannelName = false;
            POISDebug.display("Event genre from stream: " + genreArray[0]);
            if (!genreArray[0].equals("Not Available")) {
                return genreArray[0];
            }
        }

        if (null != event_name) {

            genreArray[0] = gdManager.getGenreFromEventName(event_name);
            isChannelName = false;
            if (null != genreArray[0]) {
                return genreArray[0];
            }
        }

        if (null != event_name || null != long_description) {

            pseudo_event_genre = gdManager.getPseudoGenre(event_name, long_description);
            isChannelName = false;
            if (null != pseudo_event_genre) {

                POISDebug.display("event genre from event name :" + pseudo_event_genre[0]);
                return getMaingenre(pseudo_event_genre[0]);
            }

            genreArray = new String[1];
        }

        if (null != serviceInfo) {

            // The channel-name lookup builds a new ChannelGenreCommunication on each call that
            // reaches this point.
            ChannelGenreCommunication cgc = new ChannelGenreCommunication(serviceInfo.getServiceName());
            StringBuffer appResult = new StringBuffer();
            // The result is used only when the exchange reports success; otherwise control falls
            // through to return null.
            if (cgc.sendAndFillResultIn(appResult)) {

                if (appResult != null) {

                    if (appResult.toString().equals("")) {
                        return null;
                    } else {
                        genreArray[0] = appResult.toString();
                        return genreArray[0];
                    }
                }
            }
        }
        
        POISDebug.display("Inside getSTEngineGenre exit");
        return null;
    }

    // Returns the part of the genre before the first ':'
    private String getMaingenre(String genre) {

        if (null != genre) {

            if (null != genre) {

                StringTokenizer strtok = new StringTokenizer(genre, ":");
                if (null != strtok) {
                    String maingnre = (String) strtok.nextElement();
                    POISDebug.display("Main genre is " + maingnre);
                    return maingnre;
                }
            }
        }

        return null;
    }

    /**
     * Reports the channel number and audio language from the time startDataMining ran, and returns
     * null until dataReceived has supplied a database and an event name.
     */
    public StEngineData getStEngineData() {

        POISDebug.display("getStEngineData() entry");
        StEngineData stEngineData = null;
        if (chInfoDataBase != null && event_name != null) {
            stEngineData = new StEngineData(getGenreForStEngine(), channelNumber, 
                    event_name,  
                    getCurrentlySelectedAudioLanguageForSE());
            POISDebug.display("getStEngineData() exit");
            return stEngineData;
        }

        POISDebug.display("getStEngineData() exit");
        return stEngineData;
    }

    /**
     * Overrides the event name that dataReceived normally supplies; the next startDataMining
     * clears it again.
     */
    public void setEventName(String eventName) {
        event_name = eventName;
    }

    /**
     * startDataMining resets this to null, and getFullScreenVideoDetails replaces it whenever the
     * live player has a monitor control.
     */
    public void setProgramEvent(ProgramEvent programEvent) {
        pgmEvent = programEvent;
    }

    public void setLongDescription(String longDescription) {
        long_description = longDescription;
    }
}
