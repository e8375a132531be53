// Stand-in for the ad SDK's ad request.
package request;

public class AdQuery {
    public final RequestBuilder builder;

    public AdQuery(RequestBuilder builder) {
        this.builder = builder;
    }
}
