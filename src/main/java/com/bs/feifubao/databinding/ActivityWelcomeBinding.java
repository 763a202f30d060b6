/*
 * Binds the activity_welcome layout, whose RelativeLayout root holds an indicator, a custom pager
 * and two rounded text views. Callers inflate the layout or pass an existing tree to bind; bind
 * looks the four views up in order, magic_indicator, myviewpager, tv_enter, tv_skip, and builds
 * the object only when all of them are present. A missing one ends the lookups and raises a
 * NullPointerException naming that id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike some other bindings here, this layout exposes no separate public
   * field for the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyViewPager myviewpager;

  @NonNull
  public final RadiusTextView tvEnter;

  @NonNull
  public final RadiusTextView tvSkip;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull MyViewPager myviewpager,
      @NonNull RadiusTextView tvEnter, @NonNull RadiusTextView tvSkip) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.myviewpager = myviewpager;
    this.tvEnter = tvEnter;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called without attaching, so the parent only shapes layout params; an
   * explicit addView follows when attaching is requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Lookup order decides the reported id: if both tv_enter and tv_skip are absent, only tv_enter
    // is named.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.myviewpager;
      MyViewPager myviewpager = ViewBindings.findChildViewById(rootView, id);
      if (myviewpager == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      RadiusTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      RadiusTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups; a root that is not a RelativeLayout
      // throws ClassCastException instead of a missing-view error.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, magicIndicator, myviewpager,
          tvEnter, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
