// Stand-in for an ad SDK internal: web view helpers.
package adsutil;

public class WebViewUtils {
}
