/*
 * Holds the item_score_sign_list root LinearLayout and four TextViews taken from it. inflate
 * produces the view tree and passes it to bind. bind fetches each view by id under that root in a
 * fixed order, then either calls the private constructor with all four or throws if any is absent.
 * The object keeps these references for its whole life and exposes the root through getRoot.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemScoreSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndLine;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignScore;

  @NonNull
  public final TextView tvStartLine;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ItemScoreSignListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndLine,
      @NonNull TextView tvSignDate, @NonNull TextView tvSignScore,
      @NonNull TextView tvStartLine) {
    this.rootView = rootView;
    this.tvEndLine = tvEndLine;
    this.tvSignDate = tvSignDate;
    this.tvSignScore = tvSignScore;
    this.tvStartLine = tvStartLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_score_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreSignListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the block so the failure code after it can still read the last id
    // tried.
    missingId: {
      id = R.id.tv_end_line;
      TextView tvEndLine = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLine == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_score;
      TextView tvSignScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSignScore == null) {
        break missingId;
      }

      id = R.id.tv_start_line;
      TextView tvStartLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLine == null) {
        break missingId;
      }

      return new ItemScoreSignListBinding((LinearLayout) rootView, tvEndLine, tvSignDate,
          tvSignScore, tvStartLine);
    }
    // If tv_start_line is the only missing view, the first three lookups pass and id is
    // R.id.tv_start_line when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
