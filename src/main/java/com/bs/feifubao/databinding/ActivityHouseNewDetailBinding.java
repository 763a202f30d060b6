/*
 * Binds the sixteen required views of the activity_house_new_detail layout, whose root is a
 * RelativeLayout rather than the LinearLayout of the list bindings. inflate builds the layout and
 * hands the root to bind. bind fetches the ids in a fixed order, stopping at the first absent one.
 * Only when all are found does it pass them, with the root, to the private constructor. Callers
 * then read the views through the public final fields and the root through getRoot.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class ActivityHouseNewDetailBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields starting with a capital letter pair with ids starting with an underscore, such as
   * ContentTv with _content_tv and DetailEdit with _detail_edit.
   */
  @NonNull
  public final TextView ContentTv;

  @NonNull
  public final ImageView DetailCollection;

  @NonNull
  public final RelativeLayout DetailComment;

  @NonNull
  public final EditText DetailEdit;

  @NonNull
  public final ImageView DetailShare;

  @NonNull
  public final TextView PicPosition;

  @NonNull
  public final TextView TitleName;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView morebtn;

  /**
   * The view under the pager id must be an androidx ViewPager or a subclass, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView talkImg;

  @NonNull
  public final TextView talkNum;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout tvLayout;

  /**
   * Reached only from bind once all sixteen views are found, so no field is ever null.
   */
  private ActivityHouseNewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ContentTv, @NonNull ImageView DetailCollection,
      @NonNull RelativeLayout DetailComment, @NonNull EditText DetailEdit,
      @NonNull ImageView DetailShare, @NonNull TextView PicPosition, @NonNull TextView TitleName,
      @NonNull ImageView backbtn, @NonNull LinearLayout bottomLayout, @NonNull TextView moneyTv,
      @NonNull ImageView morebtn, @NonNull ViewPager pager, @NonNull ImageView talkImg,
      @NonNull TextView talkNum, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout tvLayout) {
    this.rootView = rootView;
    this.ContentTv = ContentTv;
    this.DetailCollection = DetailCollection;
    this.DetailComment = DetailComment;
    this.DetailEdit = DetailEdit;
    this.DetailShare = DetailShare;
    this.PicPosition = PicPosition;
    this.TitleName = TitleName;
    this.backbtn = backbtn;
    this.bottomLayout = bottomLayout;
    this.moneyTv = moneyTv;
    this.morebtn = morebtn;
    this.pager = pager;
    this.talkImg = talkImg;
    this.talkNum = talkNum;
    this.topLayout = topLayout;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the RelativeLayout root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and never attaches. If attachToParent is true,
    // parent must be non-null. The root is added before bind runs, so it stays in parent even when
    // bind throws.
    View root = inflater.inflate(R.layout.activity_house_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseNewDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id._content_tv;
      // Lookups search rootView's descendants only; a root that is not a ViewGroup fails here
      // first, so _content_tv is the id reported.
      TextView ContentTv = ViewBindings.findChildViewById(rootView, id);
      if (ContentTv == null) {
        break missingId;
      }

      id = R.id._detail_collection;
      ImageView DetailCollection = ViewBindings.findChildViewById(rootView, id);
      if (DetailCollection == null) {
        break missingId;
      }

      id = R.id._detail_comment;
      RelativeLayout DetailComment = ViewBindings.findChildViewById(rootView, id);
      if (DetailComment == null) {
        break missingId;
      }

      id = R.id._detail_edit;
      EditText DetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (DetailEdit == null) {
        break missingId;
      }

      id = R.id._detail_share;
      ImageView DetailShare = ViewBindings.findChildViewById(rootView, id);
      if (DetailShare == null) {
        break missingId;
      }

      id = R.id._pic_position;
      TextView PicPosition = ViewBindings.findChildViewById(rootView, id);
      if (PicPosition == null) {
        break missingId;
      }

      id = R.id._title_name;
      TextView TitleName = ViewBindings.findChildViewById(rootView, id);
      if (TitleName == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.morebtn;
      ImageView morebtn = ViewBindings.findChildViewById(rootView, id);
      if (morebtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.talk_img;
      ImageView talkImg = ViewBindings.findChildViewById(rootView, id);
      if (talkImg == null) {
        break missingId;
      }

      id = R.id.talk_num;
      TextView talkNum = ViewBindings.findChildViewById(rootView, id);
      if (talkNum == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      LinearLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // After all lookups succeed, the root is cast to RelativeLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityHouseNewDetailBinding((RelativeLayout) rootView, ContentTv,
          DetailCollection, DetailComment, DetailEdit, DetailShare, PicPosition, TitleName, backbtn,
          bottomLayout, moneyTv, morebtn, pager, talkImg, talkNum, topLayout, tvLayout);
    }
    // The resource name has the full package:type/entry form, so an absent morebtn yields a name
    // ending in id/morebtn. If talk_img and top_layout are both absent, only talk_img is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
