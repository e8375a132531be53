// Stand-in for the consent SDK's privacy options status.
package consentinfo;

public enum PrivacyOptionsStatus {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}
