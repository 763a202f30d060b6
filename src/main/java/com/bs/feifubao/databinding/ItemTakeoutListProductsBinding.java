/*
 * Binds the item_takeout_list_products layout, whose FrameLayout root holds a close icon, a
 * RecyclerView and two text views. inflate builds the tree and hands it to bind. bind finds the
 * four children by id in order and throws NullPointerException naming the first absent id instead
 * of returning a partial binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTakeoutListProductsBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView ivClose;

   /**
    * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
    */
   @NonNull
   public final RecyclerView recycler;

   @NonNull
   public final TextView tvSubtitle;

   @NonNull
   public final TextView tvTitle;

   private ItemTakeoutListProductsBinding(@NonNull FrameLayout rootView,
       @NonNull ImageView ivClose, @NonNull RecyclerView recycler, @NonNull TextView tvSubtitle,
       @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutListProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutListProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and passing attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_takeout_list_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutListProductsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Checked first, so a layout missing both iv_close and tv_title reports iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new ItemTakeoutListProductsBinding((FrameLayout) rootView, ivClose, recycler,
          tvSubtitle, tvTitle);
    }
    // Turns the failing id into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
