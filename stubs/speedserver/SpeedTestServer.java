// Stand-in for the speed-test service and its servers: a small HTTPS server on loopback only, with
// the certificate in localhost.p12. Run alone: java stubs/speedserver/SpeedTestServer.java [port]
package speedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Random;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SpeedTestServer {
    /** This device's position: Berlin. */
    static final String CLIENT = "<client ip=\"127.0.0.1\" lat=\"52.52\" lon=\"13.40\" isp=\"Loopback\" />";
    /** Servers at different distances: id, lat, lon, name, country, cc, sponsor. */
    static final String[][] SERVERS = {
        {"3", "40.71", "-74.01", "New York", "United States", "US", "Far Net"},
        {"1", "52.53", "13.41", "Berlin", "Germany", "DE", "Near Net"},
        {"2", "48.86", "2.35", "Paris", "France", "FR", "Middle Net"},
    };

    public static void main(String[] args) throws Exception {
        HttpsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("Speed-test stub on https://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Serves on 127.0.0.1 (port 0 picks a free one) and makes this process's HTTPS connections
     * trust the stub's certificate.
     */
    public static HttpsServer start(int port) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/speedserver/localhost.p12")) {
            keys.load(in, "stubpass".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "stubpass".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        // Sets the default for every HttpsURLConnection in this process, and the trust store holds
        // only the stub's own certificate, so the real service needs no such change but this stub
        // does.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());

        // Binds to loopback only, so only this machine can reach it, unlike the real service's
        // public servers.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.setExecutor(Executors.newCachedThreadPool());
        String address = "127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/speedtest-config.php", x -> send(x, ("<settings>" + CLIENT + "</settings>").getBytes(StandardCharsets.UTF_8)));
        // Every listed server's url and host are this one address, so only their coordinates tell
        // them apart, while the real list gives each server its own host.
        server.createContext("/speedtest-servers-static.php", x -> send(x, servers(address)));
        // randomNxN.jpg is N * N / 2 random bytes.
        server.createContext("/speedtest/random", x -> {
            int n = Integer.parseInt(x.getRequestURI().getPath().replaceAll(".*random(\\d+)x.*", "$1"));
            byte[] payload = new byte[n * n / 2];
            new Random(n).nextBytes(payload);
            send(x, payload);
        });
        server.createContext("/speedtest/upload.php", x -> {
            long size = x.getRequestBody().transferTo(OutputStream.nullOutputStream());
            send(x, ("size=" + size).getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return server;
    }

    static byte[] servers(String address) {
        StringBuilder xml = new StringBuilder("<settings><servers>\n");
        for (String[] s : SERVERS) {
            xml.append(String.format("<server url=\"https://%s/speedtest/upload.php\" lat=\"%s\" lon=\"%s\" name=\"%s\" country=\"%s\""
                    + " cc=\"%s\" sponsor=\"%s\" id=\"%s\" host=\"%s\" />\n", address, s[1], s[2], s[3], s[4], s[5], s[6], s[0], address));
        }
        return xml.append("</servers></settings>").toString().getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
