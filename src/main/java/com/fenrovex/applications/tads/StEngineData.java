/*
 * Mutable record for the statistics engine, holding genre, channel number, programme event name
 * and audio language; POISDataMiner.getStEngineData builds it.
 */
package com.fenrovex.applications.tads;

public class StEngineData {

    private String genre;
    private int channelNumber;
    private String event_name;
    private String audio_language;

    public String getAudio_language() {
        return audio_language;
    }

    public void setAudio_language(String audio_language) {
        this.audio_language = audio_language;
    }

    /**
     * Returns the event_name field, whose setter is setEvent_name.
     */
    public String getProgramEventName() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }
    
    /**
     * Stores the values as given; the genre and audio language can be null, because the lookups
     * that supply them can return null.
     */
    public StEngineData(String genre, int channelNumber, String event_name, String audio_language) {
        this.genre = genre;
        this.channelNumber = channelNumber;
        this.event_name = event_name;
        this.audio_language = audio_language;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    
}
