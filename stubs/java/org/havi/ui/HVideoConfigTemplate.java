/* Stand-in for HAVi's HVideoConfigTemplate (the box's UI toolkit, part of the host): what a video
 * configuration must offer; here the screen area of the video. */
package org.havi.ui;

public class HVideoConfigTemplate {
    public static final int REQUIRED = 1;
    public static final int SCREEN_RECTANGLE = 10;

    private HScreenRectangle area = new HScreenRectangle(0f, 0f, 1f, 1f);

    /**
     * Here the priority is ignored and only SCREEN_RECTANGLE is kept. In HAVi the priority decides
     * whether a preference is required or only preferred.
     */
    public void setPreference(int preference, Object object, int priority) {
        if (preference == SCREEN_RECTANGLE && object instanceof HScreenRectangle) {
            area = (HScreenRectangle) object;
        }
    }

    HScreenRectangle getArea() {
        return area;
    }
}
