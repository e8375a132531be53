/*
 * Runs one of many unrelated jobs, chosen by the integer type fixed at construction, with target,
 * payload and extra holding that job's inputs. run() switches on type and casts the three slots to
 * whatever that branch expects, so a slot holding the wrong kind of object fails with
 * ClassCastException only when the task runs. Some branches chain together: type 2 calls a
 * Callable and posts a new type-1 task to a Handler, which hands the result to a consumer. Types 4
 * and 5 drive a work runner, and type 8 runs a blocking speed test that posts progress to the
 * activity's UI thread. The remaining branches forward values to listeners, load stored
 * preferences, build signal requests, replay lifecycle steps, send binder calls and run consent
 * actions.
 */
package tasks;

import adsclient.ClientLog;
import adsclient.PingReporter;

import adsconfig.AdsClientSettings;

import adsinternal.AdsServices;

import adsutil.AdLog;
import adsutil.AdPreferences;
import adsutil.WebViewUtils;

import adsweb.EventDispatcher;

import consent.ActionHandler;
import consent.ConsentRequestHandler;

import consentinfo.PrivacyOptionsStatus;
import consentinfo.UpdateSuccessListener;

import core.ConsentState;
import core.TypefaceCallback;

import futures.PendingResult;

import lifecycle.LifecycleHostFragment;
import lifecycle.SupportLifecycleHostFragment;

import overlay.DisplayCallback;

import query.QueryCallback;

import request.AdQuery;
import request.RequestBuilder;

import signals.CachedSignal;
import signals.CallableTask;
import signals.SignalCache;
import signals.SignalRequest;

import speednet.DownloadTest;
import speednet.PingTest;
import speednet.UploadTest;

import speedui.ChartRefresh;
import speedui.DownloadDisplay;
import speedui.PingDisplay;
import speedui.ServerListLoader;
import speedui.SpeedTestStep;

import support.QueryInfoLoader;
import support.RuntimeExtras;

import textstyle.TypefaceRequest;

import uikit.TaskRunnable;

import util.Consumer;

import work.CompletionListener;
import work.WorkManagerCore;
import work.WorkRunner;

import workcore.Logger;
import workcore.WorkResult;

import workfuture.SettableResult;

import workmodel.WorkDefinition;

