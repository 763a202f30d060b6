// Stand-in for Luban (top.zibin.luban), not served in a fitting version: only the members the app calls.
package top.zibin.luban;

/** Whether the image at path is compressed; one that is not is handed back unchanged. */
public interface CompressionPredicate {

    boolean apply(String path);
}
