/*
 * Binds the fragment_wechat_cash layout's three edit fields and its ok text view to typed fields.
 * Both inflate overloads end in bind. bind checks the four ids in declaration order and stops at
 * the first one it cannot find. A returned binding therefore always has all four fields non-null;
 * otherwise a NullPointerException names the missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FragmentWechatCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The inputs are bound by their ids as they stand; nothing in this class reads or validates
   * their text.
   */
  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final EditText et05;

  @NonNull
  public final TextView okTv;

  private FragmentWechatCashBinding(@NonNull LinearLayout rootView, @NonNull EditText et01,
      @NonNull EditText et02, @NonNull EditText et05, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.et01 = et01;
    this.et02 = et02;
    this.et05 = et05;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent for layout params and no attach.
   */
  @NonNull
  public static FragmentWechatCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWechatCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view to it is done explicitly below, and
    // that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wechat_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWechatCashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    // Lookups run et_01, et_02, et_05, ok_tv. If both et_02 and ok_tv are absent, only et_02 is
    // reported, because the block exits at the first miss.
    missingId: {
      id = R.id.et_01;
      EditText et01 = ViewBindings.findChildViewById(rootView, id);
      if (et01 == null) {
        break missingId;
      }

      id = R.id.et_02;
      EditText et02 = ViewBindings.findChildViewById(rootView, id);
      if (et02 == null) {
        break missingId;
      }

      id = R.id.et_05;
      EditText et05 = ViewBindings.findChildViewById(rootView, id);
      if (et05 == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      return new FragmentWechatCashBinding((LinearLayout) rootView, et01, et02, et05, okTv);
    }
    // id still holds the value of the failing lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
