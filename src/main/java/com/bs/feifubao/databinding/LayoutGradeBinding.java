/*
 * Binds the grade-picker layout, rooted at a RadiusLinearLayout, to five RadioButton fields and
 * one RadioGroup. The inflate overloads inflate R.layout.layout_grade and pass the root to bind.
 * bind resolves each child by ID, rb_grade_1 through rb_grade_5 and then rg_grade, and either
 * returns the filled binding or throws naming the first ID it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class LayoutGradeBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadioButton rbGrade1;

  @NonNull
  public final RadioButton rbGrade2;

  @NonNull
  public final RadioButton rbGrade3;

  @NonNull
  public final RadioButton rbGrade4;

  @NonNull
  public final RadioButton rbGrade5;

  @NonNull
  public final RadioGroup rgGrade;

  private LayoutGradeBinding(@NonNull RadiusLinearLayout rootView, @NonNull RadioButton rbGrade1,
      @NonNull RadioButton rbGrade2, @NonNull RadioButton rbGrade3, @NonNull RadioButton rbGrade4,
      @NonNull RadioButton rbGrade5, @NonNull RadioGroup rgGrade) {
    this.rootView = rootView;
    this.rbGrade1 = rbGrade1;
    this.rbGrade2 = rbGrade2;
    this.rbGrade3 = rbGrade3;
    this.rbGrade4 = rbGrade4;
    this.rbGrade5 = rbGrade5;
    this.rgGrade = rgGrade;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. Attaching is done explicitly
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradeBinding bind(@NonNull View rootView) {
    int id;
    // If rb_grade_1 and rg_grade are both absent, the break happens at the first check, so the
    // exception names rb_grade_1 only.
    missingId: {
      id = R.id.rb_grade_1;
      // findChildViewById skips rootView itself and searches only its descendants, so an ID
      // carried by the root would not be found here.
      RadioButton rbGrade1 = ViewBindings.findChildViewById(rootView, id);
      if (rbGrade1 == null) {
        break missingId;
      }

      id = R.id.rb_grade_2;
      RadioButton rbGrade2 = ViewBindings.findChildViewById(rootView, id);
      if (rbGrade2 == null) {
        break missingId;
      }

      id = R.id.rb_grade_3;
      RadioButton rbGrade3 = ViewBindings.findChildViewById(rootView, id);
      if (rbGrade3 == null) {
        break missingId;
      }

      id = R.id.rb_grade_4;
      RadioButton rbGrade4 = ViewBindings.findChildViewById(rootView, id);
      if (rbGrade4 == null) {
        break missingId;
      }

      id = R.id.rb_grade_5;
      RadioButton rbGrade5 = ViewBindings.findChildViewById(rootView, id);
      if (rbGrade5 == null) {
        break missingId;
      }

      id = R.id.rg_grade;
      RadioGroup rgGrade = ViewBindings.findChildViewById(rootView, id);
      if (rgGrade == null) {
        break missingId;
      }

      // rootView must be a RadiusLinearLayout for this cast to succeed; when reached through
      // inflate, it is the layout's root element.
      return new LayoutGradeBinding((RadiusLinearLayout) rootView, rbGrade1, rbGrade2, rbGrade3,
          rbGrade4, rbGrade5, rgGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends here as a NullPointerException rather than a partly filled binding,
    // so every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
