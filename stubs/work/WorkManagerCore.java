// Stand-in for the work library's manager: holds the processor.
package work;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Executor;

public final class WorkManagerCore {
    public final Processor processor;

    public WorkManagerCore(WorkDatabase database, Executor executor) {
        this.processor = new Processor(database, executor);
    }
}
