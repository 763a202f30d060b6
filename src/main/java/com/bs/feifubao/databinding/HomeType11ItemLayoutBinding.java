/*
 * Binds the views of home_type11_item_layout, a LinearLayout root with a card, an image, a title
 * and a content text, to typed fields. Both inflate overloads end in bind. bind resolves four
 * required children by id and throws, naming the first one it cannot find. The root is also stored
 * in type04Layout, so it can be reached through either that field or getRoot.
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

public final class HomeType11ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView houseContent;

  @NonNull
  public final ImageView houseImg;

  @NonNull
  public final TextView houseTitlename;

  /**
   * Set in bind to the root view itself, so it never differs from getRoot().
   */
  @NonNull
  public final LinearLayout type04Layout;

  private HomeType11ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull TextView houseContent, @NonNull ImageView houseImg,
      @NonNull TextView houseTitlename, @NonNull LinearLayout type04Layout) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.houseContent = houseContent;
    this.houseImg = houseImg;
    this.houseTitlename = houseTitlename;
    this.type04Layout = type04Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeType11ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeType11ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout root, not the parent, comes back. A true
    // attachToParent then adds it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_type11_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeType11ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the id whose lookup returned null. The order is
    // cardview, house_content, house_img, house_titlename, so if house_content and house_img are
    // both absent, house_content is the one reported.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.house_content;
      TextView houseContent = ViewBindings.findChildViewById(rootView, id);
      if (houseContent == null) {
        break missingId;
      }

      id = R.id.house_img;
      ImageView houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
        break missingId;
      }

      id = R.id.house_titlename;
      TextView houseTitlename = ViewBindings.findChildViewById(rootView, id);
      if (houseTitlename == null) {
        break missingId;
      }

      // Cast instead of looked up, so this step cannot hit the missing-id path. A root of another
      // type fails with ClassCastException.
      LinearLayout type04Layout = (LinearLayout) rootView;

      return new HomeType11ItemLayoutBinding((LinearLayout) rootView, cardview, houseContent,
          houseImg, houseTitlename, type04Layout);
    }
    // getResourceName maps the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
