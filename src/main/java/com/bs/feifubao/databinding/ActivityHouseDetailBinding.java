/*
 * Holds typed references to the views of the activity_house_detail layout so callers can reach
 * them without doing their own lookups. Either call inflate, which inflates the layout and then
 * calls bind, or pass an already inflated root straight to bind. bind looks up each required child
 * id in a fixed order and builds an instance only when every lookup finds a view. The first id
 * that finds nothing is turned into a NullPointerException naming that resource. The root must be
 * a RelativeLayout, and each child found is kept in a final public field for the life of the
 * binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHouseDetailBinding implements ViewBinding {
  /**
   * The inflated layout root. It is private and reached only through getRoot, and it is typed as
   * RelativeLayout because bind casts the root to that class before building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field from here on is assigned once, in the constructor. bind returns only
   * after every lookup has found a view, so none of these fields is null in any instance it
   * builds.
   */
  @NonNull
  public final ImageView addressImg;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView apartmentTv;

  @NonNull
  public final TextView areaTv;

  /**
   * Banner and the CircleImageView below come from the com.youth.banner and de.hdodenhof
   * libraries. bind looks them up by id like any platform view, so the layout must declare that
   * class, or a subclass of it, under the matching id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout callTv;

  @NonNull
  public final TextView desc1Tv;

  @NonNull
  public final TextView desc2Tv;

  @NonNull
  public final TextView desc3Tv;

  @NonNull
  public final TextView desc4Tv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final LinearLayout helpTv;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView payTypeTvAddress;

  @NonNull
  public final TextView rentingStyleTv;

  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  @NonNull
  public final TextView tag3Tv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvHouseEnvironment;

  @NonNull
  public final TextView tvLeftMessageTitle;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSendPerson;

  @NonNull
  public final TextView tvSendPerson1;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The parameters follow the same order as the field declarations, and
   * a call that swaps two arguments of the same type would still compile.
   */
  private ActivityHouseDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addressImg,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressTv,
      @NonNull TextView apartmentTv, @NonNull TextView areaTv, @NonNull Banner banner,
      @NonNull LinearLayout callTv, @NonNull TextView desc1Tv, @NonNull TextView desc2Tv,
      @NonNull TextView desc3Tv, @NonNull TextView desc4Tv, @NonNull TextView descTv,
      @NonNull CircleImageView headImg, @NonNull FrameLayout headLayout,
      @NonNull LinearLayout helpTv, @NonNull ImageView ivCollection, @NonNull ImageView ivShare,
      @NonNull ImageView ivState, @NonNull ImageView ivback, @NonNull LinearLayout llHouseType,
      @NonNull LinearLayout llStyle, @NonNull TextView moneyTv, @NonNull NestedScrollView nestScroll,
      @NonNull TextView payTypeTv, @NonNull TextView payTypeTvAddress,
      @NonNull TextView rentingStyleTv, @NonNull TextView tag1Tv, @NonNull TextView tag2Tv,
      @NonNull TextView tag3Tv, @NonNull TextView timeTv, @NonNull TextView timeTv1,
      @NonNull TextView titleTv, @NonNull TextView tvHouseEnvironment,
      @NonNull TextView tvLeftMessageTitle, @NonNull TextView tvLookMore, @NonNull TextView tvMoney,
      @NonNull TextView tvSendPerson, @NonNull TextView tvSendPerson1) {
    this.rootView = rootView;
    this.addressImg = addressImg;
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.apartmentTv = apartmentTv;
    this.areaTv = areaTv;
    this.banner = banner;
    this.callTv = callTv;
    this.desc1Tv = desc1Tv;
    this.desc2Tv = desc2Tv;
    this.desc3Tv = desc3Tv;
    this.desc4Tv = desc4Tv;
    this.descTv = descTv;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.helpTv = helpTv;
    this.ivCollection = ivCollection;
    this.ivShare = ivShare;
    this.ivState = ivState;
    this.ivback = ivback;
    this.llHouseType = llHouseType;
    this.llStyle = llStyle;
    this.moneyTv = moneyTv;
    this.nestScroll = nestScroll;
    this.payTypeTv = payTypeTv;
    this.payTypeTvAddress = payTypeTvAddress;
    this.rentingStyleTv = rentingStyleTv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.tag3Tv = tag3Tv;
    this.timeTv = timeTv;
    this.timeTv1 = timeTv1;
    this.titleTv = titleTv;
    this.tvHouseEnvironment = tvHouseEnvironment;
    this.tvLeftMessageTitle = tvLeftMessageTitle;
    this.tvLookMore = tvLookMore;
    this.tvMoney = tvMoney;
    this.tvSendPerson = tvSendPerson;
    this.tvSendPerson1 = tvSendPerson1;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form takes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_house_detail and binds it. parent may be null only when attachToParent is
   * false; with a null parent and true, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from that parent while leaving the attach to the explicit addView below. As a result, the
    // inflated layout itself is returned here and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_house_detail, parent, false);
    // attachToParent only decides whether the root is added to parent; the binding returned is
    // built the same way in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails, the view has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed order and fails on the first one that is
   * absent. For example, if the layout lacks address_tv, the first two lookups succeed, the third
   * returns null, and the exception names address_tv; the later ids are never checked.
   */
  @NonNull
  public static ActivityHouseDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. It is declared outside the labeled block so the
    // code after the block can still read the id whose lookup failed.
    int id;
    // Every null check leaves this block with break missingId, skipping the return and falling
    // through to the throw below. The block can end normally only through its final return.
    missingId: {
      id = R.id.address_img;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none matches. The result is cast to the local's type, so a view of
      // another class under this id throws ClassCastException instead of taking the break.
      ImageView addressImg = ViewBindings.findChildViewById(rootView, id);
      if (addressImg == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.apartment_tv;
      TextView apartmentTv = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.call_tv;
      LinearLayout callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.desc1_tv;
      TextView desc1Tv = ViewBindings.findChildViewById(rootView, id);
      if (desc1Tv == null) {
        break missingId;
      }

      id = R.id.desc2_tv;
      TextView desc2Tv = ViewBindings.findChildViewById(rootView, id);
      if (desc2Tv == null) {
        break missingId;
      }

      id = R.id.desc3_tv;
      TextView desc3Tv = ViewBindings.findChildViewById(rootView, id);
      if (desc3Tv == null) {
        break missingId;
      }

      id = R.id.desc4_tv;
      TextView desc4Tv = ViewBindings.findChildViewById(rootView, id);
      if (desc4Tv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.headLayout;
      FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.help_tv;
      LinearLayout helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ll_house_type;
      LinearLayout llHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_type_tv_address;
      TextView payTypeTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTvAddress == null) {
        break missingId;
      }

      id = R.id.renting_style_tv;
      TextView rentingStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (rentingStyleTv == null) {
        break missingId;
      }

      id = R.id.tag1_tv;
      TextView tag1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tag1Tv == null) {
        break missingId;
      }

      id = R.id.tag2_tv;
      TextView tag2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tag2Tv == null) {
        break missingId;
      }

      id = R.id.tag3_tv;
      TextView tag3Tv = ViewBindings.findChildViewById(rootView, id);
      if (tag3Tv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_house_environment;
      TextView tvHouseEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_left_message_title;
      TextView tvLeftMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_send_person;
      TextView tvSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPerson == null) {
        break missingId;
      }

      id = R.id.tv_send_person1;
      TextView tvSendPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPerson1 == null) {
        break missingId;
      }

      // Reached only when all 38 lookups have succeeded. The cast of the root to RelativeLayout
      // still throws ClassCastException if the top view is some other class, even though every
      // child has been found.
      return new ActivityHouseDetailBinding((RelativeLayout) rootView, addressImg, addressLayout,
          addressTv, apartmentTv, areaTv, banner, callTv, desc1Tv, desc2Tv, desc3Tv, desc4Tv, descTv,
          headImg, headLayout, helpTv, ivCollection, ivShare, ivState, ivback, llHouseType, llStyle,
          moneyTv, nestScroll, payTypeTv, payTypeTvAddress, rentingStyleTv, tag1Tv, tag2Tv, tag3Tv,
          timeTv, timeTv1, titleTv, tvHouseEnvironment, tvLeftMessageTitle, tvLookMore, tvMoney,
          tvSendPerson, tvSendPerson1);
    }
    // id still holds the value whose lookup returned null. getResourceName turns it into the
    // package:type/entry form; a missing time_tv1, for example, yields a name ending in
    // id/time_tv1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
