/*
 * Binds the activity_choose_lang layout: two MyListView lists, an image, a container and a text
 * view under a LinearLayout root. inflate creates the tree and can attach it to a parent. bind
 * looks up each child by ID in declaration order. It either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

public final class ActivityChooseLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final MyListView listView2;

  /**
   * The same object as rootView, taken by cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView;

  /**
   * listView and listView2 share a type, so swapping them in the call from bind would compile but
   * would bind each field to the other list.
   */
  private ActivityChooseLangBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutLeft, @NonNull MyListView listView,
      @NonNull MyListView listView2, @NonNull LinearLayout root, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutLeft = layoutLeft;
    this.listView = listView;
    this.listView2 = listView2;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_lang, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLangBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.listView;
      // The view under this ID must be a MyListView or a subclass; otherwise the assignment throws
      // a ClassCastException rather than reporting the view as missing.
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView2;
      MyListView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      // The root cannot be absent, so it has no null check and leaves id unchanged. A root that is
      // not a LinearLayout fails here with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityChooseLangBinding((LinearLayout) rootView, ivBack, layoutLeft, listView,
          listView2, root, textView);
    }
    // Example: if only textView is absent, every earlier step passes, id ends as R.id.textView,
    // and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
