/*
 * Gives typed access to the score-rule layout: a CoordinatorLayout root with a RecyclerView, a
 * NestedScrollView, a detail TextView and the title area bound via LayoutTitleWhiteBinding. The
 * inflate overloads create the view from R.layout.activity_score_rule and defer to bind. Bind
 * looks up each required child and either returns a full binding or throws, naming the first ID it
 * could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityScoreRuleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind sets both from the single view passed in.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvScoreRule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvDetail;

  private ActivityScoreRuleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvScoreRule,
      @NonNull NestedScrollView scrollView, @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.root = root;
    this.rvScoreRule = rvScoreRule;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only gives layout params; the addView below attaches when
    // asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_score_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the root cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any ID is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rv_score_rule;
      RecyclerView rvScoreRule = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreRule == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before tv_detail is checked.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // tv_detail is checked last, so it is reported only when rv_score_rule, scroll_view and
      // title_layout were all found.
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new ActivityScoreRuleBinding((CoordinatorLayout) rootView, root, rvScoreRule,
          scrollView, binding_titleLayout, tvDetail);
    }
    // Example: if rv_score_rule is absent, id still equals R.id.rv_score_rule and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
