// Stand-in for Luban (top.zibin.luban), not served in a fitting version: only the members the app calls.
package top.zibin.luban;

/** Names the compressed file of the image at filePath (a file name, not a path). */
public interface OnRenameListener {

    String rename(String filePath);
}
