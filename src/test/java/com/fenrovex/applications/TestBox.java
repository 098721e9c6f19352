package com.fenrovex.applications;

import java.io.File;
import java.io.IOException;

import javax.tv.xlet.XletContext;

/** What the job tests share: the Xlet context they boot Xlets with, and a preference store of the test JVM's own. */
public final class TestBox {
    /** A context that asks nothing of an application manager. */
    public static final XletContext CONTEXT = new XletContext() {
        // The lifecycle calls do nothing, so an Xlet under test can call them freely.
        public void notifyDestroyed() {
        }

        public void notifyPaused() {
        }

        public void resumeRequest() {
        }

        public Object getXletProperty(String key) {
            // Every property lookup returns null.
            return null;
        }
    };

    private TestBox() {
    }

    /** Points the preference store (-Dfenrovex.prefs) at a new empty file, unless this JVM has one. */
    public static void ownPreferences() throws IOException {
        // A -Dfenrovex.prefs already given to the JVM is kept.
        if (System.getProperty("fenrovex.prefs") == null) {
            File prefs = File.createTempFile("prefs", ".properties");
            // Deleted at once, so only the unique name is kept and the store starts with no file
            // there.
            prefs.delete();
            // Removes the file the store writes later when the JVM ends.
            prefs.deleteOnExit();
            System.setProperty("fenrovex.prefs", prefs.getPath());
        }
    }
}
