/*
 * Binds the list layout R.layout.shoppingmain_customerservicedetail_justlist_layout, whose root is
 * a RelativeLayout, to a title text, a close container and a RecyclerView. inflate builds the tree
 * and passes its root to bind. bind finds all three children or throws a NullPointerException that
 * names the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ShoppingmainCustomerservicedetailJustlistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final LinearLayout closeTv;

  @NonNull
  public final RecyclerView justRecyclerview;

  private ShoppingmainCustomerservicedetailJustlistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressTitleTv, @NonNull LinearLayout closeTv,
      @NonNull RecyclerView justRecyclerview) {
    this.rootView = rootView;
    this.addressTitleTv = addressTitleTv;
    this.closeTv = closeTv;
    this.justRecyclerview = justRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainCustomerservicedetailJustlistLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainCustomerservicedetailJustlistLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The root is added to the parent here only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.shoppingmain_customerservicedetail_justlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainCustomerservicedetailJustlistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Looks up addressTitleTv, then closeTv, then justRecyclerview; id is set before each lookup
    // so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.address_title_tv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      // close_tv is read as a LinearLayout, so the view with that ID must be a LinearLayout or a
      // subclass of it, or the assignment fails with ClassCastException.
      LinearLayout closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.just_recyclerview;
      RecyclerView justRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (justRecyclerview == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout.
      return new ShoppingmainCustomerservicedetailJustlistLayoutBinding((RelativeLayout) rootView,
          addressTitleTv, closeTv, justRecyclerview);
    }
    // Converts the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
