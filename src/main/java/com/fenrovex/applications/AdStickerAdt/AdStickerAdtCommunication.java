package com.fenrovex.applications.AdStickerAdt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.safehaus.uuid.UUID;

/**
 * ADT  (Sticker)  communication  layer class. This class is responsible for all required code to establish connection
 * between  applications  and  server. This connection is a simple internet connection using a servlet. All  requests
 * specified  using  a  xml  document, sent together with the "messageId" property.
 */
public class AdStickerAdtCommunication {

    private String finalData;
    private UUID uid;

    public AdStickerAdtCommunication(String data, UUID uid) {
        this.finalData = data;
        this.uid = uid;
    }

    public String getFinalData() {
        return finalData;
    }

    public void setFinalData(String finalData) {
        this.finalData = finalData;
    }

    /**
     * Sends request to server using internet connection and returns response in buffer result. Number of sends attempt
     * is decided by caller. It return true if connection is made and false in case of not.
     */
    public boolean sendAndFillResultIn(StringBuffer result) {
        AdStickerAdtCommunicationConstants con = AdStickerAdtCommunicationConstants.getInstance();
        if (result == null) {
            return false;
        }

        // Construct data
        String data;
        boolean flag = true;
        try {
            // Body is form encoded as request=<xml>&messageId=<uuid>, so the server can pair a
            // reply with its request id.
            data = URLEncoder.encode("request", "UTF-8") + "=" + URLEncoder.encode(finalData.toString(), "UTF-8");
            data += "&" + URLEncoder.encode("messageId", "UTF-8") + "=" + URLEncoder.encode(uid.toString(), "UTF-8");

            String url = con.returnServerUrl();

            // Send data
            URL url1 = new URL(url);
            URLConnection conn = url1.openConnection();
            // Output must be enabled before getOutputStream, or the POST body cannot be written.
            conn.setDoOutput(true);
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Get the response
            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            while ((line = rd.readLine()) != null) {
                result.append(line);
            }
            // Streams are closed only on the success path.
            wr.close();
            rd.close();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }
}
