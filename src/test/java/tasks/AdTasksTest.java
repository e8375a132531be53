/*
 * Drives BackgroundTask through its ad-related task types in-process with Robolectric. Each test
 * builds the objects a type expects and calls run() on the calling thread. It then asserts what
 * landed in fields, logs, callbacks, database rows or parcels.
 */
package tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsutil.AdPreferences;
import adsweb.EventDispatcher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Pair;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.*;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import signals.CachedSignal;
import signals.SignalCache;
import signals.SignalRequest;

/** The ad SDK's tasks, types 9 to 13 and 16 to 26, against the stand-ins in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdTasksTest {
    /**
     * Robolectric's application context, used for shared preferences and web views.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Callbacks written as answers::add append each value they receive here, in order.
     */
    private final List<String> answers = new ArrayList<>();

    @Test
    public void preferencesLoadStoredValuesKeepOthersAndSurviveBadJson() {
        // commit() writes synchronously, so the task sees these values. native_advanced_settings
        // is not valid JSON.
        context.getSharedPreferences("admob", 0).edit().putBoolean("use_https", true).putInt("version_code", 7)
                .putString("app_settings_json", "{\"a\":1}").putString("native_advanced_settings", "{bad").commit();
        AdPreferences preferences = new AdPreferences();
        // This field has no stored key and is expected to keep this value.
        preferences.contentUrlHashes = "kept";
        new BackgroundTask(preferences, context).run();

        assertTrue(preferences.useHttps);
        assertEquals(7, preferences.versionCode);
        assertEquals("{\"a\":1}", preferences.appSettings.e);
        assertEquals("kept", preferences.contentUrlHashes);
        // The bad JSON is expected to leave an empty object and one log line under the Ads tag,
        // while loading still completes.
        assertEquals(0, preferences.nativeAdvancedSettings.length());
        assertTrue(preferences.loaded);
        assertEquals("Could not convert native advanced settings to json object", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void cachedSignalsAreServedOnlyBeforeTheyExpire() {
        SignalCache cache = new SignalCache();
        Pair callback = Pair.create((query.QueryCallback) answers::add, "request");
        // The entry under key false expires a minute from now, so it is expected to reach the
        // callback at once.
        cache.cachedSignals.put(false, new CachedSignal("fresh", System.currentTimeMillis() + 60000));
        new BackgroundTask(cache, null, callback, 12, 0).run();
        assertEquals(Collections.singletonList("fresh"), answers);

        // This entry expired a millisecond ago. Nothing more is delivered, and the callback pair
        // waits in pendingCallbacks under the same key.
        cache.cachedSignals.put(false, new CachedSignal("stale", System.currentTimeMillis() - 1));
        new BackgroundTask(cache, null, callback, 12, 0).run();
        assertEquals(1, answers.size());
        assertEquals(Collections.singletonList(callback), cache.pendingCallbacks.get(false));
    }

    @Test
    public void pingParametersSkipEmptyPairsAndALaterActionWins() {
        to pinger = new to();
        pinger.a.put("base", "1");
        // The empty key and the empty value are dropped, and action from the pairs replaces the
        // "click" argument.
        Pair[] pairs = {Pair.create("", "x"), Pair.create("y", ""), Pair.create("action", "later"), Pair.create("k", "v")};
        new BackgroundTask(pinger, "click", pairs).run();
        Map<String, String> expected = new HashMap<>();
        expected.put("base", "1");
        expected.put("action", "later");
        expected.put("k", "v");
        assertEquals(expected, pinger.sent.get(0));
        // The pinger's own map still holds only base, so the sent parameters live in a separate
        // map.
        assertEquals(1, pinger.a.size());
    }

    @Test
    public void responsesReachTheRequestOrItsErrorListenerThenTheRunnable() {
        R3_2 request = new R3_2();
        List<Object> order = new ArrayList<>();
        request.s = order::add;
        V3_2 error = new V3_2("offline");
        // For a response with only an error set, the listener stored in request.s gets the error
        // first. The runnable then records finished as already true.
        new BackgroundTask(request, new U3_2(null, error, false), (Runnable) () -> order.add(request.finished), 17, 0).run();
        assertEquals(Arrays.asList(error, true), order);
        assertEquals(Collections.singletonList("done"), request.markers);

        R3_2 streaming = new R3_2();
        // With true as the third argument, the result is delivered with an intermediate-response
        // marker and the request stays unfinished.
        new BackgroundTask(streaming, new U3_2("part", null, true), null, 17, 0).run();
        assertEquals("part", streaming.delivered);
        assertEquals(Collections.singletonList("intermediate-response"), streaming.markers);
        assertFalse(streaming.finished);
    }

    @Test
    public void offlinePingsOfTheQueryAreMarkedAndReported() {
        // create(null) opens an in-memory database, which is gone after close.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL(Aq.CREATE_TABLE);
        database.execSQL("INSERT INTO offline_buffered_pings (gws_query_id, url) VALUES ('q1', 'u1'), ('q2', 'u2'), ('q1', 'u3')");
        // Only q1's rows are expected, reported in insertion order.
        new BackgroundTask(database, "q1", (adsclient.PingReporter) answers::add, 20, 0).run();
        assertEquals(Arrays.asList("u1", "u3"), answers);
        database.close();
    }

    @Test
    public void webEventsAndSignalsReachTheirCallbacks() {
        EventDispatcher dispatcher = new EventDispatcher();
        qg listener = new qg();
        dispatcher.listener = listener;
        Map params = Collections.singletonMap("k", "v");
        // Type 9 is expected to pass the event name and its params to the listener as one Pair.
        new BackgroundTask(dispatcher, "loaded", params, 9, 0).run();
        assertEquals(Pair.create("loaded", params), listener.events.get(0));

        Bundle extras = new Bundle();
        extras.putString("slot", "top");
        new BackgroundTask(new SignalRequest(context, new WebView(context)), extras, (query.QueryCallback) answers::add, 11, 0).run();
        // The bundle's slot entry is expected after accept_3p_cookie=false in the query string.
        assertEquals(Collections.singletonList("accept_3p_cookie=false&slot=top"), answers);
    }

    @Test
    public void mediaEventsReachTheAnalyticsCollector() {
        AM collector = new AM();
        wL dispatcher = new wL();
        dispatcher.b.p = collector;
        r_2 source = new r_2();
        source.p = dispatcher;
        // Types 16 and 26 are expected to log event codes 1017 and 1009, in that order.
        new BackgroundTask(source, new q_2(), new jL(), 16, 0).run();
        wM loads = new wM();
        loads.p = dispatcher;
        new BackgroundTask(loads, new q_2(), new jL(), 26, 0).run();
        assertEquals(1017, (int) collector.events.get(0).first);
        assertEquals(1009, (int) collector.events.get(1).first);

        wO first = new wO();
        wO current = new wO();
        NL player = new NL();
        player.c = collector;
        collector.g.timeline = "timeline";
        // Type 24 is expected to set e and d to the list's first entry and f to the passed current
        // entry, and to copy the collector's timeline into d.
        new BackgroundTask(player, new mB(new IB(Arrays.asList(first, new wO()))), current, 24, 0).run();
        assertSame(first, collector.d.e);
        assertSame(current, collector.d.f);
        assertSame(first, collector.d.d);
        assertEquals("timeline", collector.d.timeline);

        SL media = new SL();
        media.b.h = collector;
        uM info = new uM();
        // Type 25 is expected to record the pair's number, paired with its item and the info, as
        // the third event.
        new BackgroundTask(media, Pair.create(3, first), info, 25, 0).run();
        assertEquals(Pair.create(3, Pair.create(first, info)), collector.events.get(2));
    }

    @Test
    public void playerErrorsScriptsAndTimedLoadsAreHandedOn() {
        lf player = new lf();
        qf listener = new qf();
        player.C = listener;
        new BackgroundTask("decode", "42", player, 18, 0).run();
        // The two strings are expected back, labelled what and extra.
        assertArrayEquals(new String[] {"what", "decode", "extra", "42"}, listener.events.get(0).second);

        Cg webView = new Cg(context);
        // Type 19 is expected to evaluate the given script in the web view.
        new BackgroundTask(webView, "run()", null, 19, 0).run();
        assertEquals("run()", shadowOf(webView).getLastEvaluatedJavascript());

        // The direct executor lets the result assertion follow set() without waiting on another
        // thread.
        pr loader = new pr(MoreExecutors.directExecutor(), Executors.newSingleThreadScheduledExecutor());
        ww request = new ww();
        qw settings = new qw();
        settings.R = 30;
        new BackgroundTask(loader, request, settings, 21, 0).run();
        // Setting the value pending for the request is expected to reach loader.result.
        loader.b.pending.get(request).set("ad");
        assertEquals("ad", loader.result);
    }

    @Test
    public void overlayRequestsAreParcelledToTheBoundService() {
        hA service = new hA();
        bA client = new bA(service, "com.app");
        // This runs before any proxy is attached to the service; only the call after attaching is
        // checked.
        new BackgroundTask(client, new Tz("token", "app"), null, 22, 0).run();
        Qz proxy = new Qz();
        service.j = proxy;
        new BackgroundTask(client, new Tz("token", "app"), null, 22, 0).run();
        // The type-22 request is expected with code 2, and the type-23 request below with code 1.
        assertEquals(2, proxy.code);
        Bundle dismiss = read(proxy.sent, false);
        assertEquals("com.app token app", dismiss.getString("callerPackage") + " " + dismiss.getString("sessionToken") + " " + dismiss.getString("appId"));

        // The arguments are expected in the show bundle: gravity 5, width 300 pixels, and the
        // session token, marked stable.
        new BackgroundTask(client, new Vz(new Binder(), "app", 5, 0.5f, 300, "token"), null, 23, 0).run();
        assertEquals(1, proxy.code);
        Bundle show = read(proxy.sent, true);
        assertEquals(5, show.getInt("layoutGravity"));
        assertEquals(300, show.getInt("windowWidthPx"));
        assertTrue(show.getBoolean("stableSessionToken"));
        assertEquals("token", show.getString("sessionToken"));
    }

    private static Bundle read(Parcel parcel, boolean withCaller) {
        // Rewinds the written parcel, then reads fields in the order they were written. The order
        // is the interface token, the caller package (for show requests only), the bundle, and
        // then a binder of type aA.
        parcel.setDataPosition(0);
        parcel.enforceInterface("overlay.IOverlayDisplayService");
        if (withCaller) {
            assertEquals("com.app", parcel.readString());
        }
        Bundle bundle = parcel.readBundle();
        assertTrue(parcel.readStrongBinder() instanceof aA);
        return bundle;
    }
}
