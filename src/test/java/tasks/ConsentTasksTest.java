/*
 * Drives BackgroundTask with types 14 and 15 against lifecycle hosts, type 28 against an array of
 * ActionHandlers and type 29 against a ConsentRequestHandler. Each task is run synchronously with
 * run(), then the test checks what the recording objects captured. The successes field is the only
 * state the tests share, and only the third test uses it; JUnit makes a new instance per test, so
 * it starts at zero there.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.common.util.concurrent.MoreExecutors;

import consent.ActionHandler;
import consent.ConsentRequestHandler;
import consentinfo.PrivacyOptionsStatus;
import core.ConsentState;
import lifecycle.LifecycleHostFragment;
import lifecycle.SupportLifecycleHostFragment;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Lifecycle replay (types 14, 15) and consent (types 28, 29) against the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTasksTest {
    /**
     * Counts calls of the UpdateSuccessListener lambda in the consent test; the first type-29 task
     * must move it to exactly 1.
     */
    private int successes;

    @Test
    public void callbacksReplayUpToTheHostsState() {
        Bundle saved = new Bundle();
        Bundle mine = new Bundle();
        // The saved state holds a child bundle under the same key the tasks are given, so
        // assertSame can prove that d receives that exact child bundle and not the outer one.
        saved.putBundle("key", mine);
        LifecycleHostFragment host = new LifecycleHostFragment();
        host.savedState = saved;
        // With lifecycleState 1 only d is expected; below, state 4 expects d, g, e, h and state 2
        // expects d, g. So state n is expected to replay the first n of those calls.
        host.lifecycleState = 1;
        LifecycleCallback created = new LifecycleCallback();
        new BackgroundTask(created, "key", host, 14, 0).run();
        assertEquals(Collections.singletonList("d"), created.calls);
        assertSame(mine, created.restored);

        host.lifecycleState = 4;
        // A new callback is needed because its calls list only grows; reusing created would leave
        // its earlier d in front.
        LifecycleCallback stopped = new LifecycleCallback();
        new BackgroundTask(stopped, "key", host, 14, 0).run();
        assertEquals(Arrays.asList("d", "g", "e", "h"), stopped.calls);

        // The support host's savedState is never set, so with type 15 the test expects d to get
        // null, and state 2 gives the first two calls.
        SupportLifecycleHostFragment support = new SupportLifecycleHostFragment();
        support.lifecycleState = 2;
        LifecycleCallback started = new LifecycleCallback();
        new BackgroundTask(started, "key", support, 15, 0).run();
        assertEquals(Arrays.asList("d", "g"), started.calls);
        assertNull(started.restored);
    }

    @Test
    public void actionsGoToHandlersUntilOneAnswersAndBadArgsStop() {
        // Handlers are tried in array order. The test expects other and form each to be asked
        // once, with the action lowercased ("LOAD_COMPLETE" becomes "load_complete") and the args
        // passed as raw text. It expects last never to be asked, so dispatch stops at form.
        ActionHandler other = new ActionHandler(MoreExecutors.directExecutor(), "dismiss");
        ActionHandler form = new ActionHandler(MoreExecutors.directExecutor(), "load_complete");
        ActionHandler last = new ActionHandler(MoreExecutors.directExecutor(), "load_complete");
        ActionHandler[] handlers = {other, form, last};
        new BackgroundTask("LOAD_COMPLETE", "{\"a\":1}", handlers, 28, 0).run();
        assertEquals(Collections.singletonList("load_complete {\"a\":1}"), other.asked);
        assertEquals(other.asked, form.asked);
        assertEquals(0, last.asked.size());

        // Malformed JSON args must end dispatch before any handler is asked: other.asked stays at
        // size 1. The second entry logged under UserMessagingPlatform carries the parse failure.
        new BackgroundTask("dismiss", "{bad", handlers, 28, 0).run();
        assertEquals(1, other.asked.size());
        assertEquals("Action[dismiss]: failed to parse args: {bad", ShadowLog.getLogsForTag("UserMessagingPlatform").get(1).msg);
    }

    @Test
    public void successIsPostedAndTheFormLoadsUnlessNotRequired() {
        // Success goes through the main looper, which is why idle() runs before successes is
        // checked.
        ConsentRequestHandler handler = new ConsentRequestHandler(new Handler(Looper.getMainLooper()));
        ConsentState state = new ConsentState();
        state.privacyOptionsStatus = PrivacyOptionsStatus.NOT_REQUIRED;
        consentinfo.UpdateSuccessListener listener = () -> successes++;
        new BackgroundTask(handler, listener, state, 29, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, successes);
        // With NOT_REQUIRED the form loader must stay untouched. After the same state switches to
        // REQUIRED, loads reaches 1 with no idle(), so the load is expected to happen during run()
        // itself.
        assertEquals(0, handler.formLoader.loads);

        state.privacyOptionsStatus = PrivacyOptionsStatus.REQUIRED;
        new BackgroundTask(handler, listener, state, 29, 0).run();
        assertEquals(1, handler.formLoader.loads);
    }
}
