// Stand-in for the support library's internal Consumer (font loading), not the real library.
package util;

public interface Consumer {
    void accept(Object value);
}
