/* Stand-in for tel.tads.StatisticalEngine.ServerCommunucation (the box's viewing statistics engine, part
 * of the host): sends each viewer's most watched genres and channels to the statistics server
 * (CommunicationConstants), on a thread of its own, as the form field request=<xml>. */
package tel.tads.StatisticalEngine;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;

import middleware.papi.adsonui.glue.AdsOnUIGlue;

public class ServerCommunucation {
    public static void sendTopGenreAndChannelList(int genres, int channels) {
        String xml = topListXml(genres, channels);
        Thread sender = new Thread(() -> post(xml), "StatisticalEngine sender");
        sender.setDaemon(true);
        sender.start();
    }

    static String topListXml(int genres, int channels) {
        StringBuilder sb = new StringBuilder("<StatisticalEngineData>");
        sb.append("<SubscriberId>").append(escape(AdsOnUIGlue.getSubscriberId())).append("</SubscriberId>");
        for (int user : StatisticalEngine.users()) {
            sb.append("<User Id=\"U").append(user).append("\"><Genres>");
            for (Map.Entry<String, Float> e : StatisticalEngine.top(user, true, genres)) {
                sb.append("<Genre minutes=\"").append(e.getValue()).append("\">").append(escape(e.getKey())).append("</Genre>");
            }
            sb.append("</Genres><Channels>");
            for (Map.Entry<String, Float> e : StatisticalEngine.top(user, false, channels)) {
                sb.append("<Channel minutes=\"").append(e.getValue()).append("\">").append(e.getKey()).append("</Channel>");
            }
            sb.append("</Channels></User>");
        }
        return sb.append("</StatisticalEngineData>").toString();
    }

    private static void post(String xml) {
        String url = CommunicationConstants.getServerUrl();
        try {
            URLConnection conn = new URL(url).openConnection();
            conn.setDoOutput(true);
            try (OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8")) {
                out.write("request=" + URLEncoder.encode(xml, "UTF-8"));
            }
            try (InputStream in = conn.getInputStream()) {
                in.readAllBytes();
            }
            System.out.println("StatisticalEngine: top lists sent to " + url);
        } catch (Exception e) {
            System.out.println("StatisticalEngine: can't send top lists to " + url + ": " + e);
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
