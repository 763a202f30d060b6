/*
 * Binds the activity_login11 layout to typed view references. inflate builds the view tree from
 * the layout resource and passes it to bind. bind looks up ten views by id under the root and
 * hands them, with the root cast to LinearLayout, to the private constructor. The result only
 * holds those references and keeps no static state. bind can also be used on a tree that was
 * inflated elsewhere, as long as it comes from the same layout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ActivityLogin11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final EditText passwordTv;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final EditText phoneTv1;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final TextView registTv;

  @NonNull
  public final TextView tvPhoneSection;

  @NonNull
  public final TextView tvZo;

  @NonNull
  public final ImageView wx;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private ActivityLogin11Binding(@NonNull LinearLayout rootView, @NonNull TextView forgetTv,
      @NonNull TextView okTv, @NonNull EditText passwordTv, @NonNull EditText phoneTv,
      @NonNull EditText phoneTv1, @NonNull ImageView qq, @NonNull TextView registTv,
      @NonNull TextView tvPhoneSection, @NonNull TextView tvZo, @NonNull ImageView wx) {
    this.rootView = rootView;
    this.forgetTv = forgetTv;
    this.okTv = okTv;
    this.passwordTv = passwordTv;
    this.phoneTv = phoneTv;
    this.phoneTv1 = phoneTv1;
    this.qq = qq;
    this.registTv = registTv;
    this.tvPhoneSection = tvPhoneSection;
    this.tvZo = tvZo;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind. It is typed LinearLayout because bind casts the root
    // to that type.
    return rootView;
  }

  @NonNull
  public static ActivityLogin11Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere before bind runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params that
    // suit it, while attaching is left to the next step. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_login11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin11Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found. Ids after that one are never checked.
    missingId: {
      id = R.id.forget_tv;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a TextView, the assignment throws ClassCastException before the null check is reached.
      TextView forgetTv = rootView.findViewById(id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.password_tv;
      EditText passwordTv = rootView.findViewById(id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      EditText phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.phone_tv1;
      EditText phoneTv1 = rootView.findViewById(id);
      if (phoneTv1 == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.regist_tv;
      TextView registTv = rootView.findViewById(id);
      if (registTv == null) {
        break missingId;
      }

      id = R.id.tv_phone_section;
      TextView tvPhoneSection = rootView.findViewById(id);
      if (tvPhoneSection == null) {
        break missingId;
      }

      id = R.id.tv_zo;
      TextView tvZo = rootView.findViewById(id);
      if (tvZo == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLogin11Binding((LinearLayout) rootView, forgetTv, okTv, passwordTv,
          phoneTv, phoneTv1, qq, registTv, tvPhoneSection, tvZo, wx);
    }
    // Turns the numeric id into its full resource name, so the message names the view. For
    // example, a missing ok_tv gives a name ending in id/ok_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
