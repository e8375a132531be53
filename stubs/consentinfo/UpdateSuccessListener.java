// Stand-in for the consent SDK's update listener.
package consentinfo;

public interface UpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
