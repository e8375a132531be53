// Stand-in for the ad SDK's query-info callback.
package query;

public interface QueryCallback {
    void onSuccess(String query);
}
