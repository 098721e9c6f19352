/* Stand-in for JavaTV javax.tv.service.navigation.StreamType (host API): kind of an elementary stream. */
package javax.tv.service.navigation;

public class StreamType {
    public static final StreamType VIDEO = new StreamType("VIDEO");
    public static final StreamType AUDIO = new StreamType("AUDIO");
    public static final StreamType DATA = new StreamType("DATA");

    private final String name;

    protected StreamType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
