// Stand-in for YImagePicker (com.ypx.imagepicker), not served: only the members the app calls.
package com.ypx.imagepicker.presenter;

/** The look of the picker; the system picker is used here, so it has nothing to supply. */
public interface IPickerPresenter {
}
