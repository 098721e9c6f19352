/* Stand-in for the diagnostician the troubleshooting server hands the box (its screen names the URL,
 * class and function that external.Troubleshooter loads and calls): it checks the connection to
 * the back-end server (baseUrl of lib/ServerConfig.properties) and asks it for the latest client
 * version, writing its progress, report, result and the latest version to
 * lib/diagnostician.properties, which the Troubleshooter polls until DIAGNOSTICIAN_FINISHED. */
package troubleshooter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Diagnostician {
    private static final String STATE_FILE = "./lib/diagnostician.properties";
    private static final String[] TASKS = {"Connection to the server", "Software version"};
    private static final Properties state = new Properties();

    /** Runs the checks one after the other (about a second each, so the wizard shows their progress). */
    public static void run() throws Exception {
        state.clear();
        state.setProperty("DIAGNOSTICIAN_STATE", "DIAGNOSTICIAN_RUNNING");
        state.setProperty("NUMBER_OF_TASKS", String.valueOf(TASKS.length));
        String baseUrl = settings("./lib/ServerConfig.properties").getProperty("baseUrl", "");
        String version = read("./lib/SoftwareVersion.txt");

        begin(0);
        boolean connected = post(baseUrl + "/Troubleshooting/getResponse", "") != null;
        end(0, connected);

        begin(1);
        String latest = null;
        String reply = post(baseUrl + "/ClientCompatibleVersion/check", "httpRequest=" + URLEncoder.encode(
                "<SoftwareUpdate><DeviceUniqueId>" + read("./lib/boardMac") + "</DeviceUniqueId><MyVersion>" + version
                        + "</MyVersion></SoftwareUpdate>", "UTF-8"));
        if (reply != null) {
            Matcher m = Pattern.compile("<LatestVersion>([^<]*)</LatestVersion>").matcher(reply);
            latest = m.find() ? m.group(1).trim() : version;
            state.setProperty("LATEST_CLIENT_VERSION", latest);
        }
        end(1, version.equals(latest));

        String result = !connected ? "The server cannot be reached: check the network cable."
                : !version.equals(latest) ? "Software version " + latest + " is available."
                : "No problem found.";
        state.setProperty("DIAGNOSTICIAN_REPORT", TASKS[0] + ": " + (connected ? "OK" : "failed") + "; " + TASKS[1] + ": "
                + version + (latest == null ? ", latest unknown" : ", latest " + latest));
        state.setProperty("DIAGNOSTICIAN_RESULT", result);
        state.setProperty("DIAGNOSTICIAN_STATE", "DIAGNOSTICIAN_FINISHED");
        store();
    }

    private static void begin(int task) throws IOException {
        state.setProperty("DIAGNOSTICIAN_TASK", String.valueOf(task));
        state.setProperty("DIAGNOSTICIAN_TASK_NAME" + task, TASKS[task]);
        store();
    }

    private static void end(int task, boolean ok) throws IOException, InterruptedException {
        Thread.sleep(1500);
        state.setProperty("DIAGNOSTICIAN_TASK_STATUS" + task, ok ? "OK" : "NOT OK");
        store();
    }

    /** The server's reply to a form post, or null when it can't be reached. */
    private static String post(String url, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(5000);
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            InputStream in = c.getErrorStream() != null ? c.getErrorStream() : c.getInputStream();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static Properties settings(String file) throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            p.load(in);
        }
        return p;
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
    }

    private static synchronized void store() throws IOException {
        try (OutputStream out = new FileOutputStream(STATE_FILE)) {
            state.store(out, null);
        }
    }
}
