package speedui;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads this device's position and the speed-test servers from the speed-test service, then sets
 * finished; when the service can't be reached it finishes with no servers.
 */
public final class ServerListLoader extends Thread {
    /** The speed-test service's address, ending in '/'. */
    public static String serviceUrl = "https://www.speedtest.net/";
    /**
     * One name="value" attribute; a value cannot hold a double quote, and entities are left as
     * written.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /**
     * Other threads read this to know the maps are complete; it is set even on failure.
     */
    public volatile boolean finished;
    /** Server id to its upload address. */
    public final HashMap<Integer, String> serverUrls = new HashMap<>();
    /** Server id to: 0 latitude, 1 longitude, 2 name, 3 country, 4 country code, 5 sponsor, 6 host[:port]. */
    public final HashMap<Integer, List<String>> serverDetails = new HashMap<>();
    public double latitude;
    public double longitude;

    @Override
    public void run() {
        try {
            // A config with no client element throws ArrayIndexOutOfBoundsException here, which
            // the RuntimeException catch takes.
            Map<String, String> client = elements(fetch("speedtest-config.php"), "client")[0];
            latitude = Double.parseDouble(client.get("lat"));
            longitude = Double.parseDouble(client.get("lon"));
            // Servers are added one at a time, so a failure partway leaves the servers read so far
            // in the maps. Read the maps only after finished is set.
            for (Map<String, String> s : elements(fetch("speedtest-servers-static.php"), "server")) {
                int id = Integer.parseInt(s.get("id"));
                serverUrls.put(id, s.get("url"));
                // This order fixes the indexes listed above, and readers use those numbers.
                serverDetails.put(id, Arrays.asList(s.get("lat"), s.get("lon"), s.get("name"), s.get("country"), s.get("cc"), s.get("sponsor"), s.get("host")));
            }
        } catch (IOException | RuntimeException e) {
            // Any network or parse failure ends here, and finished is still set below.
            Log.w("ServerListLoader", "No server list from " + serviceUrl, e);
        }
        // Outside the try, so readers waiting on finished never wait forever.
        finished = true;
    }

    private static String fetch(String path) throws IOException {
        try (InputStream in = new URL(serviceUrl + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The attributes of each element named tag in an XML document. */
    private static Map<String, String>[] elements(String xml, String tag) {
        // Splitting on "<tag" plus whitespace skips closing tags and elements whose names only
        // start with tag; part 0 is the text before the first match.
        String[] parts = xml.split("<" + tag + "\\s");
        // With no match this is an empty array.
        Map<String, String>[] found = new Map[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            found[i - 1] = new HashMap<>();
            // Only the start tag up to the first '>' is searched.
            Matcher matcher = ATTRIBUTE.matcher(parts[i].substring(0, parts[i].indexOf('>')));
            while (matcher.find()) {
                found[i - 1].put(matcher.group(1), matcher.group(2));
            }
        }
        return found;
    }
}
