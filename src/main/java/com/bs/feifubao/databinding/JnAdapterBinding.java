/*
 * Binds the jn_adapter layout, whose root is a RelativeLayout. inflate builds the tree from that
 * resource, and bind looks up eleven child views by id, among them two CardViews, two ImageViews
 * and several nested layouts, storing them in final fields. Callers read these fields instead of
 * searching the tree again. bind throws as soon as one id has no view and names that id, so the
 * layout must keep all eleven.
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

public final class JnAdapterBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, and getRoot returns that type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout moreLay;

  @NonNull
  public final TextView readAllTv;

  /**
   * A RelativeLayout, not a TextView. The lookup result is cast to RelativeLayout, so the view
   * with id tag_tv must be one.
   */
  @NonNull
  public final RelativeLayout tagTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout view01;

  /**
   * Private; bind passes only views it has already checked, so no argument is null.
   */
  private JnAdapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull CardView cardview1, @NonNull TextView descTv, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull RelativeLayout moreLay, @NonNull TextView readAllTv,
      @NonNull RelativeLayout tagTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull LinearLayout view01) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview1 = cardview1;
    this.descTv = descTv;
    this.img = img;
    this.img1 = img1;
    this.moreLay = moreLay;
    this.readAllTv = readAllTv;
    this.tagTv = tagTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. The explicit addView below
    // attaches it when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.jn_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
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

      id = R.id.tag_tv;
      RelativeLayout tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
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

      id = R.id.view01;
      LinearLayout view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast to RelativeLayout here, so
      // a root of another type throws ClassCastException.
      return new JnAdapterBinding((RelativeLayout) rootView, cardview, cardview1, descTv, img, img1,
          moreLay, readAllTv, tagTv, timeTv, titleTv, view01);
    }
    // Converts the failed numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
