// Stand-in for the work library's execution listener.
package work;

public interface CompletionListener {
    void onCompleted(String workId, boolean succeeded);
}
