/* Stand-in for org.dvb.user.UserPreferenceManager (DVB user preferences, part of the host): keeps every
 * preference in one file, so a later start reads what an earlier one wrote. The file is named by the
 * system property fenrovex.prefs (default lib/preferences.properties). Listeners hear of each write on
 * a thread of the manager's own. */
package org.dvb.user;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UserPreferenceManager {
    /** System property naming the preference file. */
    private static final String FILE_PROPERTY = "fenrovex.prefs";
    private static final String DEFAULT_FILE = "lib/preferences.properties";
    /** Separates the values of one preference in the file. */
    private static final String SEPARATOR = "\u001F";

    private static UserPreferenceManager instance;

    private final File file;
    private final Properties stored = new Properties();
    private final List listeners = new CopyOnWriteArrayList();
    private final ExecutorService notifier = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "UserPreferenceManager events");
        t.setDaemon(true);
        return t;
    });

    private UserPreferenceManager(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                stored.load(in);
            } catch (IOException e) {
                System.err.println("UserPreferenceManager: cannot read " + file + ": " + e);
            }
        }
    }

    public static synchronized UserPreferenceManager getInstance() {
        if (instance == null) {
            instance = new UserPreferenceManager(new File(System.getProperty(FILE_PROPERTY, DEFAULT_FILE)));
        }
        return instance;
    }

    /** Fills the preference with the stored values, most favoured first; none if nothing is stored. */
    public synchronized void read(Preference p) {
        String joined = p.getName() == null ? null : stored.getProperty(p.getName());
        List values = joined == null ? new ArrayList() : Arrays.asList(joined.split(SEPARATOR, -1));
        p.setValues(values);
    }

    /** Stores the preference's values (a preference without values is removed) and tells the listeners. */
    public void write(Preference p) throws UnsupportedPreferenceException, IOException {
        String name = p.getName();
        if (name == null || name.length() == 0) {
            throw new UnsupportedPreferenceException("preference without a name");
        }
        String[] values = p.getFavourites();
        synchronized (this) {
            if (values.length == 0) {
                stored.remove(name);
            } else {
                stored.setProperty(name, String.join(SEPARATOR, values));
            }
            save();
        }
        fire(name);
    }

    public void addUserPreferenceChangeListener(UserPreferenceChangeListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }

    public void removeUserPreferenceChangeListener(UserPreferenceChangeListener l) {
        listeners.remove(l);
    }

    /** Removes every stored preference (the factory reset of com.fenrovex.menuconfiguration.SystemSettings). */
    public void clear() throws IOException {
        List names;
        synchronized (this) {
            names = new ArrayList(stored.keySet());
            stored.clear();
            save();
        }
        for (Iterator it = names.iterator(); it.hasNext();) {
            fire((String) it.next());
        }
    }

    private void save() throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            stored.store(out, "user preferences (org.dvb.user stand-in)");
        }
    }

    private void fire(final String name) {
        final UserPreferenceChangeEvent event = new UserPreferenceChangeEvent(name);
        for (Iterator it = listeners.iterator(); it.hasNext();) {
            final UserPreferenceChangeListener l = (UserPreferenceChangeListener) it.next();
            notifier.execute(() -> {
                try {
                    l.receiveUserPreferenceChangeEvent(event);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
