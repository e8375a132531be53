// Stand-in for the work library's worker wrapper: one run of one spec's worker.
package work;

import futures.PendingResult;
import workcore.WorkResult;
import workfuture.SettableResult;
import workmodel.WorkDefinition;

public final class WorkRunner {
    public static final String TAG = "WorkRunner";

    public final WorkDefinition workSpec;
    public final Worker worker;
    public PendingResult innerFuture;
    public volatile WorkResult result;
    /** Settled by onWorkFinished with whether the worker gave a result. */
    public final SettableResult<Boolean> done = new SettableResult<>();

    public WorkRunner(WorkDefinition workSpec, Worker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    public void onWorkFinished() {
        done.set(result != null);
    }
}
