/*
 * Binds item_select_main_city, a ConstraintLayout root whose nine children (a location icon, three
 * images, five texts) are found by ID and kept in public fields. As in the other item bindings,
 * clItemView is the root itself rather than a child, so it and getRoot are one object. The inflate
 * overloads inflate the layout and hand the root to bind, and bind is the only place the private
 * constructor is called. Lookups run in a fixed order and stop at the first absent view, so one
 * inflation reports at most one missing ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemSelectMainCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemView;

  /**
   * Each child field below is non-null for the binding's whole life, since bind only constructs
   * after all lookups succeed.
   */
  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView ivAdv1;

  @NonNull
  public final ImageView ivAdv2;

  @NonNull
  public final ImageView ivCityImage;

  @NonNull
  public final TextView tvAdv;

  @NonNull
  public final TextView tvAdv2;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvLocationTips;

  /**
   * Takes views already checked by bind; private so no caller can pass a null or unmatched view.
   */
  private ItemSelectMainCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView iconLocation,
      @NonNull ImageView ivAdv1, @NonNull ImageView ivAdv2, @NonNull ImageView ivCityImage,
      @NonNull TextView tvAdv, @NonNull TextView tvAdv2, @NonNull TextView tvCityName,
      @NonNull TextView tvLocationContent, @NonNull TextView tvLocationTips) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.iconLocation = iconLocation;
    this.ivAdv1 = ivAdv1;
    this.ivAdv2 = ivAdv2;
    this.ivCityImage = ivCityImage;
    this.tvAdv = tvAdv;
    this.tvAdv2 = tvAdv2;
    this.tvCityName = tvCityName;
    this.tvLocationContent = tvLocationContent;
    this.tvLocationTips = tvLocationTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMainCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, so the returned root is detached and has no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMainCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true the view is added
    // on the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_main_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMainCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      // Order matters only for the error: the first absent view in this sequence is the one named,
      // even if later ones are also absent.
      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      // Each lookup searches the root's descendants; a view whose class does not match the
      // declared local type throws ClassCastException on assignment.
      id = R.id.iv_adv_1;
      ImageView ivAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv1 == null) {
        break missingId;
      }

      id = R.id.iv_adv_2;
      ImageView ivAdv2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv2 == null) {
        break missingId;
      }

      id = R.id.iv_city_image;
      ImageView ivCityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCityImage == null) {
        break missingId;
      }

      id = R.id.tv_adv;
      TextView tvAdv = ViewBindings.findChildViewById(rootView, id);
      if (tvAdv == null) {
        break missingId;
      }

      id = R.id.tv_adv_2;
      TextView tvAdv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdv2 == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_location_content;
      TextView tvLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationContent == null) {
        break missingId;
      }

      id = R.id.tv_location_tips;
      TextView tvLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root is passed twice in effect,
      // as rootView and as clItemView.
      return new ItemSelectMainCityBinding((ConstraintLayout) rootView, clItemView, iconLocation,
          ivAdv1, ivAdv2, ivCityImage, tvAdv, tvAdv2, tvCityName, tvLocationContent,
          tvLocationTips);
    }
    // id still holds the ID whose lookup failed, e.g. tv_location_tips if every earlier view was
    // found; getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
