/*
 * Binds the popup_activity_rules layout, whose root is a RelativeLayout, to a close image, a
 * LinearLayout container and a rules TextView. inflate turns the layout into views and passes the
 * root to bind. bind resolves the three children in a fixed order and builds the binding only when
 * all are found; otherwise it throws, naming the missing one. Callers then reach the views through
 * the public final fields and getRoot.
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

public final class PopupActivityRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPopCon;

  @NonNull
  public final TextView tvRules;

  private PopupActivityRulesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPopCon, @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPopCon = llPopCon;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the root by hand, because inflating with
    // attach true would return parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.popup_activity_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivityRulesBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_pop_con;
      LinearLayout llPopCon = ViewBindings.findChildViewById(rootView, id);
      if (llPopCon == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      return new PopupActivityRulesBinding((RelativeLayout) rootView, ivClose, llPopCon, tvRules);
    }
    // If iv_close and tv_rules were both missing, only iv_close is reported, since the lookups
    // stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
