// Stand-in for an ad SDK internal (not the real library): the offline ping store.
package com.google.android.gms.internal.ads;

import adsclient.PingReporter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class Aq {
    /** Version of the offline_buffered_pings table below. */
    public static final int p = 1;
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS offline_buffered_pings"
            + " (gws_query_id TEXT, url TEXT, event_state INTEGER DEFAULT 0)";

    /** Hands the url of each row marked with event_state 1 to the reporter. */
    public static void n(SQLiteDatabase database, PingReporter reporter) {
        try (Cursor cursor = database.query("offline_buffered_pings", new String[] {"url"}, "event_state = ?", new String[] {"1"}, null, null, null)) {
            while (cursor.moveToNext()) {
                reporter.report(cursor.getString(0));
            }
        }
    }
}
