package speednet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts CHUNKS blocks of random bytes to url one after another, stopping after 15 seconds;
 * instantRate() is the rate so far and finalRate the whole run's, both in Mbit/s.
 */
public final class UploadTest extends Thread {
    static final int CHUNKS = 16;
    /**
     * 16 chunks of 256 KiB: at most 4,194,304 bytes per run.
     */
    static final int CHUNK_SIZE = 256 * 1024;

    public String url;
    public volatile double finalRate;
    public volatile boolean finished;
    private volatile long startTimeMs;
    private volatile long uploaded;

    public static double round(double value) {
        return DownloadTest.round(value);
    }

    public double instantRate() {
        // 0 until run sets the start time, so an early reader never measures from an unset start.
        return startTimeMs == 0L ? 0.0d : DownloadTest.rate(uploaded, startTimeMs);
    }

    @Override
    public void run() {
        byte[] chunk = new byte[CHUNK_SIZE];
        new java.util.Random().nextBytes(chunk);
        startTimeMs = System.currentTimeMillis();
        try {
            // Time is checked only between chunks, so a slow POST can carry the run past 15
            // seconds.
            for (int i = 0; i < CHUNKS && System.currentTimeMillis() - startTimeMs < 15000L; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // The body is streamed without buffering, and exactly chunk.length bytes must be
                // written.
                connection.setFixedLengthStreamingMode(chunk.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(chunk);
                }
                // Reading the response completes the request; only then is the chunk counted.
                try (InputStream in = connection.getInputStream()) {
                    in.readAllBytes();
                }
                // Only this thread writes uploaded, so the non-atomic += has no competing writer.
                uploaded += chunk.length;
            }
        } catch (IOException ignored) {
            // What was uploaded before the failure still counts.
        }
        finalRate = DownloadTest.rate(uploaded, startTimeMs);
        finished = true;
    }
}
