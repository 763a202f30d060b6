/*
 * Builds a typed holder for layout item_festivals_item_goods_old. It holds a rounded image inside
 * a FrameLayout plus three text views, under a LinearLayout root. inflate creates the layout and
 * delegates to bind. bind resolves the five children in order and throws at the first one that is
 * missing; otherwise it returns an instance with every field set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemFestivalsItemGoodsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final TextView title;

  /**
   * A TextView here, whereas the view with ID tv_have is an ImageView in
   * ItemFestivalsCouponsBinding.
   */
  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvLabel;

  private ItemFestivalsItemGoodsOldBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView image, @NonNull FrameLayout imageFl,
      @NonNull TextView title, @NonNull TextView tvHave, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.title = title;
    this.tvHave = tvHave;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalsItemGoodsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalsItemGoodsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, then added to the parent only on request; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_festivals_item_goods_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalsItemGoodsOldBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // Has five lookups, so the reported ID is whichever of image, image_fl, title, tv_have and
    // tv_label is first among those missing.
    missingId: {
      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      FrameLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_have;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // All lookups have succeeded by this point. Casting a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemFestivalsItemGoodsOldBinding((LinearLayout) rootView, image, imageFl, title,
          tvHave, tvLabel);
    }
    // For example, if image_fl is absent, the check for image has passed, id equals R.id.image_fl,
    // and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
