// Stand-in for the work library's database: work specs kept in memory by id.
package androidx.work.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import workmodel.WorkDefinition;

public class WorkDatabase {
    private final Specs specs = new Specs();

    public Specs n() {
        return specs;
    }

    public static final class Specs {
        private final Map<String, WorkDefinition> byId = new ConcurrentHashMap<>();

        public void insert(WorkDefinition spec) {
            byId.put(spec.id, spec);
        }

        /** The spec with this id, or null. */
        public WorkDefinition p(String id) {
            return byId.get(id);
        }
    }
}
