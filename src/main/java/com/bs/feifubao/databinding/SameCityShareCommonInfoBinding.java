/*
 * Provides a holder for the same_city_share_common_info layout with three required children: a
 * CircleImageView and two TextViews under a LinearLayout root. inflate builds the tree and
 * forwards it to bind, which searches for the three ids in turn and throws a NullPointerException
 * naming the first one absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SameCityShareCommonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView sameCityDetailIcon;

  @NonNull
  public final TextView sameCityDetailName;

  @NonNull
  public final TextView sameCityDetailTagHelp;

  /**
   * Reachable only from bind, so the three view arguments are known to be non-null.
   */
  private SameCityShareCommonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView sameCityDetailIcon, @NonNull TextView sameCityDetailName,
      @NonNull TextView sameCityDetailTagHelp) {
    this.rootView = rootView;
    this.sameCityDetailIcon = sameCityDetailIcon;
    this.sameCityDetailName = sameCityDetailName;
    this.sameCityDetailTagHelp = sameCityDetailTagHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attachment; the root is returned detached.
   */
  @NonNull
  public static SameCityShareCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameCityShareCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.same_city_share_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCityShareCommonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Three checks, in the order icon, name, tag help; a layout that has the icon but lacks
    // same_city_detail_name fails at the second check and reports same_city_detail_name.
    missingId: {
      id = R.id.same_city_detail_icon;
      CircleImageView sameCityDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailIcon == null) {
        break missingId;
      }

      id = R.id.same_city_detail_name;
      TextView sameCityDetailName = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailName == null) {
        break missingId;
      }

      id = R.id.same_city_detail_tag_help;
      TextView sameCityDetailTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailTagHelp == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException here,
      // after the children were found.
      return new SameCityShareCommonInfoBinding((LinearLayout) rootView, sameCityDetailIcon,
          sameCityDetailName, sameCityDetailTagHelp);
    }
    // id still holds the failing id, so getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
