/*
 * Binds a layout whose root is itself a RecyclerView and exposes it both as the root and as the
 * field rvDanMu. No child lookups happen. bind only checks the root for null and casts it, and
 * both inflate overloads end in that bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class LayoutFeedTopicRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, because bind assigns it from the root and not from a child
   * search.
   */
  @NonNull
  public final RecyclerView rvDanMu;

  private LayoutFeedTopicRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvDanMu) {
    this.rootView = rootView;
    this.rvDanMu = rvDanMu;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedTopicRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedTopicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the RecyclerView itself and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_feed_topic_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedTopicRvBinding bind(@NonNull View rootView) {
    // This layout has no required child IDs. A null root is therefore the only failure reported
    // with a NullPointerException. A non-RecyclerView root fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvDanMu = (RecyclerView) rootView;

    return new LayoutFeedTopicRvBinding((RecyclerView) rootView, rvDanMu);
  }
}
