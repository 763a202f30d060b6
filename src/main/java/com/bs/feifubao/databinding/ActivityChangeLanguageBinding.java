/*
 * Connects the activity_change_language layout to typed fields: two rows with their image views,
 * the title bar binding and the root. inflate creates the tree and hands it to bind, which looks
 * up each id in turn and throws a NullPointerException naming the first one that is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLanguage1;

  @NonNull
  public final ImageView ivLanguage2;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llLanguage1;

  @NonNull
  public final LinearLayout llLanguage2;

  /**
   * Same object as rootView; bind fills both from the one cast.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLanguage1, @NonNull ImageView ivLanguage2,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llLanguage1,
      @NonNull LinearLayout llLanguage2, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.ivLanguage1 = ivLanguage1;
    this.ivLanguage2 = ivLanguage2;
    this.layoutTitle = layoutTitle;
    this.llLanguage1 = llLanguage1;
    this.llLanguage2 = llLanguage2;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends layout params, the explicit addView below does
    // any attaching, and bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw below, so the views after the first missing one are never
    // looked up.
    missingId: {
      id = R.id.iv_language1;
      ImageView ivLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage1 == null) {
        break missingId;
      }

      id = R.id.iv_language2;
      ImageView ivLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage2 == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding object, and the title's inner views are
      // reached through it.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_language1;
      LinearLayout llLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage1 == null) {
        break missingId;
      }

      id = R.id.ll_language2;
      LinearLayout llLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage2 == null) {
        break missingId;
      }

      // No lookup is needed for the root; a layout whose root is not a LinearLayout fails this
      // cast.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityChangeLanguageBinding((LinearLayout) rootView, ivLanguage1, ivLanguage2,
          binding_layoutTitle, llLanguage1, llLanguage2, root);
    }
    // The message names the first id that broke out, such as ll_language2 when only that row is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
