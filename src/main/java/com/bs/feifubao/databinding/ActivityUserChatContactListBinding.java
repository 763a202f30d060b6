/*
 * Binds the activity_user_chat_contact_list layout: a list inside a SmartRefreshLayout, a bottom
 * bar with a check box, a count label and a rounded text view, plus the included title layout.
 * Either inflate overload inflates the layout and calls bind. bind finds every required view in a
 * fixed order and builds the binding through the private constructor. The first missing ID throws
 * NullPointerException with that ID's resource name, so a caller never gets a binding with null
 * fields.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserChatContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Refers to the same view as rootView. bind casts the top view instead of searching beneath it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCount;

  /**
   * A RadiusTextView from the UI library in use. The layout must hold that class, or a subclass of
   * it, at this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvSay;

  private ActivityUserChatContactListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CheckBox cbCheck,
      @NonNull LinearLayout countLayout, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout root, @NonNull TextView tvCount, @NonNull RadiusTextView tvSay) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cbCheck = cbCheck;
    this.countLayout = countLayout;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.tvCount = tvCount;
    this.tvSay = tvSay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view. Attaching to parent, when
    // requested, is done separately on the next line.
    View root = inflater.inflate(R.layout.activity_user_chat_contact_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatContactListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error lines. id
    // still holds the ID that was just tried.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title layout is validated here by its own bind. A child missing inside it
      // throws before recycler is looked up.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_say;
      RadiusTextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
        break missingId;
      }

      // The argument order follows the constructor exactly. bottomLayout and countLayout are both
      // LinearLayouts, so swapping them would compile and bind the wrong views.
      return new ActivityUserChatContactListBinding((LinearLayout) rootView, bottomLayout, cbCheck,
          countLayout, binding_layoutTitle, recycler, refreshLayout, root, tvCount, tvSay);
    }
    // Example: if tv_count is absent, the six lookups before it succeed and id is R.id.tv_count.
    // tv_say is never checked, and the message names only tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
