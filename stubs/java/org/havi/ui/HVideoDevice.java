/* Stand-in for HAVi's HVideoDevice (the box's UI toolkit, part of the host): the video plane; a
 * configuration sets the area of the screen the video layer (com.fenrovex.tv.VideoLayer) covers. */
package org.havi.ui;

import com.fenrovex.tv.VideoLayer;

public class HVideoDevice extends HScreenDevice {
    public HVideoConfiguration getBestConfiguration(HVideoConfigTemplate template) {
        return new HVideoConfiguration(template.getArea());
    }

    /**
     * Here this always returns true without a reservation, unlike HAVi, which throws
     * HPermissionDeniedException unless the device is reserved.
     */
    public boolean setVideoConfiguration(HVideoConfiguration configuration) {
        HScreenRectangle r = configuration.area;
        VideoLayer.getInstance().setBounds(Math.round(r.x * HScreen.WIDTH), Math.round(r.y * HScreen.HEIGHT),
                Math.round(r.width * HScreen.WIDTH), Math.round(r.height * HScreen.HEIGHT));
        return true;
    }
}
