// Stand-in for a consent SDK internal: finishes a consent info update.
package consent;

import android.os.Handler;

public class ConsentRequestHandler {
    public final Handler mainHandler;
    public final FormLoader formLoader = new FormLoader();

    public ConsentRequestHandler(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    public static final class FormLoader {
        public int loads;

        public void load() {
            loads++;
        }
    }
}
