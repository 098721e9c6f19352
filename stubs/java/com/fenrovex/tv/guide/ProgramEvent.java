/* Stand-in for the vendor's program event (host): one programme of a lineup service, with the
 * vendor extras the guide reads (genre codes, closed captions, audio channels). */
package com.fenrovex.tv.guide;

import com.sun.tv.si.SIRequestImpl;
import com.sun.tv.si.ServiceImpl;
import java.util.Date;
import javax.tv.locator.Locator;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.guide.ContentRatingAdvisory;
import javax.tv.service.guide.ProgramEventDescription;

/**
 * Holds one programme's fixed name, start and end times in milliseconds, one genre code and an
 * optional rating text (null gives a null advisory), and answers the closed-caption, audio-channel
 * and component queries by asking its ServiceImpl.
 */
public class ProgramEvent implements javax.tv.service.guide.ProgramEvent {
    private final ServiceImpl service;
    private final String name, description;
    private final long start, end;
    private final short genre;
    private final ContentRatingAdvisory rating;

    public ProgramEvent(ServiceImpl service, String name, long start, long end, short genre, final String rating,
            String description) {
        this.service = service;
        this.name = name;
        this.start = start;
        this.end = end;
        this.genre = genre;
        this.description = description;
        this.rating = rating == null ? null : new ContentRatingAdvisory() {
            public String getDisplayText() {
                return rating;
            }
        };
    }

    public Date getStartTime() { return new Date(start); }
    public Date getEndTime() { return new Date(end); }
    public long getDuration() { return (end - start) / 1000; }
    public String getName() { return name; }
    public ContentRatingAdvisory getRating() { return rating; }
    public Service getService() { return service; }

    /** The event's locator: its service's, as the lineup has no event ids. */
    public Locator getLocator() {
        return service.getLocator();
    }

    public String getDescription() {
        return description;
    }

    public short[] getGenreCode() {
        return new short[] {genre};
    }

    public boolean isClosedCaptionAvailable() {
        return service.hasClosedCaptions();
    }

    public short getNoOfAudioChannels() {
        return service.getAudioChannels();
    }

    public SIRequest retrieveDescription(SIRequestor requestor) {
        ProgramEventDescription d = new ProgramEventDescription() {
            public String getProgramEventDescription() {
                return description;
            }
        };
        return SIRequestImpl.deliver(requestor, new SIRetrievable[] {d});
    }

    public SIRequest retrieveComponents(SIRequestor requestor) {
        return service.getDetails().retrieveComponents(requestor);
    }

    public String toString() {
        return name + " [" + getStartTime() + " - " + getEndTime() + "] on " + service.getName();
    }
}
