/* Stand-in for the box's javax.tv.service.Service implementation (host): a lineup service. */
package com.sun.tv.si;

import com.fenrovex.tv.navigation.ServiceComponent;
import java.util.List;
import javax.tv.locator.Locator;
import javax.tv.service.SIElement;
import javax.tv.service.SIRequest;
import javax.tv.service.SIRequestor;
import javax.tv.service.SIRetrievable;
import javax.tv.service.Service;
import javax.tv.service.ServiceMinorNumber;
import javax.tv.service.ServiceType;
import org.ocap.net.OcapLocator;

public class ServiceImpl implements Service, ServiceMinorNumber, SIElement {
    private final int major, minor, frequency, programNumber;
    private final String name;
    private final ServiceType type;
    private final String[] audioLanguages;
    private final boolean closedCaptions;
    private final short audioChannels;
    private final int videoWidth, videoHeight;
    private final boolean progressive, wide;
    private final OcapLocator locator;
    private final ServiceDetailsImpl details;
    List slots;

    ServiceImpl(int major, int minor, String name, int frequency, int programNumber, ServiceType type,
            String[] audioLanguages, boolean closedCaptions, short audioChannels, String video) {
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.frequency = frequency;
        this.programNumber = programNumber;
        this.type = type;
        this.audioLanguages = audioLanguages;
        this.closedCaptions = closedCaptions;
        this.audioChannels = audioChannels;
        // "<width>x<height><i|p> <4:3|16:9>"
        String[] v = video.split("[x ]");
        this.videoWidth = Integer.parseInt(v[0]);
        this.videoHeight = Integer.parseInt(v[1].substring(0, v[1].length() - 1));
        this.progressive = v[1].endsWith("p");
        this.wide = v.length < 3 || v[2].equals("16:9");
        this.locator = new OcapLocator(frequency, programNumber, null);
        this.details = new ServiceDetailsImpl(this);
    }

    public String getName() { return name; }
    public Locator getLocator() { return locator; }
    public ServiceType getServiceType() { return type; }
    public int getServiceNumber() { return major; }
    public int getMinorNumber() { return minor; }
    public int getFrequency() { return frequency; }
    public int getProgramNumber() { return programNumber; }
    public String[] getAudioLanguages() { return (String[]) audioLanguages.clone(); }
    public boolean hasClosedCaptions() { return closedCaptions; }
    public short getAudioChannels() { return audioChannels; }
    public ServiceDetailsImpl getDetails() { return details; }
    public int getVideoWidth() { return videoWidth; }
    public int getVideoHeight() { return videoHeight; }
    public boolean isProgressive() { return progressive; }
    public boolean isWide() { return wide; }

    /** "major-minor", as the box shows a channel number. */
    public String getNumberText() {
        return major + "-" + minor;
    }

    public SIRequest retrieveDetails(SIRequestor requestor) {
        return SIRequestImpl.deliver(requestor, new SIRetrievable[] {details});
    }

    /** The video stream and one audio stream per language. */
    ServiceComponent[] getComponents() {
        ServiceComponent[] c = new ServiceComponent[audioLanguages.length + 1];
        c[0] = new ServiceComponent(this, "video", null);
        for (int i = 0; i < audioLanguages.length; i++) {
            c[i + 1] = new ServiceComponent(this, "audio " + audioLanguages[i], audioLanguages[i]);
        }
        return c;
    }

    public boolean equals(Object o) {
        return o instanceof ServiceImpl && ((ServiceImpl) o).locator.equals(locator);
    }

    public int hashCode() {
        return locator.hashCode();
    }

    public String toString() {
        return getNumberText() + " " + name + " (" + locator + ")";
    }
}
