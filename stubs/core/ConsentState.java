// Stand-in for the consent SDK's consent information state, not the real library.
package core;

public class ConsentState {
    /** A consentinfo.PrivacyOptionsStatus. */
    public Object privacyOptionsStatus;
}
