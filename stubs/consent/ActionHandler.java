// Stand-in for a consent SDK internal: handles one form action on its own executor.
package consent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public class ActionHandler {
    private final Executor executor;
    private final String action;
    /** Each action asked about, as name and arguments. */
    public final List<String> asked = new ArrayList<>();

    public ActionHandler(Executor executor, String action) {
        this.executor = executor;
        this.action = action;
    }

    public Executor executor() {
        return executor;
    }

    /** True when the action is this handler's own. */
    public boolean handle(String name, JSONObject args) {
        asked.add(name + " " + args);
        return action.equals(name);
    }
}
