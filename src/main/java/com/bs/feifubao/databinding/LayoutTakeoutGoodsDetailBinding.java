/*
 * Binds the goods-detail layout's views to typed final fields, so callers reach each child through
 * one object instead of repeated lookups. Both inflate methods build the tree from
 * R.layout.layout_takeout_goods_detail and pass its root to bind, which can also be called
 * directly on a tree inflated elsewhere. bind looks up every required child by id, and it calls
 * the private constructor only after all forty-three children are found. If any lookup fails, bind
 * throws instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.HackyViewPager;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Public field names are the layout ids in camel case: back_img becomes backImg and
 * tv_evaluate_more_num becomes tvEvaluateMoreNum. Ids already written in camel case, such as
 * mReboundScrollView, shoppingNum1 and viewPagerImg, keep their spelling.
 */
public final class LayoutTakeoutGoodsDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed RelativeLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView choiceNum;

  @NonNull
  public final CircleImageView civHead1;

  @NonNull
  public final CircleImageView civHead2;

  @NonNull
  public final CircleImageView civMore;

  @NonNull
  public final LinearLayout detailAddCart;

  @NonNull
  public final ImageView detailCollection;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final ImageView detailIncrease;

  @NonNull
  public final TextView detailMonthNum;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final TextView detailOldPrice;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView detailPriceSymbol;

  @NonNull
  public final ImageView detailReduce;

  @NonNull
  public final ImageView detailShare;

  @NonNull
  public final RelativeLayout detailTopLayout;

  @NonNull
  public final TagFlowLayout flowFilter;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetailContent;

  @NonNull
  public final LinearLayout llEvaluateMore;

  @NonNull
  public final LinearLayout llSurplus;

  @NonNull
  public final ScrollviewNestedRecyclerview mReboundScrollView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final TextView shoppingNum1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateMoreNum;

  @NonNull
  public final TextView tvEvaluateNum;

  @NonNull
  public final TextView tvEvaluateRate;

  @NonNull
  public final TextView tvSelectSpec;

  @NonNull
  public final TextView tvSellOut;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Typed as plain View because bind looks it up as View, so callers get only View methods unless
   * they cast; viewTwo is the same.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final HackyViewPager viewPagerImg;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored without checks
   * because bind has already rejected nulls.
   */
  private LayoutTakeoutGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout action,
      @NonNull ImageView backImg, @NonNull TextView choiceNum, @NonNull CircleImageView civHead1,
      @NonNull CircleImageView civHead2, @NonNull CircleImageView civMore,
      @NonNull LinearLayout detailAddCart, @NonNull ImageView detailCollection,
      @NonNull TextView detailContent, @NonNull ImageView detailImg,
      @NonNull ImageView detailIncrease, @NonNull TextView detailMonthNum,
      @NonNull TextView detailName, @NonNull TextView detailOldPrice, @NonNull TextView detailPrice,
      @NonNull TextView detailPriceSymbol, @NonNull ImageView detailReduce,
      @NonNull ImageView detailShare, @NonNull RelativeLayout detailTopLayout,
      @NonNull TagFlowLayout flowFilter, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDetailContent, @NonNull LinearLayout llEvaluateMore,
      @NonNull LinearLayout llSurplus, @NonNull ScrollviewNestedRecyclerview mReboundScrollView,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView rvEvaluate, @NonNull TextView shoppingNum1,
      @NonNull TextView tvDetail, @NonNull TextView tvEmpty, @NonNull TextView tvEvaluate,
      @NonNull TextView tvEvaluateMoreNum, @NonNull TextView tvEvaluateNum,
      @NonNull TextView tvEvaluateRate, @NonNull TextView tvSelectSpec,
      @NonNull TextView tvSellOut, @NonNull TextView tvSurplus, @NonNull View viewOne,
      @NonNull HackyViewPager viewPagerImg, @NonNull View viewTwo) {
    // Each view is stored in its field exactly once, and the fields are final, so a binding can't
    // be repointed at another tree; binding a new tree means calling bind again for a new
    // instance.
    this.rootView = rootView;
    this.action = action;
    this.backImg = backImg;
    this.choiceNum = choiceNum;
    this.civHead1 = civHead1;
    this.civHead2 = civHead2;
    this.civMore = civMore;
    this.detailAddCart = detailAddCart;
    this.detailCollection = detailCollection;
    this.detailContent = detailContent;
    this.detailImg = detailImg;
    this.detailIncrease = detailIncrease;
    this.detailMonthNum = detailMonthNum;
    this.detailName = detailName;
    this.detailOldPrice = detailOldPrice;
    this.detailPrice = detailPrice;
    this.detailPriceSymbol = detailPriceSymbol;
    this.detailReduce = detailReduce;
    this.detailShare = detailShare;
    this.detailTopLayout = detailTopLayout;
    this.flowFilter = flowFilter;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.llContent = llContent;
    this.llDetailContent = llDetailContent;
    this.llEvaluateMore = llEvaluateMore;
    this.llSurplus = llSurplus;
    this.mReboundScrollView = mReboundScrollView;
    this.magicIndicator = magicIndicator;
    this.mainLayout = mainLayout;
    this.rvEvaluate = rvEvaluate;
    this.shoppingNum1 = shoppingNum1;
    this.tvDetail = tvDetail;
    this.tvEmpty = tvEmpty;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateMoreNum = tvEvaluateMoreNum;
    this.tvEvaluateNum = tvEvaluateNum;
    this.tvEvaluateRate = tvEvaluateRate;
    this.tvSelectSpec = tvSelectSpec;
    this.tvSellOut = tvSellOut;
    this.tvSurplus = tvSurplus;
    this.viewOne = viewOne;
    this.viewPagerImg = viewPagerImg;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same view bind received, which is the inflated root when the binding came from
   * inflate; every field points into the tree under it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflater has no parent to build the root's
   * layout params from, and the caller must add the root to a container itself.
   */
  @NonNull
  public static LayoutTakeoutGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // rather than the inflated root, and bind would then search and cast the wrong view; the
    // parent is still passed so the root's layout params can be generated from it.
    View root = inflater.inflate(R.layout.layout_takeout_goods_detail, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and a NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Can bind a tree from any source as long as its root is a RelativeLayout and every required id
   * appears somewhere beneath it; ViewBindings.findChildViewById searches the root's descendants,
   * not the root itself.
   */
  @NonNull
  public static LayoutTakeoutGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in code-point order of the field names, which is why mReboundScrollView comes
    // before magicIndicator. id is overwritten just before each lookup, so after a break it holds
    // the failing id and later views are never checked. Example: if action, back_img and
    // choice_num are all missing, the first lookup breaks with id = R.id.action and only action is
    // reported.
    missingId: {
      id = R.id.action;
      // findChildViewById is generic, so the declared local type sets the expected class; a view
      // with this id but another class fails with ClassCastException here, not with the
      // missing-view error.
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.choice_num;
      TextView choiceNum = ViewBindings.findChildViewById(rootView, id);
      if (choiceNum == null) {
        break missingId;
      }

      id = R.id.civ_head1;
      CircleImageView civHead1 = ViewBindings.findChildViewById(rootView, id);
      if (civHead1 == null) {
        break missingId;
      }

      id = R.id.civ_head2;
      CircleImageView civHead2 = ViewBindings.findChildViewById(rootView, id);
      if (civHead2 == null) {
        break missingId;
      }

      id = R.id.civ_more;
      CircleImageView civMore = ViewBindings.findChildViewById(rootView, id);
      if (civMore == null) {
        break missingId;
      }

      id = R.id.detail_add_cart;
      LinearLayout detailAddCart = ViewBindings.findChildViewById(rootView, id);
      if (detailAddCart == null) {
        break missingId;
      }

      id = R.id.detail_collection;
      ImageView detailCollection = ViewBindings.findChildViewById(rootView, id);
      if (detailCollection == null) {
        break missingId;
      }

      id = R.id.detail_content;
      TextView detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.detail_img;
      ImageView detailImg = ViewBindings.findChildViewById(rootView, id);
      if (detailImg == null) {
        break missingId;
      }

      id = R.id.detail_increase;
      ImageView detailIncrease = ViewBindings.findChildViewById(rootView, id);
      if (detailIncrease == null) {
        break missingId;
      }

      id = R.id.detail_month_num;
      TextView detailMonthNum = ViewBindings.findChildViewById(rootView, id);
      if (detailMonthNum == null) {
        break missingId;
      }

      id = R.id.detail_name;
      TextView detailName = ViewBindings.findChildViewById(rootView, id);
      if (detailName == null) {
        break missingId;
      }

      id = R.id.detail_old_price;
      TextView detailOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailOldPrice == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_price_symbol;
      TextView detailPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceSymbol == null) {
        break missingId;
      }

      id = R.id.detail_reduce;
      ImageView detailReduce = ViewBindings.findChildViewById(rootView, id);
      if (detailReduce == null) {
        break missingId;
      }

      id = R.id.detail_share;
      ImageView detailShare = ViewBindings.findChildViewById(rootView, id);
      if (detailShare == null) {
        break missingId;
      }

      id = R.id.detail_top_layout;
      RelativeLayout detailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailTopLayout == null) {
        break missingId;
      }

      id = R.id.flow_filter;
      TagFlowLayout flowFilter = ViewBindings.findChildViewById(rootView, id);
      if (flowFilter == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_detail_content;
      LinearLayout llDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_evaluate_more;
      LinearLayout llEvaluateMore = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluateMore == null) {
        break missingId;
      }

      id = R.id.ll_surplus;
      LinearLayout llSurplus = ViewBindings.findChildViewById(rootView, id);
      if (llSurplus == null) {
        break missingId;
      }

      id = R.id.mReboundScrollView;
      ScrollviewNestedRecyclerview mReboundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mReboundScrollView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.shoppingNum1;
      TextView shoppingNum1 = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum1 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_more_num;
      TextView tvEvaluateMoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_num;
      TextView tvEvaluateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_rate;
      TextView tvEvaluateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateRate == null) {
        break missingId;
      }

      id = R.id.tv_select_spec;
      TextView tvSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpec == null) {
        break missingId;
      }

      id = R.id.tv_sell_out;
      TextView tvSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSellOut == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewPagerImg;
      HackyViewPager viewPagerImg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImg == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all forty-three lookups succeeded. The cast is the last check, and it
      // throws ClassCastException rather than the NullPointerException below if the root is not a
      // RelativeLayout.
      return new LayoutTakeoutGoodsDetailBinding((RelativeLayout) rootView, action, backImg,
          choiceNum, civHead1, civHead2, civMore, detailAddCart, detailCollection, detailContent,
          detailImg, detailIncrease, detailMonthNum, detailName, detailOldPrice, detailPrice,
          detailPriceSymbol, detailReduce, detailShare, detailTopLayout, flowFilter, layoutOne,
          layoutTwo, llContent, llDetailContent, llEvaluateMore, llSurplus, mReboundScrollView,
          magicIndicator, mainLayout, rvEvaluate, shoppingNum1, tvDetail, tvEmpty, tvEvaluate,
          tvEvaluateMoreNum, tvEvaluateNum, tvEvaluateRate, tvSelectSpec, tvSellOut, tvSurplus,
          viewOne, viewPagerImg, viewTwo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/choice_num when that view was missing,
    // which is easier to read in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need not declare
    // or catch it; a layout missing any of these ids fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
