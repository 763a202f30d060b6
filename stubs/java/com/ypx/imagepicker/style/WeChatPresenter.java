// Stand-in for YImagePicker (com.ypx.imagepicker), not served: only the members the app calls.
package com.ypx.imagepicker.style;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/** The WeChat-like look of the picker (the system picker is shown instead). */
public class WeChatPresenter implements IPickerPresenter {
}
