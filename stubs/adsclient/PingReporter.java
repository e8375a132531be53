// Stand-in for an ad SDK internal: sends buffered pings.
package adsclient;

public interface PingReporter {
    void report(String url);
}
