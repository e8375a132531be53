// Stand-in for an ad SDK internal: its shared-preferences store, loaded by BackgroundTask type 10.
package adsutil;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.Te;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class AdPreferences {
    public final Object lock = new Object();
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public boolean loaded;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes = "";
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes = "";
    public int versionCode = -1;
    public Te appSettings = new Te(0L, "");
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount = -1;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots = new HashSet<>();
    public String displayCutout = "";
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo = "";
    public boolean linkedDevice;
    public String linkedAdUnit = "";
    public String inspectorUiStorage = "{}";
    public String tcString;
    public int consentForCookies = -1;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    public void onLoaded() {
        loaded = true;
    }
}
