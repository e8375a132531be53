// Stand-in for the work library's greedy scheduler: the specs it tracks for their constraints.
package workschedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import workmodel.WorkDefinition;

public final class GreedyWorkScheduler {
    public final Object lock = new Object();
    public final Map<String, WorkDefinition> trackedSpecs = new HashMap<>();
    public final Set<WorkDefinition> constrainedSpecs = new HashSet<>();
    public final ConstraintsTracker constraintsTracker = new ConstraintsTracker();

    public static final class ConstraintsTracker {
        public final List<WorkDefinition> tracked = new ArrayList<>();

        /**
         * Only stores the specs, while the library's tracker also starts watching their
         * constraints and reports when they are met.
         */
        public void replace(Collection<WorkDefinition> specs) {
            tracked.clear();
            tracked.addAll(specs);
        }
    }
}
