/*
 * Binds the dialog_choose_mall layout, a RelativeLayout root, to eleven public final fields:
 * TextViews, an EditText, four ImageViews and a MaxHeightRecyclerView. Every creation path runs
 * through bind, which looks up each child in a fixed order and returns only when all eleven are
 * present; otherwise it throws naming the first absent id. The binding holds view references only,
 * so reading or changing values such as the count text is left to callers working on these fields.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaxHeightRecyclerView;

public final class DialogChooseMallBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final MaxHeightRecyclerView chooseRecyclerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView complete;

  /**
   * Typed as EditText, so if the count id sits on a view of another type in the layout, the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText count;

  @NonNull
  public final ImageView countAdd;

  @NonNull
  public final ImageView countReduce;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  private DialogChooseMallBinding(@NonNull RelativeLayout rootView, @NonNull TextView choose,
      @NonNull MaxHeightRecyclerView chooseRecyclerView, @NonNull ImageView close,
      @NonNull TextView complete, @NonNull EditText count, @NonNull ImageView countAdd,
      @NonNull ImageView countReduce, @NonNull TextView countText, @NonNull ImageView image,
      @NonNull TextView oldPrice, @NonNull TextView price) {
    this.rootView = rootView;
    this.choose = choose;
    this.chooseRecyclerView = chooseRecyclerView;
    this.close = close;
    this.complete = complete;
    this.count = count;
    this.countAdd = countAdd;
    this.countReduce = countReduce;
    this.countText = countText;
    this.image = image;
    this.oldPrice = oldPrice;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView attaches only when requested and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_choose_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order matters only for error reporting: with several ids missing, the earliest in this
    // sequence, starting from choose, is the one named.
    missingId: {
      id = R.id.choose;
      TextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.choose_recycler_view;
      // This lookup is typed to MaxHeightRecyclerView, so the choose_recycler_view element must be
      // that class or a subclass of it.
      MaxHeightRecyclerView chooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.count;
      EditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_add;
      ImageView countAdd = ViewBindings.findChildViewById(rootView, id);
      if (countAdd == null) {
        break missingId;
      }

      id = R.id.count_reduce;
      ImageView countReduce = ViewBindings.findChildViewById(rootView, id);
      if (countReduce == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new DialogChooseMallBinding((RelativeLayout) rootView, choose, chooseRecyclerView,
          close, complete, count, countAdd, countReduce, countText, image, oldPrice, price);
    }
    // Only reached through a break: e.g. with choose through count_text found but image missing,
    // id is image, and old_price and price are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
