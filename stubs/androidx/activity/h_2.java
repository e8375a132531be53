// Stand-in for a library runnable whose work its type selects; 29 tells an UpdateSuccessListener.
package androidx.activity;

import consentinfo.UpdateSuccessListener;

public final class h_2 implements Runnable {
    public final int type;
    public final Object target;

    public h_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        ((UpdateSuccessListener) target).onConsentInfoUpdateSuccess();
    }
}
