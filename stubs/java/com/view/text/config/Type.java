// Stand-in for TagTextView (com.view.text), not served: only the members the app calls.
package com.view.text.config;

/** What a tag shows. */
public enum Type {
    TEXT
}
