/*
 * Holds one snapshot of what the channel banner shows: event name, rating, times and descriptions,
 * audio and video attributes, tuning values, and four identifiers that setTripletId sets together.
 * Values are written only through protected setters, so only classes in this package or subclasses
 * can fill it, while some getters are public for outside readers. Numeric fields start at -1 and
 * strings at null until they are set; programStatus alone starts at 1. No setter validates its
 * input, so each one stores what it receives, including null.
 */
package com.fenrovex.applications.channelinfo;

import java.util.Date;

public class ChannelInfoDataBase {

    private String programEventName = null;
    private String programEventRating = null;
    private String programStartTime;
    private String programEndTime;
    private String longProgramDesc = null;
    private String channelInfoDesc = null;

    private String resolution = null;
    private String aspectRatio = null;
    private String audioFormat = null;
    private String audioChannels = null;
    /**
     * numberOfAudioLanguage starts at -1, the same value ChannelInfoConstants names
     * NUM_OF_AUD_LANG_DEF, RF_CH_NO_DEFAULT and FREQ_DEFAULT.
     */
    private int numberOfAudioLanguage = -1;
    private boolean ccInfoOrStInfo = false;
    private boolean teleText = false;
    private int rfChannelNumber = -1;
    private int frequency = -1;
    private int programStatus = 1;
    private int signalModType = -1;
    private int tsId = -1;
    private int sourceId = -1;
    private int programNumber = -1;
    /**
     * freq is written only by setTripletId and read by getFreq. frequency has its own setter and
     * getter, so changing one never changes the other.
     */
    private int freq = -1;

    /**
     * Unlike the string times above, this is kept as a Date. setEventEndTime keeps the caller's
     * reference, so any later change to that Date object shows through getEventEndTime.
     */
    private Date eventEndTime;

    protected void setProgramEventName(String programEventName) {
        this.programEventName = programEventName;
    }

    protected void setProgramEventRating(String programEventRating) {
        this.programEventRating = programEventRating;
    }

    protected void setProgramEventStartTime(String programStartTime) {
        this.programStartTime = programStartTime;
    }

    protected void setProgramEventEndTime(String programEndTime) {
        this.programEndTime = programEndTime;
    }

    protected void setLongProgramDesc(String longProgramDesc) {
        this.longProgramDesc = longProgramDesc;
    }

    protected void setChannelInfoDesc(String channelInfoDesc) {
        this.channelInfoDesc = channelInfoDesc;
    }

    protected void setResolution(String resolution) {
        this.resolution = resolution;
    }

    /**
     * Sets all four identifiers in one call, and no other method in this class writes them, so
     * they change together. The getters below read them back one at a time.
     */
    public void setTripletId(int tsId, int sourceId, int programNumber, int freq) {
        this.tsId = tsId;
        this.sourceId = sourceId;
        this.programNumber = programNumber;
        this.freq = freq;
    }

    public int getTsId() {
        return this.tsId;
    }

    public int getSourceId() {
        return this.sourceId;
    }

    public int getProgramNumber() {
        return this.programNumber;
    }

    public int getFreq() {
        return this.freq;
    }

    protected void setEventEndTime(Date date) {
        this.eventEndTime = date;
    }

    public Date getEventEndTime() {
        return this.eventEndTime;
    }

    protected void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    protected void setAudioFormat(String audioFormat) {
        this.audioFormat = audioFormat;
    }

    protected void setAudioChannel(String audioChannels) {
        this.audioChannels = audioChannels;
    }

    protected void setNumberOfAudioLanguage(int numberOfAudioLanguage) {
        this.numberOfAudioLanguage = numberOfAudioLanguage;
    }

    protected void setCcInfoOrStInfo(boolean ccInfoOrStInfo) {
        this.ccInfoOrStInfo = ccInfoOrStInfo;
    }

    protected void setTeleText(boolean teleText) {
        this.teleText = teleText;
    }

    protected void setRfChannelNumber(int rfChannelNumber) {
        this.rfChannelNumber = rfChannelNumber;
    }

    protected void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    protected void setProgramStatus(int programStatus) {
        this.programStatus = programStatus;
    }

    protected void setSignalModType(int signalModType) {
        this.signalModType = signalModType;
    }

    public String getProgramEventName() {
        return programEventName;
    }

    protected String getProgramEventRating() {
        return programEventRating;
    }

    public String getProgramEventStartTime() {
        return programStartTime;
    }

    public String getProgramEventEndTime() {
        return programEndTime;
    }

    public String getLongProgramDesc() {
        return longProgramDesc;
    }

    protected String getChannelInfoDesc() {
        return channelInfoDesc;
    }

    protected String getResolution() {
        return resolution;
    }

    protected String getAspectRatio() {
        return aspectRatio;
    }

    protected String getAudioFormat() {
        return audioFormat;
    }

    protected String getAudioChannel() {
        return audioChannels;
    }

    protected int getNumberOfAudioLanguage() {
        return numberOfAudioLanguage;
    }

    protected boolean getCcInfoOrStInfo() {
        return ccInfoOrStInfo;
    }

    protected boolean getTeleTextInfo() {
        return teleText;
    }

    public int getRfChannelNumber() {
        return rfChannelNumber;
    }

    protected int getFrequency() {
        return frequency;
    }

    protected int getProgramStatus() {
        return programStatus;
    }

    protected int getSignalModType() {
        return signalModType;
    }

    /**
     * Builds a multi-line dump for tracing. StringBuffer.append writes a null string as "null" and
     * a boolean as true or false. "Teletext" has no leading newline or colon, so its value runs
     * onto the cc line, for example "ccInfoOrStInfo:falseTeletextfalse". The method returns the
     * buffer itself, so a caller can append more before converting it to a string.
     */
    protected StringBuffer datatoString() {
        StringBuffer buf = new StringBuffer();
        buf.append("aspectRatio:");
        buf.append(aspectRatio);
        buf.append("\naudioChannels:");
        buf.append(audioChannels);
        buf.append("\naudioFormat:");
        buf.append(audioFormat);
        buf.append("\nccInfoOrStInfo:");
        buf.append(ccInfoOrStInfo);
        buf.append("Teletext");
        buf.append(teleText);
        buf.append("\nnumberOfAudioLanguage:");
        buf.append(numberOfAudioLanguage);
        buf.append("\nfrequency:");
        buf.append(frequency);
        buf.append("\nprogramStatus:");
        buf.append(programStatus);
        buf.append("\nprogramEventName:");
        buf.append(programEventName);
        buf.append("\nprogramEventRating:");
        buf.append(programEventRating);
        buf.append("\nsignalModType:");
        buf.append(signalModType);
        buf.append("\nprogramEventName:");
        buf.append(programEventName);
        buf.append("\nprogramEventRating:");
        buf.append(programEventRating);
        buf.append("\nrfChannelNumber:");
        buf.append(rfChannelNumber);
        buf.append("\nlong chanel name:");
        buf.append(channelInfoDesc);
        return buf;
    }
}
