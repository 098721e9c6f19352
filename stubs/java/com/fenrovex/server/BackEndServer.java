/* Stand-in for the back-end servers the box's applications call over HTTP (placement, service check,
 * sticker, sticker ADT, WhoAmI, genre, subscriber profile, statistics, software update,
 * troubleshooting): one small HTTP server on 127.0.0.1. Its port is the one in the baseUrl of
 * lib/ServerConfig.properties (9000 if none; the first argument overrides it). Each reply is computed
 * from the request, in the XML the box's parser for it reads; images and the update package come from
 * stubs/data (system property "backend.data"). Addresses in replies use the Host the client called. */
package com.fenrovex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BackEndServer {
    static final int DEFAULT_PORT = 9000;
    /** Genre answered for a channel whose name holds the keyword. */
    private static final String[][] CHANNEL_GENRES = {
            {"news", "News"}, {"sport", "Sports"}, {"movie", "Movie"}, {"cinema", "Movie"}, {"film", "Movie"},
            {"kid", "Children"}, {"cartoon", "Children"}, {"music", "Music"}, {"business", "Business"},
            {"nature", "Nature"}, {"weather", "Weather"}};
    private static final String[] DEFAULT_GENRES = {"News", "Sports", "Movie", "Music", "Children"};

    private final HttpServer http;
    private final File dataDir = new File(System.getProperty("backend.data", "stubs/data"));
    /** Per subscriber: its users' profiles, the genres chosen, the genres watched most. */
    private final Map<String, Map<String, Map<String, String>>> profiles = new HashMap<>();
    private final Map<String, Set<String>> selectedGenres = new HashMap<>();
    private final Map<String, List<String>> watchedGenres = new HashMap<>();
    private int impressions;
    private int reports;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : portFromSettings("lib/ServerConfig.properties");
        BackEndServer server = start(port);
        System.out.println("BackEndServer listening on http://127.0.0.1:" + server.getPort());
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free one). */
    public static BackEndServer start(int port) throws IOException {
        return new BackEndServer(port);
    }

    static int portFromSettings(String settingsFile) {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(settingsFile)) {
            p.load(in);
            int port = URI.create(p.getProperty("baseUrl", "").trim()).getPort();
            return port > 0 ? port : DEFAULT_PORT;
        } catch (IOException | IllegalArgumentException e) {
            return DEFAULT_PORT;
        }
    }

    private BackEndServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        xml("/Placement/response", "request", this::placement);
        xml("/ServiceCheck/response", "request", this::serviceCheck);
        xml("/ADT/response", "request", this::placement);
        xml("/AdStickerResponse/stickerResponse", "request", this::sticker);
        xml("/AdStickerADTResponse/response", "request", this::stickerAdt);
        xml("/Who_am_I/response", "request", this::whoAmI);
        xml("/SubscriberProfile/response", "httpRequest", this::subscriberProfile);
        xml("/StatisticalEngine/response", "request", this::statistics);
        xml("/ClientCompatibleVersion/check", "httpRequest", this::softwareUpdate);
        xml("/Troubleshooting/getResponse", "httpRequest", this::troubleshootingScreen);
        xml("/Troubleshooting/errorReport", "report", this::errorReport);
        http.createContext("/GenreForChannelName/getGenre",
                ex -> reply(ex, "text/plain", genreFor(form(ex).get("channelName"))));
        http.createContext("/ads/text", ex -> reply(ex, "text/plain", adText(form(ex))));
        http.createContext("/images/", ex -> file(ex, new File(dataDir, "ads")));
        http.createContext("/AdsOnUI/getImageAsset", this::asset);
        http.createContext("/update/", ex -> file(ex, new File(dataDir, "server/update")));
        http.createContext("/Troubleshooting/diagnostician/troubleshooter/", this::diagnostician);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- the replies ----

    /** Placement request (POIS, ADT, RD): an ad chosen from the programme's genre and channel. */
    private String placement(Element req, String base) {
        String header = text(req, "Header", "");
        String subscriber = text(req, "SubscriberId", "");
        StringBuilder sb = new StringBuilder("<Response messageId=\"" + req.getAttribute("messageId") + "\" Version=\"1.0\">");
        if (subscriber.isEmpty() || subscriber.equals("null")) {
            return sb.append("<Header>NA</Header><Acknowledgement>1000</Acknowledgement></Response>").toString();
        }
        if (header.contains("ADT")) {
            synchronized (this) {
                impressions++;
            }
            System.out.println("BackEndServer: ad " + text(req, "DisplayedAssetId", "?") + " "
                    + text(req, "DisplayedAssetStatus", "?") + " for " + text(req, "DisplayedAssetDuration", "?") + " s");
        }
        if (header.contains("POIS")) {
            String genre = text(req, "GenreORChannelName", "").trim();
            int channel = parseInt(text(req, "ChannelNumber", "1"), 1);
            boolean textAd = genre.toLowerCase().contains("news");
            int position = textAd ? 10 : 1 + Math.floorMod(channel - 1, 8);
            int[] size = position <= 2 ? new int[] {384, 1080} : position <= 4 ? new int[] {1920, 216} : new int[] {480, 270};
            sb.append("<Header>Asset,TI</Header><Acknowledgement>0</Acknowledgement>")
              .append("<AssetId>AD-").append(Math.abs(genre.hashCode() % 1000)).append('-').append(channel).append("</AssetId>")
              .append("<Type>").append(textAd ? "txt" : "png").append("</Type>")
              .append("<Width>").append(size[0]).append("</Width><Height>").append(size[1]).append("</Height>")
              .append("<Duration>10</Duration><Priority>").append(channel % 2).append("</Priority>")
              .append("<DisplayPositionCode>").append(position).append("</DisplayPositionCode>")
              .append("<BannerUrl>").append(textAd ? base + "/ads/text?genre=" + enc(genre) + "&amp;channel=" + channel
                      : base + "/images/placeholder.png").append("</BannerUrl>")
              .append("<AdCompanionInfo><AdCompanionAssetType>0</AdCompanionAssetType><AdCompanionImageURL>")
              .append(base).append("/images/companion.png</AdCompanionImageURL></AdCompanionInfo>")
              .append("<TextUrl>").append(base).append("/ads/text?genre=").append(enc(genre)).append("</TextUrl>")
              .append("<RepeatBanner>0</RepeatBanner><TimeInterval>5</TimeInterval>")
              .append("<StatisticalEngine><TopNumberOfGenresRequired>3</TopNumberOfGenresRequired>")
              .append("<TopNumberOfChannelsRequired>3</TopNumberOfChannelsRequired></StatisticalEngine>");
        } else if (header.contains("RD")) {
            int remainingSeconds = parseInt(text(req, "RemainingEventDuration", "0"), 0) / 1000;
            sb.append("<Header>TI</Header><Acknowledgement>0</Acknowledgement><TimeInterval>")
              .append(Math.max(remainingSeconds / 2, 5)).append("</TimeInterval>");
        } else {
            sb.append("<Header>ADT</Header><Acknowledgement>0</Acknowledgement>");
        }
        return sb.append("</Response>").toString();
    }

    /** Connection check: the server is up and knows the subscriber. */
    private String serviceCheck(Element req, String base) {
        String subscriber = text(req, "SubscriberId", "");
        boolean known = !subscriber.isEmpty() && !subscriber.equals("null");
        return "<Response messageId=\"" + req.getAttribute("messageId") + "\"><Status>" + (known ? "success" : "failure")
                + "</Status><Acknowledgement>" + (known ? 0 : 1000) + "</Acknowledgement></Response>";
    }

    /** Sticker sync: per slot, keep the box's image if it is the one for that slot, else replace or fetch it. */
    private String sticker(Element req, String base) {
        StringBuilder sb = new StringBuilder("<AdStickerResponse messageId=\"" + req.getAttribute("messageId") + "\"><Contexts>");
        for (Element ctx : children(req, "Context")) {
            String c = ctx.getAttribute("Id");
            sb.append("<Context Id=\"").append(c).append("\"><Opportunities>");
            for (Element opp : children(ctx, "Opportunity")) {
                String o = opp.getAttribute("Id");
                String asset = "Sticker-C" + c + "-O" + o + ".png";
                String has = text(opp, "AssetId", "").trim();
                String action = has.equals(asset) ? "Retain" : has.isEmpty() ? "Download" : "delete";
                sb.append("<Opportunity Id=\"").append(o).append("\"><AssetId>").append(asset).append("</AssetId>")
                  .append("<ImageURL>").append(base).append("/images/placeholder.png</ImageURL>")
                  .append("<TextURL>").append(base).append("/ads/text?context=").append(c).append("</TextURL>")
                  .append("<Action>").append(action).append("</Action>")
                  .append("<AdCompanionInfo><ImageURL>").append(base).append("/images/companion.png</ImageURL>")
                  .append("<TextURL>").append(base).append("/ads/text?context=").append(c).append("</TextURL></AdCompanionInfo>")
                  .append("</Opportunity>");
            }
            sb.append("</Opportunities></Context>");
        }
        return sb.append("</Contexts></AdStickerResponse>").toString();
    }

    /** Sticker impressions: counted. */
    private String stickerAdt(Element req, String base) {
        int n = children(req, "Opportunity").size();
        synchronized (this) {
            impressions += n;
        }
        return "<AdStickerUpdateAdtResponse messageId=\"" + req.getAttribute("messageId") + "\"><Status>"
                + "<Acknowledgement>0</Acknowledgement><Recorded>" + n + "</Recorded></Status></AdStickerUpdateAdtResponse>";
    }

    /** Registration: a subscriber id made from the box's unique id, and the guard times (start in s, end in ms). */
    private String whoAmI(Element req, String base) {
        return "<Who_am_I_Response><SubscriberId>" + subscriberId(text(req, "DeviceUniqueId", "")) + "</SubscriberId>"
                + "<StartGuardTime>5</StartGuardTime><EndGuardTime>10000</EndGuardTime>"
                + "<Status><Acknowledgement>0</Acknowledgement><ErrorMessage>None</ErrorMessage></Status></Who_am_I_Response>";
    }

    /** The subscriber id the server gives the box with this unique id. */
    public static String subscriberId(String deviceId) {
        CRC32 crc = new CRC32();
        crc.update(deviceId.trim().getBytes(StandardCharsets.UTF_8));
        return String.format("SUB%08d", crc.getValue() % 100000000L);
    }

    /** Users' profiles (UD / DU), the genre a user chose, and the subscriber's favourite genres. */
    private synchronized String subscriberProfile(Element req, String base) {
        String header = text(req, "Header", "");
        String sub = text(req, "SubscriberId", "");
        Map<String, Map<String, String>> users = profiles.computeIfAbsent(sub, s -> new LinkedHashMap<>());
        String message;
        if (header.equals("FavouriteGenres")) {
            Set<String> genres = new LinkedHashSet<>(selectedGenres.getOrDefault(sub, Set.of()));
            genres.addAll(watchedGenres.getOrDefault(sub, List.of()));
            for (String g : DEFAULT_GENRES) {
                if (genres.size() < DEFAULT_GENRES.length) {
                    genres.add(g);
                }
            }
            return "<Response><Genres>" + esc(String.join(",", genres)) + "</Genres>"
                    + status(0, "Favourite genres of " + sub) + "</Response>";
        } else if (header.equals("SelectedGenre")) {
            String genre = text(req, "SelectedGenre", "").trim();
            selectedGenres.computeIfAbsent(sub, s -> new LinkedHashSet<>()).add(genre);
            message = "Genre " + genre + " noted";
        } else if (header.equals("DU")) {
            String user = text(req, "UserId", "");
            message = users.remove(user) != null ? "User " + user + " deleted" : "No user " + user;
        } else {
            for (Element u : children(req, "User")) {
                Map<String, String> profile = new LinkedHashMap<>();
                for (String field : new String[] {"Gender", "DOB", "MaritalStatus", "EmailId", "EmployementStatus", "Income", "Languages"}) {
                    profile.put(field, text(u, field, ""));
                }
                users.put(text(u, "UserId", "U?"), profile);
            }
            message = users.size() + " users stored";
        }
        System.out.println("BackEndServer: subscriber " + sub + ": " + message);
        return "<SubscriberProfileResponse>" + status(0, message) + "</SubscriberProfileResponse>";
    }

    /** Top lists from the statistics engine: their genres become favourites. */
    private synchronized String statistics(Element req, String base) {
        List<String> genres = new ArrayList<>();
        for (Element g : children(req, "Genre")) {
            genres.add(g.getTextContent().trim());
        }
        watchedGenres.put(text(req, "SubscriberId", ""), genres);
        return "<StatisticalEngineResponse>" + status(0, genres.size() + " genres noted") + "</StatisticalEngineResponse>";
    }

    /** Update check: the package in stubs/data/server/update is offered when its version is newer. */
    private String softwareUpdate(Element req, String base) throws IOException {
        String latest = latestVersion();
        if (latest == null || compareVersions(latest, text(req, "MyVersion", "0")) <= 0) {
            return "<SoftwareUpdateResponse><UpdateAvailable>NO</UpdateAvailable></SoftwareUpdateResponse>";
        }
        return "<SoftwareUpdateResponse><UpdateAvailable>YES</UpdateAvailable><LatestVersion>" + latest + "</LatestVersion>"
                + "<Size>" + new File(dataDir, "server/update/update.tar.gz").length() + "</Size>"
                + "<UpdateURLPath>" + base + "/update/update.tar.gz</UpdateURLPath></SoftwareUpdateResponse>";
    }

    /** A troubleshooting screen: steps S1.x.y, each asking whether the problem remains, three deep, or
     * running the diagnostician (troubleshooter.Diagnostician, whose class this server serves). */
    private String troubleshootingScreen(Element req, String base) {
        String id = text(req, "Screen", "S1").trim();
        int depth = id.split("\\.").length - 1;
        StringBuilder sb = new StringBuilder("<Troubleshooter><" + id + ">");
        if (id.endsWith(".3")) {
            return sb.append("<URL>").append(base).append("/Troubleshooting/diagnostician/</URL>")
              .append("<ClassName>troubleshooter.Diagnostician</ClassName><FunctionName>run</FunctionName>")
              .append("<DiagnosticMessage>Checking the connection and the software version</DiagnosticMessage></")
              .append(id).append("></Troubleshooter>").toString();
        }
        sb.append("<Heading>Troubleshooting ").append(id).append("</Heading>");
        if (id.endsWith(".2") || depth >= 3) {
            sb.append("<SubHeading>Result</SubHeading><Suggestions>None</Suggestions><NumberOfQuestions>0</NumberOfQuestions>")
              .append("<Questions></Questions><Conclusion>").append(id.endsWith(".2") ? "The problem is solved."
                      : "Please send an error report; customer care will call you.").append("</Conclusion>");
        } else {
            String[] steps = {"Check that the cables are plugged in", "Restart the box", "Tune to another channel"};
            sb.append("<SubHeading>Step ").append(depth + 1).append("</SubHeading>")
              .append("<Suggestions>").append(steps[Math.min(depth, 2)]).append("</Suggestions>")
              .append("<NumberOfQuestions>3</NumberOfQuestions><Questions>")
              .append("<Question1 next=\"").append(id).append(".1\">The problem remains</Question1>")
              .append("<Question2 next=\"").append(id).append(".2\">The problem is gone</Question2>")
              .append("<Question3 next=\"RunDiagnostician\">Run the automatic diagnostics</Question3></Questions>")
              .append("<Conclusion>None</Conclusion>");
        }
        return sb.append("<Footer>Press EXIT to quit</Footer></").append(id).append("></Troubleshooter>").toString();
    }

    /** Error report (kept count of), or a software version to offer the update URL for: the package of
     * the latest version serves a box asking for it or for an older one. */
    private String errorReport(Element req, String base) throws IOException {
        String version = text(req, "SoftwareVersion", null);
        if (version != null) {
            String latest = latestVersion();
            boolean offered = latest != null && compareVersions(latest, version) >= 0;
            return "<ErrorReport>" + (offered ? "<UpdateURL>" + base + "/update/update.tar.gz</UpdateURL>" : "")
                    + "<Acknowledgement>0</Acknowledgement></ErrorReport>";
        }
        int n;
        synchronized (this) {
            n = ++reports;
        }
        System.out.println("BackEndServer: error report " + n + " from " + text(req, "UniqueId", "?") + " at "
                + text(req, "ScreenId", "?") + ": " + text(req, "Report", ""));
        return "<ErrorReport><Acknowledgement>0</Acknowledgement><ReportId>" + n + "</ReportId></ErrorReport>";
    }

    /** A class of the diagnostician (package troubleshooter), from this server's own class path. */
    private void diagnostician(HttpExchange ex) throws IOException {
        String name = "troubleshooter/" + new File(ex.getRequestURI().getPath()).getName();
        try (InputStream in = BackEndServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                reply(ex, 404, "text/plain", "no " + name);
                return;
            }
            send(ex, 200, "application/java-vm", in.readAllBytes());
        }
    }

    /** An ad image by asset id (stubs/data/ads/<id>.png), the placeholder for an id without one. */
    private void asset(HttpExchange ex) throws IOException {
        File f = new File(dataDir, "ads/" + new File(String.valueOf(form(ex).get("assetId"))).getName() + ".png");
        send(ex, 200, "image/png", Files.readAllBytes((f.isFile() ? f : new File(dataDir, "ads/placeholder.png")).toPath()));
    }

    static String genreFor(String channelName) {
        String name = channelName == null ? "" : channelName.toLowerCase();
        for (String[] kg : CHANNEL_GENRES) {
            if (name.contains(kg[0])) {
                return kg[1];
            }
        }
        return "";
    }

    private static String adText(Map<String, String> q) {
        if (q.containsKey("genre")) {
            return "More " + q.get("genre").trim() + " on channel " + q.getOrDefault("channel", "?") + " - stay tuned!";
        }
        return "Offers for you - press GREEN";
    }

    private String latestVersion() throws IOException {
        File f = new File(dataDir, "server/update/LatestVersion.txt");
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim() : null;
    }

    /** Compares dotted versions number by number (1.10 is newer than 1.9). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("[^0-9]+");
        String[] y = b.trim().split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parseInt(x[i], 0) : 0, i < y.length ? parseInt(y[i], 0) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---- HTTP plumbing ----

    private interface XmlReply {
        String answer(Element request, String base) throws IOException;
    }

    /** A path whose request is XML in the given form field (or the body itself). */
    private void xml(String path, String field, XmlReply replier) {
        http.createContext(path, ex -> {
            Map<String, String> form = form(ex);
            String body = form.get(field);
            if (body == null) {
                body = form.getOrDefault("request", form.getOrDefault("httpRequest", form.get("report")));
            }
            Element root = parse(body);
            if (root == null) {
                reply(ex, 400, "text/plain", "no XML request");
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            reply(ex, "text/xml", replier.answer(root, base));
        });
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static Element parse(String xml) {
        if (xml == null || xml.isBlank()) {
            return null;
        }
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
            return doc.getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }

    private static void file(HttpExchange ex, File dir) throws IOException {
        String name = new File(ex.getRequestURI().getPath()).getName();
        File f = new File(dir, name);
        if (!f.isFile()) {
            reply(ex, 404, "text/plain", "no " + name);
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void reply(HttpExchange ex, String type, String text) throws IOException {
        reply(ex, 200, type, text);
    }

    private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type + "; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- XML helpers ----

    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList nl = parent.getElementsByTagName(tag);
        for (int i = 0; i < nl.getLength(); i++) {
            list.add((Element) nl.item(i));
        }
        return list;
    }

    private static String text(Element parent, String tag, String missing) {
        NodeList nl = parent.getElementsByTagName(tag);
        return nl.getLength() > 0 ? nl.item(0).getTextContent() : missing;
    }

    private static String status(int ack, String message) {
        return "<Status><Acknowledgement>" + ack + "</Acknowledgement><Message>" + esc(message) + "</Message></Status>";
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
