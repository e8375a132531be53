// Stand-in for the work library's runtime extras; passed through to the worker as they are.
package support;

public class RuntimeExtras {
}
