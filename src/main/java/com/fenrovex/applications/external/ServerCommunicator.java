/*
 * Builds small XML request documents and posts each one as a URL-encoded form body to one of three
 * server URLs, returning the response text or null. The single eager instance holds two values
 * that every request uses. One is a random UUID, sent as the messageId field. The other is the
 * text of ./lib/boardMac, embedded as UniqueId. Public callers go through requestDataFromServer,
 * requestSoftwareUpdateURL or sendErrorReport, and each of these delegates to fireURL and treats a
 * null result as a failed exchange.
 */
package com.fenrovex.applications.external;

import com.fenrovex.applications.Rendering.XMLPlacement;
import com.fenrovex.applications.util.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.safehaus.uuid.UUID;
import org.safehaus.uuid.UUIDGenerator;

public class ServerCommunicator {

    /**
     * Created when the class loads, so the constructor's file read and UUID generation happen
     * once, before the first getInstance call.
     */
    private static ServerCommunicator placement = new ServerCommunicator();

    /**
     * When true, the outgoing message, the encoded body and the server response are printed to
     * stdout.
     */
    private boolean DISPLAY_XML = true;

    /**
     * Generated once per instance, so every request from this process carries the same messageId
     * value.
     */
    private UUID uid;

    /**
     * Holds the whole boardMac file with a line separator after each line, or null if the read
     * failed.
     */
    private final String uniqueId;

    private ServerCommunicator() {
        uid = UUIDGenerator.getInstance().generateRandomBasedUUID();
        // Read once here, whereas generateRequestForScreen reads the file again on every call.
        uniqueId = readFile("./lib/boardMac");
    }

