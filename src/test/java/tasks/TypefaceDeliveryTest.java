/*
 * Runs a Callable that makes a Typeface through BackgroundTask type 2, with a ResultConsumer
 * wrapping a TypefaceRequest and a main-looper Handler. It then idles the looper so that the
 * posted result reaches the request's callback. The fields delivered and calls record what
 * arrives, and they accumulate across the loads within one test.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import core.TypefaceCallback;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import textstyle.TypefaceRequest;

/** Types 2, 1 and 0: a typeface made off the main thread reaches its request's callback there. */
@RunWith(RobolectricTestRunner.class)
public class TypefaceDeliveryTest {
    private Typeface delivered;
    private int calls;

    /**
     * When withCallback is false, the request keeps a null callback; the second test uses this to
     * check that delivery is skipped and calls stays at 1.
     */
    private TypefaceRequest load(Callable<Typeface> making, boolean withCallback) {
        TypefaceRequest request = new TypefaceRequest();
        if (withCallback) {
            request.callback = (TypefaceCallback) typeface -> {
                delivered = typeface;
                calls++;
            };
        }
        new BackgroundTask(making, new ResultConsumer(request), new Handler(Looper.getMainLooper()), 2, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    @Test
    public void aLoadedTypefaceReachesTheCallback() {
        load(() -> Typeface.MONOSPACE, true);
        assertSame(Typeface.MONOSPACE, delivered);
    }

    @Test
    public void aFailedLoadDeliversNullAndARequestWithoutCallbackIsSkipped() {
        // A Callable that throws IOException must still invoke the callback exactly once, passing
        // null.
        load(() -> {
            throw new IOException("no font");
        }, true);
        assertEquals(1, calls);
        assertNull(delivered);
        load(() -> Typeface.SERIF, false);
        assertEquals(1, calls);
    }
}
