package com.lanrobex.doordesignideas.Json;

import android.util.Log;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL over HTTP and parses the body as a JSON object.
 */
public class JSONParser {

    /**
     * Returns the parsed body, or null when the server can't be reached or the body is not a
     * JSON object.
     */
    public JSONObject getJSONFromUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The body is decoded as UTF-8 whatever the response headers say.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line ends, so a newline is put back after each line.
                json.append(line).append('\n');
            }
            reader.close();
            connection.disconnect();
            // Throws for a body that is not a JSON object, such as an HTML page.
            return new JSONObject(json.toString());
        } catch (Exception e) {
            // Connection, stream and parse failures all end here and give null.
            Log.e("JSON Parser", "Error fetching " + url + ": " + e);
            return null;
        }
    }
}
