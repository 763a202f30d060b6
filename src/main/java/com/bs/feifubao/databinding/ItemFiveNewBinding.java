/*
 * Holds typed references to the seven child views of the item_five_new layout, which is rooted in
 * a LinearLayout and includes a CircleImageView and a CardView. inflate builds that layout and
 * hands the root to bind. bind finds each child by ID in a fixed order and builds the binding only
 * if all are present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFiveNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the CircleImageView type, so the view at head_img must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView imageView;

  /**
   * A CardView inside the root, not the root itself; the root is the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView zanTv;

  private ItemFiveNewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headImg,
      @NonNull ImageView imageView, @NonNull CardView layoutItem, @NonNull TextView replyTv,
      @NonNull TextView textView, @NonNull TextView tvTitle, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.imageView = imageView;
    this.layoutItem = layoutItem;
    this.replyTv = replyTv;
    this.textView = textView;
    this.tvTitle = tvTitle;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than by the inflater; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_five_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiveNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is head_img, imageView, layout_item, reply_tv, textView, tv_title, zan_tv;
    // id keeps the current one so the error names the first failure, for example a missing
    // reply_tv after three successful lookups.
    missingId: {
      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_item;
      CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new ItemFiveNewBinding((LinearLayout) rootView, headImg, imageView, layoutItem,
          replyTv, textView, tvTitle, zanTv);
    }
    // Only reached by break out of the block above, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
