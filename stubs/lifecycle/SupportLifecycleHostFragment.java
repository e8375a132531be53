// Stand-in for Play services' lifecycle host fragment: its state (0 none, 1 created, 2 started,
// 3 resumed, 4 stopped, 5 destroyed) and saved state.
package lifecycle;

import android.os.Bundle;

public class SupportLifecycleHostFragment {
    public int lifecycleState;
    public Bundle savedState;
}
