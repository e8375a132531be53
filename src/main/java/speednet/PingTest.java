package speednet;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Times pingCount TCP connection round trips to host ("name" or "name:port", port 8080 when none
 * is given): instantPing is the latest in milliseconds, averagePing their mean once finished (0 when
 * the host can't be reached).
 */
public final class PingTest extends Thread {
    public String host;
    public int pingCount;
    public volatile double instantPing;
    public volatile double averagePing;
    public volatile boolean finished;

    @Override
    public void run() {
        // lastIndexOf, so only the text after the final colon is the port: "name:9000" gives port
        // 9000.
        int colon = host.lastIndexOf(':');
        String name = colon < 0 ? host : host.substring(0, colon);
        int port = colon < 0 ? 8080 : Integer.parseInt(host.substring(colon + 1));
        double total = 0.0d;
        try {
            for (int i = 0; i < pingCount; i++) {
                long start = System.nanoTime();
                try (Socket socket = new Socket()) {
                    // Only the TCP handshake is timed; each attempt waits at most 5 seconds.
                    socket.connect(new InetSocketAddress(name, port), 5000);
                }
                instantPing = (System.nanoTime() - start) / 1e6d;
                total += instantPing;
            }
            // With pingCount 0 this is 0/0, which gives NaN.
            averagePing = total / pingCount;
        } catch (IOException e) {
            // One failed attempt makes the whole average 0, even after earlier attempts succeeded.
            averagePing = 0.0d;
        }
        finished = true;
    }
}
