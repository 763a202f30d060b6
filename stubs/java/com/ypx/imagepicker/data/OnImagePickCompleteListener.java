// Stand-in for YImagePicker (com.ypx.imagepicker), not served: only the members the app calls.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/** Told on the main thread with the items chosen. */
public interface OnImagePickCompleteListener {

    void onImagePickComplete(ArrayList<ImageItem> items);
}
