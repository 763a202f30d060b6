/*
 * Binds a layout whose RelativeLayout root holds an ImageView and a CardView, giving callers typed
 * access to both and to the root. Both inflate overloads inflate the layout, optionally add it to
 * a parent, and hand the root to bind. bind looks up the two children by id, casts the root, and
 * then calls the private constructor, so every field of an instance is non-null.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemKlHomeFeedNewsNoteAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoteAdvIcon;

  /**
   * Declared as CardView, so bind throws ClassCastException if the view carrying this id is of
   * another type.
   */
  @NonNull
  public final CardView llNoteAdv;

  @NonNull
  public final RelativeLayout rlItemParent;

  private ItemKlHomeFeedNewsNoteAdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoteAdvIcon, @NonNull CardView llNoteAdv,
      @NonNull RelativeLayout rlItemParent) {
    this.rootView = rootView;
    this.ivNoteAdvIcon = ivNoteAdvIcon;
    this.llNoteAdv = llNoteAdv;
    this.rlItemParent = rlItemParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedNewsNoteAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedNewsNoteAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflating; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_kl_home_feed_news_note_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedNewsNoteAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that was absent, e.g.
    // ll_note_adv when only the icon was found.
    missingId: {
      id = R.id.iv_note_adv_icon;
      ImageView ivNoteAdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteAdvIcon == null) {
        break missingId;
      }

      id = R.id.ll_note_adv;
      CardView llNoteAdv = ViewBindings.findChildViewById(rootView, id);
      if (llNoteAdv == null) {
        break missingId;
      }

      // The root carries this id; the cast reuses it because findChildViewById does not match the
      // root itself.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      return new ItemKlHomeFeedNewsNoteAdBinding((RelativeLayout) rootView, ivNoteAdvIcon, llNoteAdv,
          rlItemParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
