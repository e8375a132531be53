// Stand-in for an ad SDK internal: dispatches web view events to listener (an ib).
package adsweb;

public class EventDispatcher {
    public Object listener;
}
