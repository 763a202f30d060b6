// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: only the members the app calls.
package me.jessyan.autosize.unit;

/** The less common layout units that can be adapted besides dp and sp. */
public enum Subunits {
    NONE, PT, IN, MM
}
