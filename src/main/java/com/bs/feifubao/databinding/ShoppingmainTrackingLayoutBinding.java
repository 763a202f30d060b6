/*
 * Binds the views of the shoppingmain_tracking_layout resource to typed fields, so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up the nine child ids in a fixed order and calls the private constructor only when all of them
 * are present. The resulting object holds the root and its children as final references, so it
 * refers to one inflated tree for its whole life.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.StepView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentScrollView;

public final class ShoppingmainTrackingLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root's type stays LinearLayout, matching the
   * cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ContentScrollView contentScrollLayout;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final LinearLayout sendQishouLayout;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView sendTips;

  @NonNull
  public final StepView stepview;

  @NonNull
  public final RelativeLayout ttt;

  private ShoppingmainTrackingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ContentScrollView contentScrollLayout,
      @NonNull LinearLayout mapLayout, @NonNull ScrollLayout scrollDownLayout,
      @NonNull LinearLayout sendQishouLayout, @NonNull TextView sendTime,
      @NonNull TextView sendTips, @NonNull StepView stepview, @NonNull RelativeLayout ttt) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.contentScrollLayout = contentScrollLayout;
    this.mapLayout = mapLayout;
    this.scrollDownLayout = scrollDownLayout;
    this.sendQishouLayout = sendQishouLayout;
    this.sendTime = sendTime;
    this.sendTips = sendTips;
    this.stepview = stepview;
    this.ttt = ttt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainTrackingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but does not attach
    // here: inflating with attach set to true would return parent instead of the new root, and
    // bind must receive the new root.
    View root = inflater.inflate(R.layout.shoppingmain_tracking_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainTrackingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that was just
      // found missing. For example, if btn_layout is present but content_scroll_layout is not, the
      // exception names content_scroll_layout and the remaining seven ids are never searched.
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.content_scroll_layout;
      ContentScrollView contentScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollLayout == null) {
        break missingId;
      }

      id = R.id.map_layout;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.scroll_down_layout;
      ScrollLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.send_qishou_layout;
      LinearLayout sendQishouLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendQishouLayout == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.send_tips;
      TextView sendTips = ViewBindings.findChildViewById(rootView, id);
      if (sendTips == null) {
        break missingId;
      }

      id = R.id.stepview;
      StepView stepview = ViewBindings.findChildViewById(rootView, id);
      if (stepview == null) {
        break missingId;
      }

      id = R.id.ttt;
      RelativeLayout ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout; the
      // root's own id is not checked.
      return new ShoppingmainTrackingLayoutBinding((LinearLayout) rootView, btnLayout,
          contentScrollLayout, mapLayout, scrollDownLayout, sendQishouLayout, sendTime, sendTips,
          stepview, ttt);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
