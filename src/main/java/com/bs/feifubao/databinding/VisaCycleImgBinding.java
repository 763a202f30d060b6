/*
 * Binds the visa_cycle_img layout: a RelativeLayout root with a ViewPager, a circles layout, add
 * and tag layouts and a name text. The inflate overloads create the view tree and pass its root to
 * bind, which checks the five children in order and throws on the first missing one. The adRl
 * field is not looked up but is the root itself, so adRl and getRoot return the same object.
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
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class VisaCycleImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final ViewPager advPager;

  @NonNull
  public final LinearLayout circles;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvName;

  private VisaCycleImgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull ViewPager advPager, @NonNull LinearLayout circles, @NonNull LinearLayout layoutAdd,
      @NonNull LinearLayout layoutTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.advPager = advPager;
    this.circles = circles;
    this.layoutAdd = layoutAdd;
    this.layoutTag = layoutTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaCycleImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaCycleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.visa_cycle_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaCycleImgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // adRl names the root itself, so it is taken by cast rather than looked up. The cast throws
      // ClassCastException before any child lookup if the root is another type.
      RelativeLayout adRl = (RelativeLayout) rootView;

      id = R.id.adv_pager;
      ViewPager advPager = ViewBindings.findChildViewById(rootView, id);
      if (advPager == null) {
        break missingId;
      }

      id = R.id.circles;
      LinearLayout circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new VisaCycleImgBinding((RelativeLayout) rootView, adRl, advPager, circles, layoutAdd,
          layoutTag, tvName);
    }
    // id holds the last ID tried. If adv_pager, circles and layout_add are found but layout_tag is
    // not, the message names layout_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
