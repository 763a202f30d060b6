/*
 * Maps the activity_create_same_city layout onto typed, non-null view fields so callers use views
 * without casting or repeated lookups. Either inflate method inflates the layout and passes its
 * root to bind. bind resolves every required child by id, in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find. The included dialog layout is exposed
 * as its own DialogExamineBinding rather than as a plain View.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

public final class ActivityCreateSameCityBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as the public root field, because bind casts one rootView
   * into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout addMedia;

  @NonNull
  public final TextView categoryName;

  /**
   * A binding for the included layout, not the include's View, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final DialogExamineBinding dialog;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPublishEditPhoneClose;

  @NonNull
  public final TextView publishAddress;

  @NonNull
  public final TextView publishCheck;

  @NonNull
  public final EditText publishContent;

  @NonNull
  public final EditText publishEditOtherInfo;

  @NonNull
  public final EditText publishEditPhone;

  @NonNull
  public final TextView publishEditPrice;

  @NonNull
  public final LinearLayout publishPhoneLayout;

  @NonNull
  public final LinearLayout publishPrice;

  @NonNull
  public final EditText publishTitle;

  @NonNull
  public final LinearLayout publishType;

  /**
   * Not looked up by id: bind casts the passed root into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadow;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityCreateSameCityBinding(@NonNull RelativeLayout rootView,
      @NonNull BGASortableNinePhotoLayout addMedia, @NonNull TextView categoryName,
      @NonNull DialogExamineBinding dialog, @NonNull View dividerTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivPublishEditPhoneClose, @NonNull TextView publishAddress,
      @NonNull TextView publishCheck, @NonNull EditText publishContent,
      @NonNull EditText publishEditOtherInfo, @NonNull EditText publishEditPhone,
      @NonNull TextView publishEditPrice, @NonNull LinearLayout publishPhoneLayout,
      @NonNull LinearLayout publishPrice, @NonNull EditText publishTitle,
      @NonNull LinearLayout publishType, @NonNull RelativeLayout root,
      @NonNull NestedScrollView scrollView, @NonNull View shadow, @NonNull FrameLayout topView,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addMedia = addMedia;
    this.categoryName = categoryName;
    this.dialog = dialog;
    this.dividerTitle = dividerTitle;
    this.ivBack = ivBack;
    this.ivPublishEditPhoneClose = ivPublishEditPhoneClose;
    this.publishAddress = publishAddress;
    this.publishCheck = publishCheck;
    this.publishContent = publishContent;
    this.publishEditOtherInfo = publishEditOtherInfo;
    this.publishEditPhone = publishEditPhone;
    this.publishEditPrice = publishEditPrice;
    this.publishPhoneLayout = publishPhoneLayout;
    this.publishPrice = publishPrice;
    this.publishTitle = publishTitle;
    this.publishType = publishType;
    this.root = root;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.topView = topView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards; parent is
    // still passed so layout params are built for it. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so the lookups are the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSameCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break out of this block skips the return and lands at the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.add_media;
      BGASortableNinePhotoLayout addMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMedia == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.dialog;
      View dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }
      // The included view is wrapped right away, so any check DialogExamineBinding.bind makes runs
      // before the remaining lookups below.
      DialogExamineBinding binding_dialog = DialogExamineBinding.bind(dialog);

      id = R.id.divider_title;
      View dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_publish_edit_phone_close;
      ImageView ivPublishEditPhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishEditPhoneClose == null) {
        break missingId;
      }

      id = R.id.publish_address;
      TextView publishAddress = ViewBindings.findChildViewById(rootView, id);
      if (publishAddress == null) {
        break missingId;
      }

      id = R.id.publish_check;
      TextView publishCheck = ViewBindings.findChildViewById(rootView, id);
      if (publishCheck == null) {
        break missingId;
      }

      id = R.id.publish_content;
      EditText publishContent = ViewBindings.findChildViewById(rootView, id);
      if (publishContent == null) {
        break missingId;
      }

      id = R.id.publish_edit_other_info;
      EditText publishEditOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (publishEditOtherInfo == null) {
        break missingId;
      }

      id = R.id.publish_edit_phone;
      EditText publishEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (publishEditPhone == null) {
        break missingId;
      }

      id = R.id.publish_edit_price;
      TextView publishEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (publishEditPrice == null) {
        break missingId;
      }

      id = R.id.publish_phone_layout;
      LinearLayout publishPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishPhoneLayout == null) {
        break missingId;
      }

      id = R.id.publish_price;
      LinearLayout publishPrice = ViewBindings.findChildViewById(rootView, id);
      if (publishPrice == null) {
        break missingId;
      }

      id = R.id.publish_title;
      EditText publishTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishTitle == null) {
        break missingId;
      }

      id = R.id.publish_type;
      LinearLayout publishType = ViewBindings.findChildViewById(rootView, id);
      if (publishType == null) {
        break missingId;
      }

      // Needs no null check, because rootView is the argument itself and is declared non-null.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is passed twice, as the private root and
      // as the public root field.
      return new ActivityCreateSameCityBinding((RelativeLayout) rootView, addMedia, categoryName,
          binding_dialog, dividerTitle, ivBack, ivPublishEditPhoneClose, publishAddress,
          publishCheck, publishContent, publishEditOtherInfo, publishEditPhone, publishEditPrice,
          publishPhoneLayout, publishPrice, publishTitle, publishType, root, scrollView, shadow,
          topView, tvRight, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form. If publish_title is missing,
    // for example, the message ends with the package name, then ":id/publish_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the view's name tells the caller which view the layout lacks,
    // instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
