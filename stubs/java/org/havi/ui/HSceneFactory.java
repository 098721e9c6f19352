/* Stand-in for HAVi's HSceneFactory (the box's UI toolkit, part of the host): gives each application
 * (told apart by its thread group, see com.fenrovex.applicationmanager.XletThreadGroup) its own
 * full-screen HScene on the TV screen, the same one until it is disposed. */
package org.havi.ui;

import java.util.HashMap;
import java.util.Map;

import com.fenrovex.applicationmanager.XletThreadGroup;

public class HSceneFactory {
    private static final HSceneFactory INSTANCE = new HSceneFactory();

    /** The scene of each application; the key null stands for code outside any Xlet (a main). */
    private final Map<XletThreadGroup, HScene> scenes = new HashMap<XletThreadGroup, HScene>();

    public static HSceneFactory getInstance() {
        return INSTANCE;
    }

    public HScene getDefaultHScene() {
        XletThreadGroup app = XletThreadGroup.current();
        HScreen screen = HScreen.getDefaultHScreen();
        synchronized (this) {
            HScene scene = scenes.get(app);
            if (scene == null) {
                scene = new HScene();
                XletThreadGroup.claim(scene);
                scenes.put(app, scene);
                screen.stack.add(scene, 0);
            }
            return scene;
        }
    }

    public void dispose(HScene scene) {
        synchronized (this) {
            scenes.values().remove(scene);
        }
        if (scene.getParent() != null) {
            scene.getParent().remove(scene);
        }
    }
}
