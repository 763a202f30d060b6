/*
 * Binds the views of the three_newscollection_list_item_layout layout, whose root is a
 * LinearLayout, into typed fields so callers can reach its nine children without repeated lookups.
 * Both inflate overloads lead into bind. bind resolves every child once and then either returns a
 * fully populated instance or throws, so no half-bound object is ever created. Callers take the
 * view to display from getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ThreeNewscollectionListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout jnLayout;

  @NonNull
  public final RelativeLayout moreLay;

  @NonNull
  public final TextView readAllTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDelete;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already been checked for null there.
   */
  private ThreeNewscollectionListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull TextView descTv, @NonNull ImageView img1,
      @NonNull RelativeLayout jnLayout, @NonNull RelativeLayout moreLay,
      @NonNull TextView readAllTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.descTv = descTv;
    this.img1 = img1;
    this.jnLayout = jnLayout;
    this.moreLay = moreLay;
    this.readAllTv = readAllTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvDelete = tvDelete;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeNewscollectionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container. Use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeNewscollectionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params made for that container, but always with attach
    // set to false. Attaching here would make inflate return the parent instead of the item root,
    // which bind needs.
    View root = inflater.inflate(R.layout.three_newscollection_list_item_layout, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeNewscollectionListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the child that was not
    // found. Reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.jn_layout;
      RelativeLayout jnLayout = ViewBindings.findChildViewById(rootView, id);
      if (jnLayout == null) {
        break missingId;
      }

      id = R.id.more_lay;
      RelativeLayout moreLay = ViewBindings.findChildViewById(rootView, id);
      if (moreLay == null) {
        break missingId;
      }

      id = R.id.read_all_tv;
      TextView readAllTv = ViewBindings.findChildViewById(rootView, id);
      if (readAllTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ThreeNewscollectionListItemLayoutBinding((LinearLayout) rootView, cardview, descTv,
          img1, jnLayout, moreLay, readAllTv, timeTv, titleTv, tvDelete);
    }
    // For example, if desc_tv is absent, id still holds R.id.desc_tv and the message ends with a
    // name of the form package:id/desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