    public static ServerCommunicator getInstance() {

        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.getInstance()");
        }
        return placement;
    }

    /**
     * Returns the raw response body for the screen request, or null when fireURL fails.
     */
    public String requestDataFromServer(String screenId) {
        String serverMessage = null;
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.requestdataFromServer() entry");
        }
        // The screenId string itself is posted as the httpRequest field under type 1.
        StringBuffer sb = fireURL(screenId, 1);
        if (null == sb) {
            System.out.println("ERROR!! Communication failed");
            return null;
        } else {
            serverMessage = sb.toString();

        }
        if (DISPLAY_XML) {
            if (null != sb) {
                System.out.println("Server responded with :");
                System.out.println(sb.toString());
            }
        }
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.requestdataFromServer() exit");
        }
        return serverMessage;
    }

    /**
     * Posts the message to the server selected by type (1 screen info, 2 error report,
     * 3 software update) and returns the response, or null on failure.
     */
    public StringBuffer fireURL(String message, int type) {
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.fireURL() entry");
        }
        // Collects the response body; lines are joined with no separator because readLine strips
        // the line terminators.
        StringBuffer rd = new StringBuffer();
        if (rd == null) {
            System.out.println("Parameter is null");
            if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
                System.out.println("ServerCommunicator.sendAndFillResultIn() exit");
            }
            return null;
        }

        // These defaults also apply to any type outside 1 to 3, which therefore goes to the
        // screen-info URL with the httpRequest field.
        String fieldName = "httpRequest";
        String postUrl = XMLConstants.SCREEN_INFO_SERVER_URL;

        switch (type) {
        case 1:
            if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
                System.out.println("Type SCREEN_INFO_REQUEST");
            }
            fieldName = "httpRequest";
            postUrl = XMLConstants.SCREEN_INFO_SERVER_URL;
            break;
        case 2:
            if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
                System.out.println("Type ERROR_REPORT_REQUEST");
            }
            fieldName = "report";
            postUrl = XMLConstants.ERROR_REPORT_SERVER_URL;
            break;
        // Case 3 has no break and falls into default, which only breaks, so the values set here
        // are kept.
        case 3:
            if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
                System.out.println("Type SOFTWARE_UPDATE_REQUEST");
            }
            fieldName = "httpRequest";
            postUrl = XMLConstants.SOFTWARE_UPDATE_REQUEST_SERVER_URL;
        default:
            break;
        }

        try {
            // Construct data
            String data = URLEncoder.encode(fieldName, "UTF-8") + "=" + URLEncoder.encode(message.toString(), "UTF-8") + "&"
                    + URLEncoder.encode("messageId", "UTF-8") + "=" + URLEncoder.encode(uid.toString(), "UTF-8");

            if (DISPLAY_XML) {
                System.out.println("Request Data : " + message.toString());
                System.out.println("Request URL : " + data);
            }
            // Send data
            URL url = new URL(postUrl);
            URLConnection conn = url.openConnection();
            // For an HTTP URL, enabling output turns the request into a POST that carries the
            // encoded data as its body.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Get the response
            BufferedReader rd1 = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;

            while ((line = rd1.readLine()) != null) {
                rd.append(line);
            }
            wr.close();
            rd1.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
                System.out.println("ServerCommunicator.fireURL() exit");
            }
            return null;
        }

        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.fireURL() success exit");
        }
        return rd;
    }

    /**
     * Wraps the version in an XML request and posts it as type 3; it returns the response text, or
     * null on failure.
     */
    public String requestSoftwareUpdateURL(String version) {

        String response = null;
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.requestSoftwareUpdate() entry with version :" + version);
        }
        StringBuffer sb = fireURL(generateRequestForUpdate(version), 3);
        if (null == sb) {
            System.out.println("ERROR!! Communication failed");
            return null;
        } else {
            response = sb.toString();
        }
        if (DISPLAY_XML) {
            if (null != sb) {
                System.out.println("Server responded with :");
                System.out.println(sb.toString());
            }
        }
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.requestSoftwareUpdate() exit");
        }
        return response;
    }

    /**
     * Produces ErrorReport containing UniqueId and SoftwareVersion; the version is appended as
     * given, without the escaping applied in generateErrorReportXMLRequest.
     */
    private String generateRequestForUpdate(String version) {
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.generateRequestForUpdate() entry");
        }
        StringBuffer sb = new StringBuffer();
        sb.append(getOpeningTag("ErrorReport"));

        sb.append(getOpeningTag("UniqueId"));
        sb.append(uniqueId);
        sb.append(getClosingTag("UniqueId"));

        sb.append(getOpeningTag("SoftwareVersion"));
        sb.append(version);
        sb.append(getClosingTag("SoftwareVersion"));

        sb.append(getClosingTag("ErrorReport"));
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.generateRequestForUpdate() exit");
        }
        return sb.toString();
    }

    /**
     * Sends error report to the server.
     */
    public void sendErrorReport(String report, String screenId) {
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.sendErrorReport() entry");
        }
        // The server's reply is only logged; callers learn nothing about success or failure.
        StringBuffer sb = fireURL(generateErrorReportXMLRequest(report, screenId), 2);
        if (null == sb) {
            System.out.println("ERROR!! Communication failed");
            return;
        }
        if (DISPLAY_XML) {
            if (null != sb) {
                System.out.println("Server responded with :");
                System.out.println(sb.toString());
            }
        }
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.sendErrorReport() exit");
        }

    }

    /**
     * The element order is UniqueId, ScreenId, then Report, all under ErrorReport. ScreenId and
     * Report are XML-escaped; UniqueId is appended verbatim.
     */
    public String generateErrorReportXMLRequest(String report, String screenId) {
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.generateErrorReportXMLRequest() entry");
        }
        StringBuffer sb = new StringBuffer();
        sb.append(getOpeningTag("ErrorReport"));

        sb.append(getOpeningTag("UniqueId"));
        // Because readFile adds a line separator after each line, the UniqueId content normally
        // ends in a line break; if the read failed, StringBuffer appends the text "null".
        sb.append(uniqueId);
        sb.append(getClosingTag("UniqueId"));

        sb.append(getOpeningTag("ScreenId"));
        // Only ScreenId and Report pass through XMLPlacement.esc; the other values are inserted
        // unchanged.
        sb.append(XMLPlacement.esc(screenId));
        sb.append(getClosingTag("ScreenId"));

        sb.append(getOpeningTag("Report"));
        sb.append(XMLPlacement.esc(report));
        sb.append(getClosingTag("Report"));

        sb.append(getClosingTag("ErrorReport"));
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.generateErrorReportXMLRequest() exit");
        }
        return sb.toString();
    }

    /**
     * Builds a Troubleshooter document with UniqueId and Screen elements, with the screen id
     * escaped.
     */
    public String generateRequestForScreen(String screenId) {
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.generateRequestURLForScreen() entry : " + screenId);
        }
        // The file is read again on each call, so changes to it show up here but not in the cached
        // uniqueId.
        String boardMac = readFile("./lib/boardMac");
        StringBuffer sb = new StringBuffer();
        sb.append(getOpeningTag("Troubleshooter"));

        sb.append(getOpeningTag("UniqueId"));
        sb.append(boardMac);
        sb.append(getClosingTag("UniqueId"));

        sb.append(getOpeningTag("Screen"));
        sb.append(XMLPlacement.esc(screenId));
        sb.append(getClosingTag("Screen"));

        sb.append(getClosingTag("Troubleshooter"));
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.generateRequestURLForScreen() exit");
        }
        return sb.toString();
    }

    /**
     * Returns the file text with the platform line separator after every line; for example, a
     * single line "ab" read on a system whose separator is "\n" gives "ab\n". An empty file gives
     * "", and a missing or unreadable file prints a stack trace and gives null.
     */
    private static String readFile(String name) {
        if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
            System.out.println("ServerCommunicator.readFile() entry");
        }
        try {
            BufferedReader br = new BufferedReader(new FileReader(name));
            String strLine = null;
            String newLine = System.getProperty("line.separator");
            String text = "";
            while ((strLine = br.readLine()) != null) {
                text = text.concat(strLine).concat(newLine);
            }
            if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
                System.out.println("ServerCommunicator.readFile() exit");
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            if (Debug.enableDebug && Debug.TROUBLESHOOTER) {
                System.out.println("S1_2_2_1_1.readFile() exit");
            }
            return null;
        }
    }

    private String getOpeningTag(String tag) {
        // Just wraps the name in angle brackets with no escaping, which works here because every
        // caller passes a fixed element name.
        String openingTag = "<".concat(tag).concat(">");
        return openingTag;
    }

    private String getClosingTag(String tag) {
        // Gives the matching end tag, for example "</Report>" for "Report".
        String openingTag = "</".concat(tag).concat(">");
        return openingTag;
    }

}
