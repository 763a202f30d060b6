/*
 * Holds typed references to the views of the activity_recharge_center layout, so callers reach
 * them as fields instead of repeating id lookups. A caller either inflates the layout through one
 * of the inflate methods or passes an already inflated root to bind. Both paths end in bind, which
 * looks up every required child id and only then calls the private constructor. Every field is
 * final and set once, so a binding never changes after creation. If any id is absent from the view
 * tree, no object is built and a NullPointerException naming that id is thrown instead.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.VerticalScrollLayout;
import com.bs.feifubao.view.format_editext.FormattedEditText;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete class. It
 * exposes 45 public view fields, one per id that bind checks, and every one is required.
 */
public final class ActivityRechargeCenterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the layout's own top-level view, not a
   * looked-up child, so bind takes it straight from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * Declared as plain View, so bind accepts whatever view class carries bg_layout. A caller
   * needing a subtype must cast it.
   */
  @NonNull
  public final View bgLayout;

  @NonNull
  public final TextView chargfeeTv;

  @NonNull
  public final TextView chargrateTv;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final ImageView customService;

  @NonNull
  public final ImageView delPhone;

  @NonNull
  public final FloatViewBall floatball;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIconRate;

  @NonNull
  public final RelativeLayout layout111;

  @NonNull
  public final LinearLayout layoutMy;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout llExchangeRate;

  @NonNull
  public final TextView lookTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView packageChoise;

  /**
   * Despite the field name, this is a ListView, not a RecyclerView. An adapter set on it must be a
   * ListAdapter rather than a RecyclerView.Adapter.
   */
  @NonNull
  public final ListView phoneRecyclerview;

  @NonNull
  public final FormattedEditText phoneTv;

  @NonNull
  public final TextView phonefreeChoise;

  @NonNull
  public final TextView phpTv;

  @NonNull
  public final RecyclerView recyclerFee;

  @NonNull
  public final RecyclerView recyclerRate;

  @NonNull
  public final RelativeLayout rlArrowRight;

  @NonNull
  public final LinearLayout rlSelectContact;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final VerticalScrollLayout scrollLayoutRate;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLayout1;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvRebateTips;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView typeTv;

  /**
   * Bound to the id view_01. The field view011 below is bound to the separate id view01, and the
   * extra digit keeps the two field names apart.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view011;

  /**
   * Same pairing as above: view02 holds id view_02, while view021 holds the distinct id view02.
   */
  @NonNull
  public final View view02;

  @NonNull
  public final View view021;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout yhqLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The arguments are stored as given, with no further checks or copies.
   */
  private ActivityRechargeCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull View bgLayout, @NonNull TextView chargfeeTv, @NonNull TextView chargrateTv,
      @NonNull TextView clearHistoryTv, @NonNull ImageView customService,
      @NonNull ImageView delPhone, @NonNull FloatViewBall floatball,
      @NonNull RelativeLayout headLayout, @NonNull RelativeLayout historyLayout,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivIconRate,
      @NonNull RelativeLayout layout111, @NonNull LinearLayout layoutMy,
      @NonNull MyListView listView, @NonNull LinearLayout llExchangeRate,
      @NonNull TextView lookTv, @NonNull TextView moreTv, @NonNull NestedScrollView nsRoot,
      @NonNull TextView okTv, @NonNull TextView packageChoise, @NonNull ListView phoneRecyclerview,
      @NonNull FormattedEditText phoneTv, @NonNull TextView phonefreeChoise,
      @NonNull TextView phpTv, @NonNull RecyclerView recyclerFee, @NonNull RecyclerView recyclerRate,
      @NonNull RelativeLayout rlArrowRight, @NonNull LinearLayout rlSelectContact,
      @NonNull RecyclerView rvType, @NonNull VerticalScrollLayout scrollLayoutRate,
      @NonNull TextView titleTv, @NonNull LinearLayout topLayout1, @NonNull TextView tvMore,
      @NonNull TextView tvMy, @NonNull TextView tvRebateTips, @NonNull TextView tvRight,
      @NonNull TextView tvYhq, @NonNull TextView typeTv, @NonNull View view01, @NonNull View view011,
      @NonNull View view02, @NonNull View view021, @NonNull View view1,
      @NonNull LinearLayout yhqLayout) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bgLayout = bgLayout;
    this.chargfeeTv = chargfeeTv;
    this.chargrateTv = chargrateTv;
    this.clearHistoryTv = clearHistoryTv;
    this.customService = customService;
    this.delPhone = delPhone;
    this.floatball = floatball;
    this.headLayout = headLayout;
    this.historyLayout = historyLayout;
    this.ivArrowRight = ivArrowRight;
    this.ivIconRate = ivIconRate;
    this.layout111 = layout111;
    this.layoutMy = layoutMy;
    this.listView = listView;
    this.llExchangeRate = llExchangeRate;
    this.lookTv = lookTv;
    this.moreTv = moreTv;
    this.nsRoot = nsRoot;
    this.okTv = okTv;
    this.packageChoise = packageChoise;
    this.phoneRecyclerview = phoneRecyclerview;
    this.phoneTv = phoneTv;
    this.phonefreeChoise = phonefreeChoise;
    this.phpTv = phpTv;
    this.recyclerFee = recyclerFee;
    this.recyclerRate = recyclerRate;
    this.rlArrowRight = rlArrowRight;
    this.rlSelectContact = rlSelectContact;
    this.rvType = rvType;
    this.scrollLayoutRate = scrollLayoutRate;
    this.titleTv = titleTv;
    this.topLayout1 = topLayout1;
    this.tvMore = tvMore;
    this.tvMy = tvMy;
    this.tvRebateTips = tvRebateTips;
    this.tvRight = tvRight;
    this.tvYhq = tvYhq;
    this.typeTv = typeTv;
    this.view01 = view01;
    this.view011 = view011;
    this.view02 = view02;
    this.view021 = view021;
    this.view1 = view1;
    this.yhqLayout = yhqLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere. The caller places it itself, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent, and bind receives the view it expects. Passing parent still lets the
    // inflater build LayoutParams that suit the parent's type.
    View root = inflater.inflate(R.layout.activity_recharge_center, parent, false);
    // Adding the root by hand afterwards gives the same tree as attaching during inflation. When
    // attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on its own for a root inflated elsewhere, such as in a fragment or a list item.
   * rootView must be the layout's top-level LinearLayout, or the final cast throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityRechargeCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // id always holds the most recently tried id. After a break out of this labeled block, it
    // therefore names exactly the child that was not found. Reaching the return inside the block
    // skips the error path entirely.
    missingId: {
      id = R.id.back_tv;
      // findChildViewById searches beneath rootView by id and yields null when nothing matches.
      // The result is assigned to the declared type unchecked, so a view of another class under
      // this id fails here with ClassCastException rather than being reported as missing.
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.chargfee_tv;
      TextView chargfeeTv = ViewBindings.findChildViewById(rootView, id);
      if (chargfeeTv == null) {
        break missingId;
      }

      id = R.id.chargrate_tv;
      TextView chargrateTv = ViewBindings.findChildViewById(rootView, id);
      if (chargrateTv == null) {
        break missingId;
      }

      id = R.id.clear_history_tv;
      TextView clearHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryTv == null) {
        break missingId;
      }

      id = R.id.custom_service;
      ImageView customService = ViewBindings.findChildViewById(rootView, id);
      if (customService == null) {
        break missingId;
      }

      id = R.id.del_phone;
      ImageView delPhone = ViewBindings.findChildViewById(rootView, id);
      if (delPhone == null) {
        break missingId;
      }

      // Custom view classes like this one are matched by id only. A layout that used a different
      // class under floatball would trip the unchecked assignment, not the null check.
      id = R.id.floatball;
      FloatViewBall floatball = ViewBindings.findChildViewById(rootView, id);
      if (floatball == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_icon_rate;
      ImageView ivIconRate = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRate == null) {
        break missingId;
      }

      id = R.id.layout111;
      RelativeLayout layout111 = ViewBindings.findChildViewById(rootView, id);
      if (layout111 == null) {
        break missingId;
      }

      id = R.id.layout_my;
      LinearLayout layoutMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMy == null) {
        break missingId;
      }

      // This id is written in mixed case, unlike its neighbours, so renaming it in the layout
      // means changing this constant too.
      id = R.id.listView;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_exchange_rate;
      LinearLayout llExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeRate == null) {
        break missingId;
      }

      id = R.id.look_tv;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.ns_root;
      NestedScrollView nsRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.package_choise;
      TextView packageChoise = ViewBindings.findChildViewById(rootView, id);
      if (packageChoise == null) {
        break missingId;
      }

      id = R.id.phone_recyclerview;
      ListView phoneRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecyclerview == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      FormattedEditText phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.phonefree_choise;
      TextView phonefreeChoise = ViewBindings.findChildViewById(rootView, id);
      if (phonefreeChoise == null) {
        break missingId;
      }

      id = R.id.php_tv;
      TextView phpTv = ViewBindings.findChildViewById(rootView, id);
      if (phpTv == null) {
        break missingId;
      }

      id = R.id.recycler_fee;
      RecyclerView recyclerFee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFee == null) {
        break missingId;
      }

      id = R.id.recycler_rate;
      RecyclerView recyclerRate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRate == null) {
        break missingId;
      }

      id = R.id.rl_arrow_right;
      RelativeLayout rlArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (rlArrowRight == null) {
        break missingId;
      }

      id = R.id.rl_select_contact;
      LinearLayout rlSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectContact == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scroll_layout_rate;
      VerticalScrollLayout scrollLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayoutRate == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      LinearLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_rebate_tips;
      TextView tvRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // view_01 and view01 are two distinct ids, and each is required on its own. A layout holding
      // only one of them still stops binding at whichever check comes first.
      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view01;
      View view011 = ViewBindings.findChildViewById(rootView, id);
      if (view011 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view02;
      View view021 = ViewBindings.findChildViewById(rootView, id);
      if (view021 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Checks run in the fixed order written here, and the first break ends the search. If both
      // tv_my and view1 were absent, the exception would name only tv_my, because the view1 check
      // is never reached.
      id = R.id.yhq_layout;
      LinearLayout yhqLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhqLayout == null) {
        break missingId;
      }

      // Reached only when all 45 lookups returned non-null. The cast then requires the root itself
      // to be a LinearLayout.
      return new ActivityRechargeCenterBinding((LinearLayout) rootView, backTv, bgLayout, chargfeeTv,
          chargrateTv, clearHistoryTv, customService, delPhone, floatball, headLayout,
          historyLayout, ivArrowRight, ivIconRate, layout111, layoutMy, listView, llExchangeRate,
          lookTv, moreTv, nsRoot, okTv, packageChoise, phoneRecyclerview, phoneTv, phonefreeChoise,
          phpTv, recyclerFee, recyclerRate, rlArrowRight, rlSelectContact, rvType,
          scrollLayoutRate, titleTv, topLayout1, tvMore, tvMy, tvRebateTips, tvRight, tvYhq, typeTv,
          view01, view011, view02, view021, view1, yhqLayout);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example one ending in id/back_tv when the first lookup failed.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound object.
    // Catching this exception is the only way to handle a layout variant that lacks one of these
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
