// Stand-in for a consent SDK internal: a Callable whose work its type selects; 7 asks an
// ActionHandler to handle an action with its arguments.
package signals;

import consent.ActionHandler;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class CallableTask implements Callable<Boolean> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int type;

    public CallableTask(Object a, Object b, Object c, int type) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.type = type;
    }

    @Override
    public Boolean call() {
        return ((ActionHandler) a).handle((String) b, (JSONObject) c);
    }
}
