/*
 * Exercises BackgroundTask types 7, 5, 3 and 6 against one in-memory WorkDatabase and a
 * WorkManagerCore on a direct executor, so work finishes inside run() and the assertions can
 * follow at once. start() inserts a WorkDefinition that names a Runnable class, launches it by id
 * with type 7, and fetches the WorkRunner the processor keeps for that id. Outcomes are read from
 * that runner, from the processor's completed map, and from log lines under WorkRunner.TAG.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import support.RuntimeExtras;
import work.WorkManagerCore;
import work.WorkRunner;
import workcore.WorkResult;
import workfuture.SettableResult;
import workmodel.WorkDefinition;
import workschedule.GreedyWorkScheduler;

/** Types 7, 4, 5 and 3 run work by id through the work replacement; type 6 tracks constrained work. */
@RunWith(RobolectricTestRunner.class)
public class WorkTasksTest {
    /**
     * RUNS is static and never reset, so its count is shared by every test in the JVM; the
     * assertion of 1 relies on nothing else having run CountingWork first.
     */
    public static final class CountingWork implements Runnable {
        static final AtomicInteger RUNS = new AtomicInteger();

        @Override
        public void run() {
            RUNS.incrementAndGet();
        }
    }

    /**
     * Throws from run so that the failure path is taken: result stays null, completed records
     * FALSE for the id, and the failure is logged.
     */
    public static final class FailingWork implements Runnable {
        @Override
        public void run() {
            throw new IllegalStateException("broken");
        }
    }

    private final WorkDatabase database = new WorkDatabase();
    /**
     * directExecutor runs the core's work on the calling thread, so each task's effects are
     * visible as soon as run() returns.
     */
    private final WorkManagerCore core = new WorkManagerCore(database, MoreExecutors.directExecutor());

    private WorkRunner start(String id, Class<? extends Runnable> work) {
        database.n().insert(new WorkDefinition(id, work.getName()));
        new BackgroundTask(core, id, new RuntimeExtras(), 7, 0).run();
        return core.processor.runners.get(id);
    }

    private static boolean logged(String message) {
        // Compares every message under the WorkRunner tag exactly, so the expected strings must
        // match word for word.
        return ShadowLog.getLogsForTag(WorkRunner.TAG).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void workStartedByIdRunsAndItsEndIsHeard() {
        WorkRunner runner = start("w1", CountingWork.class);
        assertEquals(1, CountingWork.RUNS.get());
        // A successful run must leave result printing as SUCCESS, the done future finished, and
        // completed mapping w1 to TRUE.
        assertEquals("SUCCESS", runner.result.toString());
        assertTrue(runner.done.isDone());
        assertEquals(Boolean.TRUE, core.processor.completed.get("w1"));
    }

    @Test
    public void failedOrCancelledWorkStillFinishes() throws Exception {
        WorkRunner failed = start("w2", FailingWork.class);
        assertNull(failed.result);
        assertEquals(Boolean.FALSE, core.processor.completed.get("w2"));
        assertTrue(logged("w2 failed because it threw an exception/error"));

        SettableResult<WorkResult> cancelled = new SettableResult<>();
        // The future is cancelled before the type-5 task runs; that alone must produce the log
        // line for w3, with the earlier failed runner passed along.
        cancelled.cancel(false);
        new BackgroundTask(cancelled, "w3", failed, 5, 0).run();
        assertTrue(logged("w3 was cancelled"));

        // A wait that fails reports true.
        SettableResult<Boolean> broken = new SettableResult<>();
        broken.setException(new IllegalStateException());
        // Unlike the other tasks, this type-3 task is built with four arguments; a future that
        // ended in an exception must make the processor record TRUE for w4.
        new BackgroundTask(broken, core.processor, "w4", 3).run();
        assertEquals(Boolean.TRUE, core.processor.completed.get("w4"));
    }

    @Test
    public void onlySpecsWithConstraintsAreTracked() {
        // Only a gets a third constructor argument, the constraint charging. b has none and
        // missing is never inserted, so both must stay out of trackedSpecs, while the tracker
        // holds exactly this charging object once.
        WorkDefinition charging = new WorkDefinition("a", CountingWork.class.getName(), "charging");
        database.n().insert(charging);
        database.n().insert(new WorkDefinition("b", CountingWork.class.getName()));
        GreedyWorkScheduler scheduler = new GreedyWorkScheduler();
        for (String id : Arrays.asList("a", "b", "missing")) {
            // One task per id, each looking the spec up by id; an id with no spec must be passed
            // over without throwing.
            new BackgroundTask(database, id, scheduler, 6, 0).run();
        }
        assertEquals(Collections.singleton("a"), scheduler.trackedSpecs.keySet());
        assertEquals(Collections.singletonList(charging), scheduler.constraintsTracker.tracked);
    }
}
