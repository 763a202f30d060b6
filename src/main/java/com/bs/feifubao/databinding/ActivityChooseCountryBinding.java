/*
 * Binds the activity_choose_country layout, whose root is a ConstraintLayout. inflate creates the
 * tree and can attach it to a parent. bind then finds the button, the image and three text views
 * by ID before building the binding. The first absent view ends bind with a NullPointerException
 * naming its ID. The main field is the root itself, taken by cast rather than by lookup.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityChooseCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView ivDefaultBgLogo;

  /**
   * The same object as rootView and getRoot(). It is not looked up, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvChooseTips;

  @NonNull
  public final TextView tvCountryIdn;

  @NonNull
  public final TextView tvCountryPh;

  private ActivityChooseCountryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView ivDefaultBgLogo, @NonNull ConstraintLayout main,
      @NonNull TextView tvChooseTips, @NonNull TextView tvCountryIdn,
      @NonNull TextView tvCountryPh) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivDefaultBgLogo = ivDefaultBgLogo;
    this.main = main;
    this.tvChooseTips = tvChooseTips;
    this.tvCountryIdn = tvCountryIdn;
    this.tvCountryPh = tvCountryPh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached, if at all, by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_choose_country, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this block with id naming the view that failed.
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.iv_default_bg_logo;
      ImageView ivDefaultBgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultBgLogo == null) {
        break missingId;
      }

      // The cast does not change id and needs no null check. A root that is not a ConstraintLayout
      // throws a ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_choose_tips;
      TextView tvChooseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTips == null) {
        break missingId;
      }

      id = R.id.tv_country_idn;
      TextView tvCountryIdn = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIdn == null) {
        break missingId;
      }

      id = R.id.tv_country_ph;
      TextView tvCountryPh = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryPh == null) {
        break missingId;
      }

      return new ActivityChooseCountryBinding((ConstraintLayout) rootView, btnGo, ivDefaultBgLogo,
          main, tvChooseTips, tvCountryIdn, tvCountryPh);
    }
    // Example: if tv_country_ph is absent, the four earlier lookups pass, the break leaves id =
    // R.id.tv_country_ph, and the message ends with a resource name of the form
    // package:id/tv_country_ph.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
