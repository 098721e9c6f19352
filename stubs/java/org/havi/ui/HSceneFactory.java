/* Stand-in for HAVi's HSceneFactory (the box's UI toolkit, part of the host): each call gives the
 * calling application (told apart by its thread group, see
 * com.fenrovex.applicationmanager.XletThreadGroup) a new full-screen HScene on the TV screen, as the
 * box's factory does: the channel list and channel lock ask it for a second scene for the ad
 * companion, the text ad for one for its tag and one for its text. */
package org.havi.ui;

import java.awt.Container;

import com.fenrovex.applicationmanager.XletThreadGroup;

public class HSceneFactory {
    private static final HSceneFactory INSTANCE = new HSceneFactory();

    public static HSceneFactory getInstance() {
        return INSTANCE;
    }

    public HScene getDefaultHScene() {
        HScreen screen = HScreen.getDefaultHScreen();
        HScene scene = new HScene();
        XletThreadGroup.claim(scene);
        synchronized (this) {
            screen.stack.add(scene, 0);
        }
        return scene;
    }

    public void dispose(HScene scene) {
        Container screen = scene.getParent();
        if (screen != null) {
            screen.remove(scene);
            screen.repaint();
        }
    }
}
