package speednet;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads the server's test files over connectionCount parallel connections for at most 15
 * seconds; instantRate is the rate so far and finalRate the whole run's, both in Mbit/s.
 */
public final class DownloadTest extends Thread {
    /**
     * Every connection fetches all four files in this order, so a slow link may still be inside a
     * larger file when the 15 seconds run out.
     */
    static final String[] FILES = {"random350x350.jpg", "random500x500.jpg", "random750x750.jpg", "random1000x1000.jpg"};

    public String baseUrl;
    public int connectionCount;
    /** The pool running the connections; null until the test starts. */
    public ExecutorService session;
    public long startTimeMs;
    public volatile double elapsedTime;
    public volatile int sampleCount;
    public volatile double instantRate;
    public volatile double finalRate;
    public volatile boolean finished;
    private final AtomicLong bytes = new AtomicLong();

    public static double round(double value) {
        // new BigDecimal(double) takes the exact binary value, so a value stored just below a half
        // rounds down: 2.675 gives 2.67.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Megabits per second for a byte count over the time since startMs. */
    static double rate(long bytes, long startMs) {
        // At least one millisecond, so a call right at the start never divides by zero. 2,500,000
        // bytes after 2000 ms is 20,000,000 bits / 1e6 / 2 s = 10 Mbit/s.
        double seconds = Math.max(System.currentTimeMillis() - startMs, 1L) / 1000.0d;
        return bytes * 8 / 1e6d / seconds;
    }

    @Override
    public void run() {
        startTimeMs = System.currentTimeMillis();
        // One thread per connection, so all downloads run at once; connectionCount must be at
        // least 1, or newFixedThreadPool throws.
        session = Executors.newFixedThreadPool(connectionCount);
        for (int i = 0; i < connectionCount; i++) {
            session.execute(() -> {
                byte[] buffer = new byte[16384];
                try {
                    for (String file : FILES) {
                        try (InputStream in = new URL(baseUrl + file).openStream()) {
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                // Every connection adds to one shared total, so instantRate is the
                                // combined rate of all of them.
                                instantRate = rate(bytes.addAndGet(n), startTimeMs);
                            }
                        }
                        // Here this is the DownloadTest, not the lambda, so all connections lock
                        // the same object; ++ on a volatile alone is not atomic.
                        synchronized (this) {
                            sampleCount++;
                        }
                    }
                } catch (IOException ignored) {
                    // A failed connection adds nothing more; the others go on.
                }
            });
        }
        // shutdown lets the started connections go on but accepts no new work; awaitTermination
        // then caps the wait at 15 seconds.
        session.shutdown();
        try {
            session.awaitTermination(15, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        // Interrupts any connection still running after the cap.
        session.shutdownNow();
        elapsedTime = (System.currentTimeMillis() - startTimeMs) / 1000.0d;
        finalRate = rate(bytes.get(), startTimeMs);
        // Set last, so a reader that sees finished also sees elapsedTime and finalRate, all
        // volatile.
        finished = true;
    }
}
