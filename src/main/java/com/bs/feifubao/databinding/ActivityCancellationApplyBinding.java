/*
 * Binds the cancellation-apply layout, rooted at a LinearLayout, exposing a next button, a
 * protocol icon and text, a reason list, a content container and the nested title bar. Inflation
 * goes through inflate, which leaves attachment to an explicit addView and then calls bind. bind
 * resolves each child and constructs the object only when none is missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityCancellationApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivProtocol;

  /**
   * Holds the included title's own binding, built by LayoutTitleWhiteBinding.bind on the view
   * found under layoutTitle.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView, exposed publicly under the name root in addition to getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvProtocol;

  private ActivityCancellationApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivProtocol, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull LinearLayout llContent, @NonNull LinearLayout root, @NonNull RecyclerView rvReason,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivProtocol = ivProtocol;
    this.layoutTitle = layoutTitle;
    this.llContent = llContent;
    this.root = root;
    this.rvReason = rvReason;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater derive layout params from it; a
    // null parent with attachToParent true makes the next addView throw.
    View root = inflater.inflate(R.layout.activity_cancellation_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationApplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the title binding surfaces from
      // that nested bind instead of this method's missing-view message.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root cast sits among the lookups but does not change id, so it cannot affect which
      // view a later failure names; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      return new ActivityCancellationApplyBinding((LinearLayout) rootView, btnNext, ivProtocol,
          binding_layoutTitle, llContent, root, rvReason, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
