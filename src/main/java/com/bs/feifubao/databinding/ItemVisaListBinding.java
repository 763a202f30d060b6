/*
 * Binds the item_visa_list layout's five child views, among them a CustomRoundAngleImageView, and
 * its LinearLayout root to final fields. inflate loads the layout and passes the root to bind.
 * bind looks up each child by id in a fixed order and throws with the resource name of the first
 * id that is missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemVisaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView imageView;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvOutVisa;

  @NonNull
  public final TextView tvReturnDays;

  private ItemVisaListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView imageView, @NonNull LinearLayout layoutTag,
      @NonNull TextView textView, @NonNull TextView tvOutVisa, @NonNull TextView tvReturnDays) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutTag = layoutTag;
    this.textView = textView;
    this.tvOutVisa = tvOutVisa;
    this.tvReturnDays = tvReturnDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_visa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisaListBinding bind(@NonNull View rootView) {
    // Saved so the error after the block names the lookup that failed. For example, a missing
    // textView leaves id at R.id.textView after imageView and layout_tag were found.
    int id;
    missingId: {
      id = R.id.imageView;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // CustomRoundAngleImageView throws ClassCastException instead of breaking out.
      CustomRoundAngleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_out_visa;
      TextView tvOutVisa = rootView.findViewById(id);
      if (tvOutVisa == null) {
        break missingId;
      }

      id = R.id.tv_return_days;
      TextView tvReturnDays = rootView.findViewById(id);
      if (tvReturnDays == null) {
        break missingId;
      }

      return new ItemVisaListBinding((LinearLayout) rootView, imageView, layoutTag, textView,
          tvOutVisa, tvReturnDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
