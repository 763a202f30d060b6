/*
 * Wraps the view tree of food_sj_fragment_layout in an immutable object with one public final
 * field per required child, so callers reach those views without their own findViewById calls.
 * inflate creates the tree, adds it to a parent only on request, and hands it to bind. bind
 * resolves twenty-two children by id in a fixed order and either builds the binding or throws
 * naming the first id it could not find. The binding holds no state beyond these view references.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodSjFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mdcContent;

  @NonNull
  public final ImageView mdcIcon;

  @NonNull
  public final TextView mdcTitle;

  @NonNull
  public final RelativeLayout merchantDescContainer;

  @NonNull
  public final TextView mjTv01;

  @NonNull
  public final TextView newTv01;

  @NonNull
  public final LinearLayout sjAddressLayout;

  @NonNull
  public final LinearLayout sjLayout02;

  @NonNull
  public final LinearLayout sjLayout03;

  @NonNull
  public final LinearLayout sjLayout05;

  @NonNull
  public final LinearLayout sjLayout06;

  @NonNull
  public final LinearLayout sjLayout07;

  @NonNull
  public final LinearLayout sjLayout08;

  @NonNull
  public final LinearLayout sjLayout09;

  /**
   * Despite its name, sjTv01 is typed as a LinearLayout, so callers get container methods on it
   * rather than setText; bind looks it up with the same type.
   */
  @NonNull
  public final LinearLayout sjTv01;

  @NonNull
  public final TextView sjTv02;

  @NonNull
  public final TextView sjTv03;

  @NonNull
  public final TextView sjTv04;

  @NonNull
  public final TextView sjTv05;

  @NonNull
  public final TextView sjTv06;

  @NonNull
  public final TextView sjTv07;

  @NonNull
  public final TextView sjTv08;

  /**
   * The constructor is private and called only at the end of bind, after every argument has been
   * checked non-null; the parameter order here must match that call exactly.
   */
  private FoodSjFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mdcContent,
      @NonNull ImageView mdcIcon, @NonNull TextView mdcTitle,
      @NonNull RelativeLayout merchantDescContainer, @NonNull TextView mjTv01,
      @NonNull TextView newTv01, @NonNull LinearLayout sjAddressLayout,
      @NonNull LinearLayout sjLayout02, @NonNull LinearLayout sjLayout03,
      @NonNull LinearLayout sjLayout05, @NonNull LinearLayout sjLayout06,
      @NonNull LinearLayout sjLayout07, @NonNull LinearLayout sjLayout08,
      @NonNull LinearLayout sjLayout09, @NonNull LinearLayout sjTv01, @NonNull TextView sjTv02,
      @NonNull TextView sjTv03, @NonNull TextView sjTv04, @NonNull TextView sjTv05,
      @NonNull TextView sjTv06, @NonNull TextView sjTv07, @NonNull TextView sjTv08) {
    this.rootView = rootView;
    this.mdcContent = mdcContent;
    this.mdcIcon = mdcIcon;
    this.mdcTitle = mdcTitle;
    this.merchantDescContainer = merchantDescContainer;
    this.mjTv01 = mjTv01;
    this.newTv01 = newTv01;
    this.sjAddressLayout = sjAddressLayout;
    this.sjLayout02 = sjLayout02;
    this.sjLayout03 = sjLayout03;
    this.sjLayout05 = sjLayout05;
    this.sjLayout06 = sjLayout06;
    this.sjLayout07 = sjLayout07;
    this.sjLayout08 = sjLayout08;
    this.sjLayout09 = sjLayout09;
    this.sjTv01 = sjTv01;
    this.sjTv02 = sjTv02;
    this.sjTv03 = sjTv03;
    this.sjTv04 = sjTv04;
    this.sjTv05 = sjTv05;
    this.sjTv06 = sjTv06;
    this.sjTv07 = sjTv07;
    this.sjTv08 = sjTv08;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodSjFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is added and the returned root is detached; callers that need the
    // root attached use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSjFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which bind then casts to LinearLayout; attachment, if requested, happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.food_sj_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodSjFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block is a single failure exit: any null lookup breaks out with id still holding
    // the failing resource, and the code after the block runs only on failure because success
    // returns from inside it.
    missingId: {
      // Lookups stop at the first miss, so if both mdc_icon and sj_tv05 were absent only mdc_icon
      // would be named in the exception and sj_tv05 would never be looked up.
      id = R.id.mdc_content;
      TextView mdcContent = ViewBindings.findChildViewById(rootView, id);
      if (mdcContent == null) {
        break missingId;
      }

      id = R.id.mdc_icon;
      ImageView mdcIcon = ViewBindings.findChildViewById(rootView, id);
      if (mdcIcon == null) {
        break missingId;
      }

      id = R.id.mdc_title;
      TextView mdcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdcTitle == null) {
        break missingId;
      }

      id = R.id.merchant_desc_container;
      RelativeLayout merchantDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (merchantDescContainer == null) {
        break missingId;
      }

      id = R.id.mj_tv01;
      TextView mjTv01 = ViewBindings.findChildViewById(rootView, id);
      if (mjTv01 == null) {
        break missingId;
      }

      id = R.id.new_tv01;
      TextView newTv01 = ViewBindings.findChildViewById(rootView, id);
      if (newTv01 == null) {
        break missingId;
      }

      id = R.id.sj_address_layout;
      LinearLayout sjAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (sjAddressLayout == null) {
        break missingId;
      }

      id = R.id.sj_layout02;
      LinearLayout sjLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (sjLayout02 == null) {
        break missingId;
      }

      id = R.id.sj_layout03;
      LinearLayout sjLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (sjLayout03 == null) {
        break missingId;
      }

      id = R.id.sj_layout05;
      LinearLayout sjLayout05 = ViewBindings.findChildViewById(rootView, id);
      if (sjLayout05 == null) {
        break missingId;
      }

      id = R.id.sj_layout06;
      LinearLayout sjLayout06 = ViewBindings.findChildViewById(rootView, id);
      if (sjLayout06 == null) {
        break missingId;
      }

      id = R.id.sj_layout07;
      LinearLayout sjLayout07 = ViewBindings.findChildViewById(rootView, id);
      if (sjLayout07 == null) {
        break missingId;
      }

      id = R.id.sj_layout08;
      LinearLayout sjLayout08 = ViewBindings.findChildViewById(rootView, id);
      if (sjLayout08 == null) {
        break missingId;
      }

      id = R.id.sj_layout09;
      LinearLayout sjLayout09 = ViewBindings.findChildViewById(rootView, id);
      if (sjLayout09 == null) {
        break missingId;
      }

      id = R.id.sj_tv01;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another type under sj_tv01 fails here with ClassCastException rather than at the
      // null check.
      LinearLayout sjTv01 = ViewBindings.findChildViewById(rootView, id);
      if (sjTv01 == null) {
        break missingId;
      }

      id = R.id.sj_tv02;
      TextView sjTv02 = ViewBindings.findChildViewById(rootView, id);
      if (sjTv02 == null) {
        break missingId;
      }

      id = R.id.sj_tv03;
      TextView sjTv03 = ViewBindings.findChildViewById(rootView, id);
      if (sjTv03 == null) {
        break missingId;
      }

      id = R.id.sj_tv04;
      TextView sjTv04 = ViewBindings.findChildViewById(rootView, id);
      if (sjTv04 == null) {
        break missingId;
      }

      id = R.id.sj_tv05;
      TextView sjTv05 = ViewBindings.findChildViewById(rootView, id);
      if (sjTv05 == null) {
        break missingId;
      }

      id = R.id.sj_tv06;
      TextView sjTv06 = ViewBindings.findChildViewById(rootView, id);
      if (sjTv06 == null) {
        break missingId;
      }

      id = R.id.sj_tv07;
      TextView sjTv07 = ViewBindings.findChildViewById(rootView, id);
      if (sjTv07 == null) {
        break missingId;
      }

      id = R.id.sj_tv08;
      TextView sjTv08 = ViewBindings.findChildViewById(rootView, id);
      if (sjTv08 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast requires the layout's
      // root to be a LinearLayout.
      return new FoodSjFragmentLayoutBinding((LinearLayout) rootView, mdcContent, mdcIcon, mdcTitle,
          merchantDescContainer, mjTv01, newTv01, sjAddressLayout, sjLayout02, sjLayout03,
          sjLayout05, sjLayout06, sjLayout07, sjLayout08, sjLayout09, sjTv01, sjTv02, sjTv03,
          sjTv04, sjTv05, sjTv06, sjTv07, sjTv08);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a failed mdc_icon
    // lookup yields a message ending in id/mdc_icon rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so every @NonNull
    // field of a returned instance is guaranteed set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
