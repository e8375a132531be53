// Stand-in for the work library's work spec.
package workmodel;

import java.util.Arrays;
import java.util.List;

/** Work by id: the Runnable class that does it and the constraints it waits for. */
public final class WorkDefinition {
    public final String id;
    public final String workerClassName;
    public final List<String> constraints;

    public WorkDefinition(String id, String workerClassName, String... constraints) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constraints = Arrays.asList(constraints);
    }

    public boolean hasConstraints() {
        return !constraints.isEmpty();
    }
}
