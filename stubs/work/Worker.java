// Stand-in for the work library's worker: runs the Runnable class that its spec names.
package work;

import futures.PendingResult;
import support.RuntimeExtras;
import workcore.WorkResult;
import workfuture.SettableResult;
import workmodel.WorkDefinition;

public class Worker {
    public final WorkDefinition spec;
    public final RuntimeExtras extras;

    public Worker(WorkDefinition spec, RuntimeExtras extras) {
        this.spec = spec;
        this.extras = extras;
    }

    /** Does the work on the calling thread; what it throws reaches the caller. */
    public PendingResult startWork() throws ReflectiveOperationException {
        ((Runnable) Class.forName(spec.workerClassName).getDeclaredConstructor().newInstance()).run();
        SettableResult<WorkResult> result = new SettableResult<>();
        // This future is already set when startWork returns; androidx.work's Worker sets it later,
        // from its background executor.
        result.set(new WorkResult("SUCCESS"));
        return result;
    }
}
