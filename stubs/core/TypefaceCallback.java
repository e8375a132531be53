// Stand-in for the support library's font callback, not the real library.
package core;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceRetrieved(Typeface typeface);
}
