// Stand-in for the ad SDK's query-info generator: the query is built from the request's extras.
package support;

import android.content.Context;
import android.os.Bundle;

import java.util.StringJoiner;
import java.util.TreeSet;

import query.QueryCallback;
import request.AdQuery;

public final class QueryInfoLoader {
    public static void generate(Context context, AdQuery query, QueryCallback callback) {
        Bundle extras = query.builder.extras;
        StringJoiner joined = new StringJoiner("&");
        for (String key : new TreeSet<>(extras.keySet())) {
            joined.add(key + "=" + extras.get(key));
        }
        callback.onSuccess(joined.toString());
    }
}
