/*
 * Carries one snapshot of the channel and program shown full screen. It holds the genre list,
 * source and transport stream ids, frequency, audio language, resolution, rating, program name,
 * remaining duration, a channel-name flag and the channel number. The constructor fills every
 * field, and the getters and setters only read or replace them, with no checks or conversions.
 */
package com.fenrovex.applications.tads;

public class FullScreenVideoData {
	
	/**
	 * Stored as passed in, so the caller and this object share the same array.
	 */
	private String[] genre;
	
	private int source_id;
	
	private int transport_stream_id;
	
	private int frequency;
	
	private String current_audio_language;
	
	private String video_resolution;
	
	private String program_event_rating;
	
	private String program_event_name;
	
	/**
	 * The constructor always assigns this, so -1 remains only if a caller passes it or sets it
	 * later.
	 */
	private int channelNumber=-1;
	
	private long rem_event_duration;
	
	/**
	 * Has no setter; it is fixed when the object is built and read through isItChannelName.
	 */
	private boolean isChannelName;
	
	/**
	 * The last three arguments come as rem_event_duration, isChannelName, then channelNumber,
	 * unlike the field order, so positional calls must follow this list.
	 */
	public FullScreenVideoData(String[] genre, int source_id, int transport_stream_id, int frequency, String current_audio_language, String video_resolution, String program_event_rating, String program_event_name, long rem_event_duration,boolean isChannelName, int channelNumber)
	{
		this.genre=genre;
		this.source_id=source_id;
		this.transport_stream_id=transport_stream_id;
		this.frequency=frequency;
		this.current_audio_language=current_audio_language;
		this.video_resolution=video_resolution;
		this.program_event_rating=program_event_rating;
		this.program_event_name=program_event_name; 
		this.rem_event_duration=rem_event_duration;
		this.isChannelName= isChannelName;
		this.channelNumber = channelNumber;
	}
	
	public String[] getGenre()
	{
		return this.genre;
	}
	
	/**
	 * Replaces the reference only; the old array is neither copied nor cleared.
	 */
	public void setGenre(String[] genre)
	{
		this.genre=genre;
	}	

	public int getSourceId()
	{
		return this.source_id;
	}
	
	public void setSource_id(int source_id)
	{
		this.source_id= source_id;
	}

	public int getTransportStreamId()
	{
		return this.transport_stream_id;
	}
	
	public void setTransport_stream_id(int transport_stream_id)
	{
		this.transport_stream_id= transport_stream_id;
	}
	
	public int getFrequency()
	{
		return this.frequency;
	}
	
	public void setFrequency(int frequency)
	{
		this.frequency= frequency;
	}
	
	public String getCurrentAudioLanguage()
	{
		return this.current_audio_language;
	}
	
	public void setCurrent_audio_language(String current_audio_language)
	{
		this.current_audio_language= current_audio_language;
	}
	
	public String getVideoResolution()
	{
		return this.video_resolution;
	}
	
	public void setVideo_resolution(String video_resolution)
	{
		this.video_resolution= video_resolution;
	}
	
	public String getProgramEventRating()
	{
		return this.program_event_rating;
	}
	
	public void setProgram_event_rating(String program_event_rating)
	{
		this.program_event_rating= program_event_rating;
	}
	
	public String getProgramEventName()
	{
		return this.program_event_name;
	}
	
	public void setProgram_event_name(String program_event_name)
	{
		this.program_event_name= program_event_name;
	}
	
	public long getRemEventDuration()
	{
		return this.rem_event_duration;
	}
	
	public void setRem_event_duration(long rem_event_duration)
	{
		this.rem_event_duration= rem_event_duration;
	}
	
	public boolean isItChannelName()
	{
		return this.isChannelName;
	}

	public int getChannelNumber() {
		return channelNumber;
	}

	public void setChannelNumber(int channelNumber) {
		this.channelNumber = channelNumber;
	}
	
}
