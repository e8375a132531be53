// Stand-in for the ad SDK's request builder.
package request;

import android.os.Bundle;

public class RequestBuilder {
    public Bundle extras = new Bundle();

    public RequestBuilder withExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }
}
