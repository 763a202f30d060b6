/*
 * Wraps the views of the R.layout.activity_grade layout in one object with typed, final fields, so
 * callers reach each view without their own lookups. Both inflate overloads end in bind. bind
 * finds all eleven required children by id, binds the included title layout through
 * LayoutTitleWhiteBinding, and hands everything to the private constructor. Only bind calls that
 * constructor, so an instance exists only when every lookup succeeded. getRoot returns the
 * LinearLayout at the top of the tree, and the same object is also exposed as the public field
 * root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.StarView;

public final class ActivityGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGrade;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerGrade;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StarView starView;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVeryBad;

  @NonNull
  public final TextView tvVeryGood;

  private ActivityGradeBinding(@NonNull LinearLayout rootView, @NonNull EditText etGrade,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RecyclerView recyclerGrade,
      @NonNull LinearLayout root, @NonNull StarView starView, @NonNull TextView tvBad,
      @NonNull TextView tvGood, @NonNull TextView tvHint, @NonNull TextView tvNormal,
      @NonNull TextView tvSubmit, @NonNull TextView tvVeryBad, @NonNull TextView tvVeryGood) {
    this.rootView = rootView;
    this.etGrade = etGrade;
    this.layoutTitle = layoutTitle;
    this.recyclerGrade = recyclerGrade;
    this.root = root;
    this.starView = starView;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvHint = tvHint;
    this.tvNormal = tvNormal;
    this.tvSubmit = tvSubmit;
    this.tvVeryBad = tvVeryBad;
    this.tvVeryGood = tvVeryGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout params have no container to resolve against, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: parent only supplies layout params here, and attaching
    // is done by hand below so the value returned is always the inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_grade, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere from this layout; if the top view is not a
   * LinearLayout, the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityGradeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before each lookup so that after a break it still names the missing view; only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.et_grade;
      EditText etGrade = ViewBindings.findChildViewById(rootView, id);
      if (etGrade == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, which looks up the title's children
      // inside it and may fail on its own terms.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.recycler_grade;
      RecyclerView recyclerGrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrade == null) {
        break missingId;
      }

      // Needs no lookup because root is the top view itself; the cast only checks its type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.star_view;
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_very_bad;
      TextView tvVeryBad = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryBad == null) {
        break missingId;
      }

      id = R.id.tv_very_good;
      TextView tvVeryGood = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryGood == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field.
      return new ActivityGradeBinding((LinearLayout) rootView, etGrade, binding_layoutTitle,
          recyclerGrade, root, starView, tvBad, tvGood, tvHint, tvNormal, tvSubmit, tvVeryBad,
          tvVeryGood);
    }
    // Example: if tv_hint is absent, the break leaves id at R.id.tv_hint and the message ends with
    // its full name in package:type/entry form, such as id/tv_hint after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
