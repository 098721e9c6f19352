/* Stand-in for the vendor's service component (host): one elementary stream of a lineup service,
 * the video or an audio language, with its stream format (2 = MPEG-2 video, 129 = AC3 audio). */
package com.fenrovex.tv.navigation;

import com.sun.tv.si.ServiceImpl;
import javax.tv.locator.Locator;
import javax.tv.service.Service;
import javax.tv.service.navigation.StreamType;
import org.ocap.net.OcapLocator;

public class ServiceComponent implements javax.tv.service.navigation.ServiceComponent {
    private final ServiceImpl service;
    private final String name, language;
    private final OcapLocator locator;

    /** language null: the video stream. */
    public ServiceComponent(ServiceImpl service, String name, String language) {
        this.service = service;
        this.name = name;
        this.language = language;
        this.locator = new OcapLocator(service.getFrequency(), service.getProgramNumber(),
            language == null ? "video" : language);
    }

    public String getName() { return name; }
    public String getAssociatedLanguage() { return language; }
    public Service getService() { return service; }
    public Locator getLocator() { return locator; }

    public StreamType getStreamType() {
        return language == null ? StreamType.VIDEO : StreamType.AUDIO;
    }

    public short getStreamFormat() {
        return (short) (language == null ? 2 : 129);
    }

    public String toString() {
        return name + " (" + locator + ")";
    }
}
