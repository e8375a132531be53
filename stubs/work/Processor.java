// Stand-in for the work library's processor: starts work by id and hears when it ends.
package work;

import androidx.work.impl.WorkDatabase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import support.RuntimeExtras;
import tasks.BackgroundTask;
import workcore.Logger;
import workcore.WorkResult;
import workfuture.SettableResult;
import workmodel.WorkDefinition;

public final class Processor implements CompletionListener {
    public final WorkDatabase database;
    public final Executor executor;
    /** Each work id started, with its runner. */
    public final Map<String, WorkRunner> runners = new ConcurrentHashMap<>();
    /** Work id to whether it succeeded, once it has ended. */
    public final Map<String, Boolean> completed = new ConcurrentHashMap<>();

    public Processor(WorkDatabase database, Executor executor) {
        this.database = database;
        this.executor = executor;
    }

    /** Runs the work through tasks of types 4 and 5, and hears its end through type 3. */
    public boolean startWork(String id, RuntimeExtras extras) {
        WorkDefinition spec = database.n().p(id);
        if (spec == null) {
            Logger.get().error(WorkRunner.TAG, "No work with id " + id);
            return false;
        }
        WorkRunner runner = new WorkRunner(spec, new Worker(spec, extras));
        // A second start with the same id replaces the runner here; androidx.work's Processor
        // refuses an id it already runs and returns false.
        runners.put(id, runner);
        SettableResult<Object> ready = new SettableResult<>();
        ready.set(extras);
        SettableResult<WorkResult> result = new SettableResult<>();
        result.addListener(new BackgroundTask(result, id, runner, 5, 0), executor);
        runner.done.addListener(new BackgroundTask(runner.done, this, id, 3), executor);
        executor.execute(new BackgroundTask(ready, result, runner, 4, 0));
        return true;
    }

    @Override
    public void onCompleted(String id, boolean succeeded) {
        completed.put(id, succeeded);
    }
}
