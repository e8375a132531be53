// Stand-in for the work library's worker result.
package workcore;

public final class WorkResult {
    public final String outcome;

    public WorkResult(String outcome) {
        this.outcome = outcome;
    }

    @Override
    public String toString() {
        return outcome;
    }
}