import workschedule.GreedyWorkScheduler;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import com.beaconburst.voice.InternetSpeed.Speed_test_MainActivity;
import com.beaconburst.voice.R;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.AM;
import com.google.android.gms.internal.ads.Aq;
import com.google.android.gms.internal.ads.Cg;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.IB;
import com.google.android.gms.internal.ads.Ia;
import com.google.android.gms.internal.ads.Jk;
import com.google.android.gms.internal.ads.NL;
import com.google.android.gms.internal.ads.Ok;
import com.google.android.gms.internal.ads.Qz;
import com.google.android.gms.internal.ads.R3_2;
import com.google.android.gms.internal.ads.SL;
import com.google.android.gms.internal.ads.Sz;
import com.google.android.gms.internal.ads.T3_2;
import com.google.android.gms.internal.ads.TM;
import com.google.android.gms.internal.ads.Te;
import com.google.android.gms.internal.ads.Tz;
import com.google.android.gms.internal.ads.U3_2;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.Vz;
import com.google.android.gms.internal.ads.Yz;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.aA;
import com.google.android.gms.internal.ads.bA;
import com.google.android.gms.internal.ads.hA;
import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.jL;
import com.google.android.gms.internal.ads.jM;
import com.google.android.gms.internal.ads.kM;
import com.google.android.gms.internal.ads.l6;
import com.google.android.gms.internal.ads.lf;
import com.google.android.gms.internal.ads.mB;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.n6;
import com.google.android.gms.internal.ads.pB;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.qg;
import com.google.android.gms.internal.ads.qw;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.to;
import com.google.android.gms.internal.ads.uM;
import com.google.android.gms.internal.ads.vM;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.wL;
import com.google.android.gms.internal.ads.wM;
import com.google.android.gms.internal.ads.wO;
import com.google.android.gms.internal.ads.ww;
import com.google.android.gms.internal.ads.zM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose work is selected by {@link #type}; the three object slots hold that work's inputs.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(); every constructor sets it and it never changes afterwards.
     */
    public final int type;
    /**
     * Main object the branch acts on; which type it must be depends entirely on type.
     */
    public final Object target;
    /**
     * The only non-final slot; the type-8 constructor never assigns it, so it stays null for that
     * task.
     */
    public Object payload;
    /**
     * Third input slot; several branches keep their listener, handler, runner or host object here.
     */
    public final Object extra;

    /**
     * Type 8: extra is the activity and target is the server icon view found at construction, so
     * the activity's views must already exist; if the id is not found, target is null.
     */
    public BackgroundTask(Speed_test_MainActivity activity) {
        this.type = 8;
        this.extra = activity;
        this.target = (ImageView) activity.findViewById(R.id.serverIcon);
    }

    /**
     * Type 10: target is the preferences object to fill and payload the Context used to open the
     * stored file; case 10 reads the file name from its own literal and does not use extra.
     */
    public BackgroundTask(AdPreferences preferences, Context context) {
        this.type = 10;
        this.target = preferences;
        this.payload = context;
        this.extra = "admob";
    }

    /**
     * Type 13: target receives the built parameter map, payload is an optional action value and
     * extra the name/value pairs that are merged in.
     */
    public BackgroundTask(to pinger, String action, Pair[] params) {
        this.type = 13;
        this.target = pinger;
        this.payload = action;
        this.extra = params;
    }

    // The last parameter only distinguishes this overload from the four-argument one.
    public BackgroundTask(Object target, Object payload, Object extra, int type, int overloadMarker) {
        // Arguments are stored in the order target, payload, extra, unlike the four-argument form
        // below, which takes extra first.
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Takes extra first, then target and payload; case 2 uses this form for its type-1 follow-up,
     * passing itself as extra, the consumer as target and the result as payload.
     */
    public BackgroundTask(Object extra, Object target, Object payload, int type) {
        this.type = type;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 5: blocks on the settable result in target until it completes, then stores a non-null
     * outcome on the runner held in extra; payload is a name used only in log messages.
     */
    private void awaitResult() {
        WorkRunner runner = (WorkRunner) this.extra;
        try {
            WorkResult result = (WorkResult) ((SettableResult) this.target).get();
            // A null result is logged as a failure but not stored, so runner.result keeps whatever
            // value it held before this call.
            if (result == null) {
                Logger.get().error(WorkRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
            } else {
                Logger.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", runner.workSpec.workerClassName, result));
                runner.result = result;
            }
        } catch (CancellationException e) {
            // Cancellation, interruption and execution failures are only logged; none of them
            // changes runner.result.
            Logger.get().info(WorkRunner.TAG, ((String) this.payload) + " was cancelled", e);
        } catch (InterruptedException | ExecutionException e) {
            Logger.get().error(WorkRunner.TAG, ((String) this.payload) + " failed because it threw an exception/error", e);
        } finally {
            // Runs on every path, including a null result, a caught exception, or an uncaught one
            // such as a bad cast, so the runner's finish step is never skipped.
            runner.onWorkFinished();
        }
    }

    /**
     * Type 8, meant for a worker thread because it blocks until the whole test ends. It polls
     * every 100 ms until the activity's server loader reports finished, picks the nearest server
     * that is not excluded, then runs ping, download and upload one after another while posting
     * each update to the UI thread.
     */
    private void runSpeedTest() {
        ((Speed_test_MainActivity) this.extra).runOnUiThread(new SpeedTestStep(this, 3));
        // This outer loop only waits for the loader and has no time limit; if finished never
        // becomes true, the thread keeps polling.
        while (true) {
            ServerListLoader serverLoader = ((Speed_test_MainActivity) this.extra).serverLoader;
            if (serverLoader.finished) {
                HashMap serverUrls = serverLoader.serverUrls;
                HashMap serverDetails = serverLoader.serverDetails;
                double latitude = serverLoader.latitude;
                double longitude = serverLoader.longitude;
                // Starting bound for the nearest search; a server replaces the best only when
                // strictly closer, so ties keep whichever comes first in the key set's iteration
                // order.
                double nearestDistance = 19349458.0d;
                int nearestId = 0;
                // Pick the closest server that is not on the excluded list.
                for (Integer id : (Set<Integer>) serverUrls.keySet()) {
                    // A server's detail list uses index 5 for the exclusion check, indexes 0 and 1
                    // for latitude and longitude as strings, and index 6 for the ping host;
                    // coordinates that don't parse throw NumberFormatException and end this
                    // thread.
                    if (!((Speed_test_MainActivity) this.extra).excludedServers.contains(((List) serverDetails.get(id)).get(5))) {
                        Location location = new Location("Source");
                        location.setLatitude(latitude);
                        location.setLongitude(longitude);
                        List details = (List) serverDetails.get(id);
                        Location destination = new Location("Dest");
                        destination.setLatitude(Double.parseDouble((String) details.get(0)));
                        destination.setLongitude(Double.parseDouble((String) details.get(1)));
                        // Example: server 3 at 1200 m and server 7 at 800 m give nearestId 7,
                        // because 800 is below 1200; a later server at exactly 800 m would not
                        // replace it.
                        double distanceTo = location.distanceTo(destination);
                        if (nearestDistance > distanceTo) {
                            nearestId = id.intValue();
                            nearestDistance = distanceTo;
                        }
                    }
                }
                // If every distance is at or beyond the starting bound, or every server is
                // excluded, nearestId stays 0, no server has that key, and the test ends at step 4.
                List<String> serverInfo = (List) serverDetails.get(Integer.valueOf(nearestId));
                if (serverInfo == null) {
                    ((Speed_test_MainActivity) this.extra).runOnUiThread(new SpeedTestStep(this, 4));
                    return;
                }
                // The server address is upgraded from http to https before use.
                String serverUrl = ((String) serverUrls.get(Integer.valueOf(nearestId))).replace("http://", "https://");
                ((Speed_test_MainActivity) this.extra).runOnUiThread(new TaskRunnable(this, 10, serverInfo));
                ((Speed_test_MainActivity) this.extra).runOnUiThread(new SpeedTestStep(this, 5));
                // Each list receives one instant sample per loop pass while its test is running
                // and is handed to the matching chart refresh.
                ArrayList pingValues = new ArrayList();
                ArrayList downloadValues = new ArrayList();
                ArrayList uploadValues = new ArrayList();
                // Each test has a started flag, so its start() is called once, and a done flag,
                // which is copied from the test's finished field only near the end of a pass.
                boolean pingStarted = false;
                boolean pingDone = false;
                boolean downloadStarted = false;
                boolean downloadDone = false;
                boolean uploadStarted = false;
                boolean uploadDone = false;
                // A ":8080" suffix is stripped from the host before pinging; a host without that
                // suffix is used unchanged.
                String pingHost = serverInfo.get(6).replace(":8080", "");
                PingTest pingTest = new PingTest();
                pingTest.averagePing = 0.0d;
                pingTest.finished = false;
                pingTest.instantPing = 0.0d;
                pingTest.host = pingHost;
                pingTest.pingCount = 3;
                // Base URL is the upload URL minus its last path segment: for a/b/upload.php the
                // last split element is upload.php, leaving a/b/. String.replace removes every
                // occurrence of that text, not only the final one.
                String[] split = serverUrl.split("/");
                String baseUrl = serverUrl.replace(split[split.length - 1], "");
                DownloadTest downloadTest = new DownloadTest();
                downloadTest.elapsedTime = 0.0d;
                downloadTest.sampleCount = 0;
                downloadTest.finalRate = 0.0d;
                downloadTest.finished = false;
                downloadTest.session = null;
                downloadTest.instantRate = 0.0d;
                downloadTest.startTimeMs = 0L;
                downloadTest.connectionCount = 8;
                downloadTest.baseUrl = baseUrl;
                // The upload test is stored on the activity, and the loop always reads it back
                // from there, so replacing activity.uploadTest during the test changes which
                // object gets started and polled.
                UploadTest uploadTest = new UploadTest();
                uploadTest.finalRate = 0.0d;
                uploadTest.finished = false;
                uploadTest.url = serverUrl;
                ((Speed_test_MainActivity) this.extra).uploadTest = uploadTest;
                // Each pass starts at most one pending stage, reports progress for a running stage
                // or the final value for a finished one, checks for exit, refreshes the done flags
                // and then sleeps.
                while (true) {
                    if (!pingStarted) {
                        pingTest.start();
                        pingStarted = true;
                    }
                    // Download starts only on a pass after ping's done flag is set, and upload
                    // only after download's, so the three tests run in strict sequence.
                    if (pingDone && !downloadStarted) {
                        downloadTest.start();
                        downloadStarted = true;
                    }
                    if (downloadDone && !uploadStarted) {
                        ((Speed_test_MainActivity) this.extra).uploadTest.start();
                        uploadStarted = true;
                    }
                    // While ping runs, each pass records instantPing and updates the chart;
                    // afterwards, every later pass either reposts the final ping display or, when
                    // averagePing is exactly 0, prints an error instead.
                    if (!pingDone) {
                        pingValues.add(Double.valueOf(pingTest.instantPing));
                        ((Speed_test_MainActivity) this.extra).runOnUiThread(new PingDisplay(this, pingTest, 0));
                        ((Speed_test_MainActivity) this.extra).runOnUiThread(new ChartRefresh(pingValues, 1));
                    } else if (pingTest.averagePing == 0.0d) {
                        // The ping error is only printed; the download still starts, because
                        // pingDone is already true.
                        System.out.println("Ping error...");
                    } else {
                        ((Speed_test_MainActivity) this.extra).runOnUiThread(new PingDisplay(this, pingTest, 1));
                    }
                    if (pingDone) {
                        if (!downloadDone) {
                            double downloadRate = downloadTest.instantRate;
                            downloadValues.add(Double.valueOf(downloadRate));
                            // With showBytes set the rate is divided by 8 for display only, while
                            // the chart list keeps the unscaled sample; for example 80.0 is shown
                            // as 10.0.
                            if (((Speed_test_MainActivity) this.extra).settings.showBytes) {
                                downloadRate /= 8.0d;
                            }
                            // displaySpeed and lastSpeed are static fields on the activity,
                            // written here from this background thread.
                            Speed_test_MainActivity.displaySpeed = Speed_test_MainActivity.formatSpeed(downloadRate);
                            ((Speed_test_MainActivity) this.extra).runOnUiThread(new DownloadDisplay(this, downloadTest, 1));
                            Speed_test_MainActivity.lastSpeed = Speed_test_MainActivity.displaySpeed;
                            ((Speed_test_MainActivity) this.extra).runOnUiThread(new ChartRefresh(downloadValues, 2));
                        } else if (DownloadTest.round(downloadTest.finalRate) == 0.0d) {
                            // A download whose rounded final rate is 0 is reported only as a
                            // printed error; upload still proceeds.
                            System.out.println("Download error...");
                        } else {
                            ((Speed_test_MainActivity) this.extra).runOnUiThread(new DownloadDisplay(this, downloadTest, 0));
                        }
                    }
                    if (downloadDone) {
                        if (!uploadDone) {
                            // Upload reporting mirrors download: the raw sample goes to the chart
                            // list and the value divided by 8 under showBytes goes to the display.
                            double uploadRate = ((Speed_test_MainActivity) this.extra).uploadTest.instantRate();
                            uploadValues.add(Double.valueOf(uploadRate));
                            if (((Speed_test_MainActivity) this.extra).settings.showBytes) {
                                uploadRate /= 8.0d;
                            }
                            Speed_test_MainActivity.displaySpeed = Speed_test_MainActivity.formatSpeed(uploadRate);
                            ((Speed_test_MainActivity) this.extra).runOnUiThread(new SpeedTestStep(this, 0));
                            Speed_test_MainActivity.lastSpeed = Speed_test_MainActivity.displaySpeed;
                            ((Speed_test_MainActivity) this.extra).runOnUiThread(new ChartRefresh(uploadValues, 0));
                        } else if (UploadTest.round(((Speed_test_MainActivity) this.extra).uploadTest.finalRate) == 0.0d) {
                            System.out.println("Upload error...");
                        } else {
                            ((Speed_test_MainActivity) this.extra).runOnUiThread(new SpeedTestStep(this, 1));
                        }
                    }
                    // The loop exits once ping and download are done and the upload test reports
                    // finished; the step-2 update is then posted and the method returns, while
                    // step 4 marks the other exit where no server was found.
                    if (pingDone && downloadDone) {
                        if (((Speed_test_MainActivity) this.extra).uploadTest.finished) {
                            break;
                        }
                    }
                    // Done flags are refreshed after reporting, so a stage's final value first
                    // appears, and the next stage starts, on the pass after its finished field is
                    // seen.
                    if (pingTest.finished) {
                        pingDone = true;
                    }
                    if (downloadTest.finished) {
                        downloadDone = true;
                    }
                    if (((Speed_test_MainActivity) this.extra).uploadTest.finished) {
                        uploadDone = true;
                    }
                    // Sleeps 300 ms while ping runs and 100 ms otherwise; InterruptedException is
                    // swallowed, so interrupting this thread only cuts one sleep short and does
                    // not stop the test.
                    if (pingStarted && !pingDone) {
                        try {
                            Thread.sleep(300L);
                        } catch (InterruptedException ignored) {
                        }
                    } else {
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
                ((Speed_test_MainActivity) this.extra).runOnUiThread(new SpeedTestStep(this, 2));
                return;
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Type 4: waits for the prerequisite future in target, then starts the worker of the runner in
     * extra and hands the worker's future to the settable result in payload. Any throwable,
     * whether from a failed or cancelled prerequisite or from startWork itself, is set as
     * payload's exception instead of propagating out of run().
     */
    private void runStartWork() {
        try {
            ((PendingResult) this.target).get();
            Logger.get().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.extra).workSpec.workerClassName);
            WorkRunner runner = (WorkRunner) this.extra;
            // The worker's future is kept on the runner before being passed to payload's
            // setFuture, so both refer to the same future.
            runner.innerFuture = runner.worker.startWork();
            ((SettableResult) this.payload).setFuture(((WorkRunner) this.extra).innerFuture);
        } catch (Throwable th) {
            ((SettableResult) this.payload).setException(th);
        }
    }

    /**
     * Every branch returns on its own; any type value without a case, including negatives and
     * values above 28, falls to default and is treated as a consent update.
     */
    @Override
    public final void run() {
        switch (this.type) {
            // Hands the typeface to the request's callback only when one is set; with no callback
            // the typeface is dropped without notice.
            case 0: {
                TypefaceRequest typefaceRequest = (TypefaceRequest) this.target;
                Typeface typeface = (Typeface) this.payload;
                TypefaceCallback callback = (TypefaceCallback) typefaceRequest.callback;
                if (callback != null) {
                    callback.onTypefaceRetrieved(typeface);
                }
                return;
            }
            // Delivers payload to the consumer in target, which must actually be a ResultConsumer
            // or the cast fails; case 2 builds this task with a Callable's result.
            case 1: {
                Consumer consumer = (Consumer) this.target;
                ((ResultConsumer) consumer).accept(this.payload);
                return;
            }
            // Calls the Callable on the current thread, then posts a type-1 task to the Handler in
            // extra so the Consumer in payload receives the result on that handler's thread.
            case 2: {
                Object result = null;
                // An exception from call() is swallowed and the consumer receives null, so a null
                // result and a failure look the same to it.
                try {
                    result = ((Callable) this.target).call();
                } catch (Exception ignored) {
                }
                ((Handler) this.extra).post(new BackgroundTask(this, (Consumer) this.payload, result, 1));
                return;
            }
            // Reports the Boolean from the future in extra, together with the name in payload, to
            // the listener in target.
            case 3: {
                boolean succeeded = true;
                // If get() throws InterruptedException or ExecutionException the default true is
                // reported; a CancellationException is not caught here and leaves run().
                try {
                    succeeded = ((Boolean) ((PendingResult) this.extra).get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((CompletionListener) this.target).onCompleted((String) this.payload, succeeded);
                return;
            }
            case 4:
                runStartWork();
                return;
            case 5:
                awaitResult();
                return;
            // Looks up the work spec for the id in payload; a missing spec or one without
            // constraints is ignored. Otherwise, under the scheduler's lock, the spec is recorded
            // by id, added to the constrained collection, and that whole collection is passed to
            // the tracker, so the tracker always receives the full current set rather than just
            // the new spec.
            case 6: {
                WorkDefinition workSpec = ((WorkDatabase) this.target).n().p((String) this.payload);
                if (workSpec == null || !workSpec.hasConstraints()) {
                    return;
                }
                synchronized (((GreedyWorkScheduler) this.extra).lock) {
                    ((GreedyWorkScheduler) this.extra).trackedSpecs.put((String) this.payload, workSpec);
                    ((GreedyWorkScheduler) this.extra).constrainedSpecs.add(workSpec);
                    ((GreedyWorkScheduler) this.extra).constraintsTracker.replace(((GreedyWorkScheduler) this.extra).constrainedSpecs);
                }
                return;
            }
            // Asks the core's processor to start the work whose id is in payload, using the
            // runtime extras in extra.
            case 7:
                ((WorkManagerCore) this.target).processor.startWork((String) this.payload, (RuntimeExtras) this.extra);
                return;
            case 8:
                runSpeedTest();
                return;
            // Forwards the event name and parameter map to the dispatcher's listener when one is
            // set; with no listener nothing happens.
            case 9: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                String eventName = (String) this.payload;
                Map params = (Map) this.extra;
                ib listener = (qg) dispatcher.listener;
                if (listener != null) {
                    listener.b(eventName, params);
                }
                return;
            }
            // Loads every stored setting into the preferences object, off the main thread. Each
            // key is read with the object's current value as its default, so keys absent from the
            // file leave those fields unchanged.
            case 10: {
                AdPreferences preferences = (AdPreferences) this.target;
                Context context = (Context) this.payload;
                preferences.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                try {
                    // All fields are assigned under preferences.lock, and onLoaded runs after the
                    // last assignment while the lock is still held, so readers that take the same
                    // lock never see a half-loaded object.
                    synchronized (preferences.lock) {
                        preferences.sharedPreferences = sharedPreferences;
                        preferences.editor = editor;
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                        preferences.useHttps = preferences.sharedPreferences.getBoolean("use_https", preferences.useHttps);
                        preferences.contentUrlOptedOut = preferences.sharedPreferences.getBoolean("content_url_opted_out", preferences.contentUrlOptedOut);
                        preferences.contentUrlHashes = preferences.sharedPreferences.getString("content_url_hashes", preferences.contentUrlHashes);
                        preferences.gadIdless = preferences.sharedPreferences.getBoolean("gad_idless", preferences.gadIdless);
                        preferences.contentVerticalOptedOut = preferences.sharedPreferences.getBoolean("content_vertical_opted_out", preferences.contentVerticalOptedOut);
                        preferences.contentVerticalHashes = preferences.sharedPreferences.getString("content_vertical_hashes", preferences.contentVerticalHashes);
                        preferences.versionCode = preferences.sharedPreferences.getInt("version_code", preferences.versionCode);
                        // When both flags are true the stored app settings are ignored and
                        // replaced by a Te built from 0 and an empty string; otherwise the stored
                        // json and update time are read, defaulting to the current entry's values.
                        if (((Boolean) a9.g.j()).booleanValue() && AdsClientSettings.INSTANCE.flags.enabled) {
                            preferences.appSettings = new Te(0L, "");
                        } else {
                            String appSettingsJson = preferences.sharedPreferences.getString("app_settings_json", preferences.appSettings.e);
                            long lastUpdateMs = preferences.sharedPreferences.getLong("app_settings_last_update_ms", preferences.appSettings.f);
                            preferences.appSettings = new Te(lastUpdateMs, appSettingsJson);
                        }
                        preferences.appLastBackgroundTimeMs = preferences.sharedPreferences.getLong("app_last_background_time_ms", preferences.appLastBackgroundTimeMs);
                        preferences.requestInSessionCount = preferences.sharedPreferences.getInt("request_in_session_count", preferences.requestInSessionCount);
                        preferences.firstAdRequestTimeMs = preferences.sharedPreferences.getLong("first_ad_req_time_ms", preferences.firstAdRequestTimeMs);
                        preferences.neverPoolSlots = preferences.sharedPreferences.getStringSet("never_pool_slots", preferences.neverPoolSlots);
                        preferences.displayCutout = preferences.sharedPreferences.getString("display_cutout", preferences.displayCutout);
                        preferences.appMeasurementNpa = preferences.sharedPreferences.getInt("app_measurement_npa", preferences.appMeasurementNpa);
                        preferences.sdAppMeasureNpa = preferences.sharedPreferences.getInt("sd_app_measure_npa", preferences.sdAppMeasureNpa);
                        preferences.sdAppMeasureNpaTimestamp = preferences.sharedPreferences.getLong("sd_app_measure_npa_ts", preferences.sdAppMeasureNpaTimestamp);
                        preferences.inspectorInfo = preferences.sharedPreferences.getString("inspector_info", preferences.inspectorInfo);
                        preferences.linkedDevice = preferences.sharedPreferences.getBoolean("linked_device", preferences.linkedDevice);
                        preferences.linkedAdUnit = preferences.sharedPreferences.getString("linked_ad_unit", preferences.linkedAdUnit);
                        preferences.inspectorUiStorage = preferences.sharedPreferences.getString("inspector_ui_storage", preferences.inspectorUiStorage);
                        preferences.tcString = preferences.sharedPreferences.getString("IABTCF_TCString", preferences.tcString);
                        preferences.consentForCookies = preferences.sharedPreferences.getInt("gad_has_consent_for_cookies", preferences.consentForCookies);
                        // A missing key parses as an empty JSON object; stored text that is not
                        // valid JSON is logged and the previous nativeAdvancedSettings value is
                        // kept.
                        try {
                            preferences.nativeAdvancedSettings = new JSONObject(preferences.sharedPreferences.getString("native_advanced_settings", "{}"));
                        } catch (JSONException e) {
                            ClientLog.error("Could not convert native advanced settings to json object", e);
                        }
                        preferences.onLoaded();
                    }
                    return;
                } catch (Throwable th) {
                    AdsServices.INSTANCE.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
                    AdLog.error("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", th);
                    return;
                }
            }
            // Records in the payload bundle, which is changed in place, whether the request's
            // WebView accepts third-party cookies, then generates query info from those extras and
            // sends it to the callback in extra.
            case 11: {
                SignalRequest signalRequest = (SignalRequest) this.target;
                Bundle extras = (Bundle) this.payload;
                QueryCallback callback = (QueryCallback) this.extra;
                signalRequest.getClass();
                WebViewUtils webViewUtils = AdsServices.INSTANCE.webViewUtils;
                Context context = signalRequest.context;
                webViewUtils.getClass();
                CookieManager cookieManager = Ok.j();
                // When no CookieManager is available the flag is stored as false rather than left
                // out.
                extras.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalRequest.webView) : false);
                QueryInfoLoader.generate(context, new AdQuery(new RequestBuilder().withExtras(extras)), callback);
                return;
            }
            // Cached signals and waiting callbacks are both keyed by whether the view accepts
            // third-party cookies; a view that is not a WebView, or a missing CookieManager, gives
            // false.
            case 12: {
                SignalCache signalCache = (SignalCache) this.target;
                Object view = this.payload;
                Pair callback = (Pair) this.extra;
                signalCache.getClass();
                boolean acceptsThirdPartyCookies = false;
                if (view instanceof WebView) {
                    WebViewUtils webViewUtils = AdsServices.INSTANCE.webViewUtils;
                    WebView webView = (WebView) view;
                    webViewUtils.getClass();
                    CookieManager cookieManager = Ok.j();
                    if (cookieManager != null) {
                        acceptsThirdPartyCookies = cookieManager.acceptThirdPartyCookies(webView);
                    }
                }
                HashMap cachedSignals = signalCache.cachedSignals;
                Boolean key = Boolean.valueOf(acceptsThirdPartyCookies);
                CachedSignal cachedSignal = (CachedSignal) cachedSignals.get(key);
                if (cachedSignal != null) {
                    Objects.requireNonNull(AdsServices.INSTANCE.clock);
                    // The expiry check is strict: with expiresAtMs 10000, a time of 9999 delivers
                    // the cached signal, while 10000 falls through to queueing.
                    if (cachedSignal.expiresAtMs > System.currentTimeMillis()) {
                        signalCache.deliver(cachedSignal, callback, true);
                        return;
                    }
                }
                // With no fresh cached entry, the callback is appended to the list for its key,
                // creating that list on first use.
                HashMap pendingCallbacks = signalCache.pendingCallbacks;
                List list = (List) pendingCallbacks.get(key);
                if (list == null) {
                    list = new ArrayList();
                    pendingCallbacks.put(key, list);
                }
                list.add(callback);
                return;
            }
            // Starts from a copy of the target's base parameters, so the base map itself is never
            // modified.
            case 13: {
                vo pinger = (to) this.target;
                String action = (String) this.payload;
                Pair[] pairs = (Pair[]) this.extra;
                pinger.getClass();
                ConcurrentHashMap params = new ConcurrentHashMap(pinger.a);
                // TextUtils.isEmpty also rejects null, which ConcurrentHashMap would refuse with
                // NullPointerException; the action is added only when non-empty.
                if (!TextUtils.isEmpty(action)) {
                    params.put("action", action);
                }
                // Pairs are added after the action, so a pair named "action" or matching a base
                // key overrides the earlier value; a pair with an empty name or value is skipped.
                for (Pair pair : pairs) {
                    String name = (String) pair.first;
                    String value = (String) pair.second;
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                        params.put(name, value);
                    }
                }
                pinger.b(params, false);
                return;
            }
            // Replays the lifecycle steps the host has already reached onto the callback in
            // target. A state above 0 passes it the saved bundle stored under the key in payload,
            // or null when nothing is saved, and each higher state adds the next call in order.
            // Example: state 3 calls d, g and e but not h; state 0 calls nothing.
            case 14: {
                if (((LifecycleHostFragment) this.extra).lifecycleState > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.target;
                    Bundle savedState = ((LifecycleHostFragment) this.extra).savedState;
                    Bundle bundle = null;
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.payload);
                    }
                    lifecycleCallback.d(bundle);
                }
                // The thresholds rise one by one, so calls always happen in the order d, g, e, h
                // and never skip an earlier step.
                if (((LifecycleHostFragment) this.extra).lifecycleState >= 2) {
                    ((LifecycleCallback) this.target).g();
                }
                if (((LifecycleHostFragment) this.extra).lifecycleState >= 3) {
                    ((LifecycleCallback) this.target).e();
                }
                if (((LifecycleHostFragment) this.extra).lifecycleState >= 4) {
                    ((LifecycleCallback) this.target).h();
                }
                if (((LifecycleHostFragment) this.extra).lifecycleState >= 5) {
                    ((LifecycleCallback) this.target).getClass();
                    return;
                }
                return;
            }
            // Same replay as type 14 for the other host type; the two branches must be changed
            // together to keep their order and thresholds matching.
            case 15: {
                if (((SupportLifecycleHostFragment) this.extra).lifecycleState > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.target;
                    Bundle savedState = ((SupportLifecycleHostFragment) this.extra).savedState;
                    Bundle bundle = null;
                    if (savedState != null) {
                        bundle = savedState.getBundle((String) this.payload);
                    }
                    lifecycleCallback.d(bundle);
                }
                if (((SupportLifecycleHostFragment) this.extra).lifecycleState >= 2) {
                    ((LifecycleCallback) this.target).g();
                }
                if (((SupportLifecycleHostFragment) this.extra).lifecycleState >= 3) {
                    ((LifecycleCallback) this.target).e();
                }
                if (((SupportLifecycleHostFragment) this.extra).lifecycleState >= 4) {
                    ((LifecycleCallback) this.target).h();
                }
                if (((SupportLifecycleHostFragment) this.extra).lifecycleState >= 5) {
                    ((LifecycleCallback) this.target).getClass();
                    return;
                }
                return;
            }
            // Builds an event time from the collector reached through the target's fields and
            // records code 1017 with a vM made from payload, extra and variant 0; type 26 follows
            // the same steps with code 1009 and variant 1.
            case 16: {
                com.google.android.gms.internal.ads.r_2 listener = (com.google.android.gms.internal.ads.r_2) this.target;
                com.google.android.gms.internal.ads.q_2 value = (com.google.android.gms.internal.ads.q_2) this.payload;
                jL details = (jL) this.extra;
                listener.getClass();
                int unused = hs.a;
                AM collector = (AM) ((wL) listener.p).b.p;
                kM eventTime = collector.l();
                collector.i(eventTime, 1017, new vM(eventTime, value, details, 0));
                return;
            }
            // With no q on the response in payload, e receives the response's o; otherwise the
            // listener s, read under lock r, receives q as the error.
            case 17: {
                R3_2 request = (R3_2) this.target;
                synchronized (request.r) {
                }
                U3_2 response = (U3_2) this.payload;
                if (response.q == null) {
                    request.e(response.o);
                } else {
                    V3_2 error = (V3_2) response.q;
                    T3_2 listener;
                    synchronized (request.r) {
                        listener = request.s;
                    }
                    listener.n(error);
                }
                // The response's b flag selects d with "intermediate-response" or f with "done",
                // and this happens after the result or error has been delivered.
                if (((U3_2) this.payload).b) {
                    request.d("intermediate-response");
                } else {
                    request.f("done");
                }
                // The optional Runnable in extra runs last, after the delivery and the marker
                // call; a null extra is skipped.
                Runnable runnable = (Runnable) this.extra;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            // Sends an "error" event whose what and extra parameters come from target and payload,
            // but only when the object in extra has a listener set.
            case 18: {
                mf listener = ((lf) this.extra).C;
                if (listener != null) {
                    String[] params = {"what", (String) this.target, "extra", (String) this.payload};
                    ((qf) listener).c("error", params);
                }
                return;
            }
            // Passes the string in payload and the value callback in extra to the target's J0.
            case 19:
                ((Cg) this.target).J0((String) this.payload, (ValueCallback) this.extra);
                return;
            // Sets event_state to 1 on every buffered ping row whose query id equals payload, then
            // passes the database and reporter on to Aq.n.
            case 20: {
                SQLiteDatabase database = (SQLiteDatabase) this.target;
                String[] whereArgs = {(String) this.payload};
                PingReporter reporter = (PingReporter) this.extra;
                int unused = Aq.p;
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", (Integer) 1);
                // The id is bound through the ? placeholder, so it never becomes part of the SQL
                // text; when no row matches, nothing is updated and Aq.n still runs.
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", whereArgs);
                Aq.n(database, reporter);
                return;
            }
            case 21: {
                pr loader = (pr) this.target;
                ww request = (ww) this.payload;
                qw config = (qw) this.extra;
                // config.R is paired with TimeUnit.SECONDS, so it is read as a count of seconds.
                Dc.F(Dc.C(loader.b.b(request, config), config.R, TimeUnit.SECONDS, loader.e), new Jk(16, loader), loader.c);
                return;
            }
            // Does nothing when the service holds no binder. Otherwise it builds a bundle naming
            // the calling package, passes request.a and request.b with Yz objects tagged 6 and 7
            // to bA.b, and sends the bundle and a listener wrapping the callback with code 2.
            case 22: {
                bA overlayClient = (bA) this.target;
                Tz request = (Tz) this.payload;
                DisplayCallback callback = (DisplayCallback) this.extra;
                String callerPackage = overlayClient.b;
                hA service = overlayClient.a;
                service.getClass();
                try {
                    Sz binder = (Sz) service.j;
                    if (binder == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("callerPackage", callerPackage);
                    bA.b(request.a, new Yz(6, bundle));
                    bA.b(request.b, new Yz(7, bundle));
                    aA listener = new aA(overlayClient, callback);
                    l6 proxy = (Qz) binder;
                    // The parcel holds only the bundle and then the listener, and Parcel values
                    // are read back in the order they were written.
                    Parcel parcel = proxy.S0();
                    n6.c(parcel, bundle);
                    n6.e(parcel, listener);
                    proxy.F1(parcel, 2);
                    return;
                } catch (RemoteException e) {
                    bA.c.d(e, "dismiss overlay display from: %s", new Object[]{callerPackage});
                    return;
                }
            }
            // Same shape as type 22 with a fuller bundle: window token, gravity, vertical margin
            // and width from the request, display and trigger modes fixed at 0, and
            // stableSessionToken set to true; it is sent with code 1.
            case 23: {
                bA overlayClient = (bA) this.target;
                Vz request = (Vz) this.payload;
                DisplayCallback callback = (DisplayCallback) this.extra;
                String callerPackage = overlayClient.b;
                hA service = overlayClient.a;
                service.getClass();
                try {
                    Sz binder = (Sz) service.j;
                    if (binder == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("callerPackage", callerPackage);
                    bundle.putBinder("windowToken", request.a);
                    bA.b(request.f, new Yz(8, bundle));
                    bundle.putInt("layoutGravity", request.c);
                    bundle.putFloat("layoutVerticalMargin", request.d);
                    bundle.putInt("displayMode", 0);
                    bundle.putInt("triggerMode", 0);
                    bundle.putInt("windowWidthPx", request.e);
                    bA.b(null, new Yz(1, bundle));
                    bA.b(null, new Yz(2, bundle));
                    bA.b(request.b, new Yz(3, bundle));
                    bA.b(null, new Yz(4, bundle));
                    bundle.putBoolean("stableSessionToken", true);
                    aA listener = new aA(overlayClient, callback);
                    l6 proxy = (Qz) binder;
                    Parcel parcel = proxy.S0();
                    // Here the caller package is written as a string before the bundle and the
                    // listener; that order must match what the receiving side reads.
                    parcel.writeString(callerPackage);
                    n6.c(parcel, bundle);
                    n6.e(parcel, listener);
                    proxy.F1(parcel, 1);
                    return;
                } catch (RemoteException e) {
                    bA.c.d(e, "show overlay display from: %s", new Object[]{callerPackage});
                    return;
                }
            }
            // Copies the item list from the update in payload into tracker.b and, when the list is
            // non-empty, sets its first item as tracker.e and the object in extra as tracker.f.
            case 24: {
                NL source = (NL) this.target;
                mB update = (mB) this.payload;
                wO current = (wO) this.extra;
                source.getClass();
                IB items = update.g();
                AM collector = (AM) source.c;
                Ia player = collector.g;
                player.getClass();
                zM tracker = collector.d;
                tracker.getClass();
                tracker.b = pB.l(items);
                if (!items.isEmpty()) {
                    tracker.e = (wO) items.get(0);
                    // extra is null-checked only when the list is non-empty, so a null extra with
                    // an empty list passes without error.
                    current.getClass();
                    tracker.f = current;
                }
                // d is computed only while still null, so later runs keep the first value
                // computed.
                if (tracker.d == null) {
                    tracker.d = zM.a(player, tracker.b, tracker.e, tracker.a);
                }
                // c runs on every call, after the fields above are updated.
                tracker.c(player.m());
                return;
            }
            // Unpacks the pair in payload into an int index and a wO and passes both, along with
            // extra, to the listener found at target.b.h.
            case 25: {
                Pair pair = (Pair) this.payload;
                jM listener = ((SL) this.target).b.h;
                int windowIndex = ((Integer) pair.first).intValue();
                wO periodId = (wO) pair.second;
                uM info = (uM) this.extra;
                ((AM) listener).e(windowIndex, periodId, info);
                return;
            }
            case 26: {
                wM listener = (wM) this.target;
                com.google.android.gms.internal.ads.q_2 value = (com.google.android.gms.internal.ads.q_2) this.payload;
                jL details = (jL) this.extra;
                listener.getClass();
                int unused = hs.a;
                // Same steps as type 16, reached through an extra cast, and recorded with code
                // 1009 and variant 1.
                AM collector = (AM) ((wL) (TM) listener.p).b.p;
                kM eventTime = collector.l();
                collector.i(eventTime, 1009, new vM(eventTime, value, details, 1));
                return;
            }
            // Only null-checks payload: a null payload throws NullPointerException, and any other
            // value does nothing.
            case 27:
                ((s_2) this.payload).getClass();
                return;
            // Runs the named action in target; an empty or null name is logged and dropped before
            // any parsing.
            case 28: {
                String actionName = (String) this.target;
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                String args = (String) this.payload;
                String lowerCase = actionName.toLowerCase();
                JSONObject arguments;
                // Empty or null args become an empty JSON object; args that do not parse are
                // logged and the action is dropped without running any handler.
                if (TextUtils.isEmpty(args)) {
                    arguments = new JSONObject();
                } else {
                    try {
                        arguments = new JSONObject(args);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + args);
                        return;
                    }
                }
                // Handlers are tried in array order, each on its own executor, and this thread
                // waits for each result before moving on.
                ActionHandler[] handlers = (ActionHandler[]) this.extra;
                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + arguments.toString());
                for (int i = 0; i < handlers.length; i++) {
                    ActionHandler handler = handlers[i];
                    FutureTask futureTask = new FutureTask(new CallableTask(handler, lowerCase, arguments, 7));
                    handler.executor().execute(futureTask);
                    try {
                        // The first handler that returns true ends the search; false, a failure or
                        // an interrupt moves on to the next. Example: with three handlers where
                        // the second returns true, the third never runs, and if none returns true
                        // the action is only logged.
                        if (((Boolean) futureTask.get()).booleanValue()) {
                            return;
                        }
                    } catch (ExecutionException e) {
                        Log.d("UserMessagingPlatform", "Failed to run Action[" + lowerCase + "]: ", e.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                    }
                }
                return;
            }
            // Catches every type value without its own case: notifies the listener through the
            // main handler, then starts the form load unless privacy options are NOT_REQUIRED.
            default: {
                ConsentRequestHandler requestHandler = (ConsentRequestHandler) this.target;
                UpdateSuccessListener listener = (UpdateSuccessListener) this.payload;
                ConsentState state = (ConsentState) this.extra;
                requestHandler.getClass();
                // A null listener fails here, before anything is posted or loaded.
                Objects.requireNonNull(listener);
                androidx.activity.h_2 notifyTask = new androidx.activity.h_2(29, listener);
                requestHandler.mainHandler.post(notifyTask);
                // Both REQUIRED and any other non-NOT_REQUIRED status trigger the load, which
                // happens after the notification has been posted, not after it has run.
                if (((PrivacyOptionsStatus) state.privacyOptionsStatus) != PrivacyOptionsStatus.NOT_REQUIRED) {
                    requestHandler.formLoader.load();
                }
                return;
            }
        }
    }
}
