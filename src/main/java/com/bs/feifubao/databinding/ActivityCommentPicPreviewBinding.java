/*
 * Binds the comment picture preview layout to typed fields: a LinearLayout root with a
 * FrameLayout, an ImageView, four TextViews and a HackyViewPager. inflate builds the view tree
 * from the layout resource and passes it to bind. bind fetches each child in a fixed order. It
 * either returns a binding holding all seven or throws, naming the first id it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.HackyViewPager;

public final class ActivityCommentPicPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAttributes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPager;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private ActivityCommentPicPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull TextView tvAttributes,
      @NonNull TextView tvContent, @NonNull TextView tvPager, @NonNull TextView tvUser,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.tvAttributes = tvAttributes;
    this.tvContent = tvContent;
    this.tvPager = tvPager;
    this.tvUser = tvUser;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentPicPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the missing view's id,
    // which skips the return and reaches the throw below. For example, if tv_content is absent,
    // fl_title, iv_back and tv_attributes are found first. id then holds R.id.tv_content at the
    // break, and the message names that entry. Later views are not searched.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_attributes;
      TextView tvAttributes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pager;
      TextView tvPager = ViewBindings.findChildViewById(rootView, id);
      if (tvPager == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCommentPicPreviewBinding((LinearLayout) rootView, flTitle, ivBack,
          tvAttributes, tvContent, tvPager, tvUser, viewPager);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
