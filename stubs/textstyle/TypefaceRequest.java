// Stand-in for the support library's font request (font loading), not the real library.
package textstyle;

/** A request for a typeface; callback is the core.TypefaceCallback to give it to, or null. */
public class TypefaceRequest {
    public Object callback;
}
