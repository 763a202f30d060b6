/*
 * Holds a typed reference to each view of the R.layout.activity_mall_goods_detail layout, so
 * callers use fields instead of repeated findViewById calls. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every required id under that root in a fixed
 * sequence. If one is absent, it stops at the first gap and throws with that id's resource name.
 * Two of the ids are included sub-layouts, wrapped in their own binding classes. Once constructed,
 * the object only exposes the views it was given; it holds no other state and has no call-order
 * rules beyond obtaining it through inflate or bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.WidthHeightViewPager;
import com.liys.view.LineCentreProView;
import com.view.text.view.TagTextView;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Immutable holder. Every field is final and set once by the private constructor, and the
 * constructor is reachable only through bind, which passes it only non-null lookups. A held
 * instance therefore never carries a null view.
 */
public final class ActivityMallGoodsDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot so the class
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final LinearLayout bargainInfoLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomRightBargainLayout;

  @NonNull
  public final LinearLayout bottomRightLayout;

  /**
   * Typed only as View, so bind accepts any view class for this id; callers needing a narrower
   * type must cast themselves.
   */
  @NonNull
  public final View dialogChooseShadow;

  @NonNull
  public final LinearLayout goodsInfoLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCommentUser;

  @NonNull
  public final ImageView ivCouponMore;

  @NonNull
  public final ImageView ivMenuBack;

  @NonNull
  public final ImageView ivMenuShare;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LineCentreProView lineCentreProView;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDeliverTime;

  @NonNull
  public final LinearLayout llOperationLeft;

  /**
   * Not a view but a nested binding, built by BottomRecommendBinding.bind from the view found
   * under R.id.ll_recommend. Reach the included views through this object's own fields.
   */
  @NonNull
  public final BottomRecommendBinding llRecommend;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView mallAddShopCar;

  @NonNull
  public final TextView mallBuyNow;

  @NonNull
  public final WidthHeightViewPager mallDetailViewpager;

  @NonNull
  public final TextView mallImageCount;

  @NonNull
  public final LinearLayout mallKefu;

  @NonNull
  public final TextView mallNoStock;

  @NonNull
  public final TextView mallShopCar;

  @NonNull
  public final RelativeLayout mallShopCarContainer;

  @NonNull
  public final TextView mallShopCarCount;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final BaseRatingBar ratingComment;

  /**
   * Refers to the same object as rootView. bind casts the root itself instead of looking up a
   * child, so root == getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvCommentPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBargainPrice;

  @NonNull
  public final TextView tvBargainRetailPrice;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCommentUser;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvEmptyComment;

  @NonNull
  public final TextView tvGoMall;

  @NonNull
  public final TextView tvGoodsCommentTitle;

  @NonNull
  public final TagTextView tvGoodsTitle;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  /**
   * A nested binding for the included view with id R.id.tvPreSaleOut, created by
   * ItemPreSaleTextViewBinding.bind during bind. It is not a TextView despite the field name.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedeemActivity;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitleGoMall;

  /**
   * Declared as plain View, like dialogChooseShadow, so no particular widget class is required for
   * R.id.view_title.
   */
  @NonNull
  public final View viewTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a non-null
   * view already found in the tree. Parameter order must match the argument list in bind exactly;
   * many parameters share a type, so a swapped pair would still compile but put views in the wrong
   * fields.
   */
  private ActivityMallGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToTop, @NonNull LinearLayout bargainInfoLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout bottomRightBargainLayout,
      @NonNull LinearLayout bottomRightLayout, @NonNull View dialogChooseShadow,
      @NonNull LinearLayout goodsInfoLayout, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCommentUser, @NonNull ImageView ivCouponMore,
      @NonNull ImageView ivMenuBack, @NonNull ImageView ivMenuShare,
      @NonNull LinearLayout layoutRight, @NonNull LineCentreProView lineCentreProView,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llCommentContent,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDeliverTime,
      @NonNull LinearLayout llOperationLeft, @NonNull BottomRecommendBinding llRecommend,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTop,
      @NonNull TextView mallAddShopCar, @NonNull TextView mallBuyNow,
      @NonNull WidthHeightViewPager mallDetailViewpager, @NonNull TextView mallImageCount,
      @NonNull LinearLayout mallKefu, @NonNull TextView mallNoStock, @NonNull TextView mallShopCar,
      @NonNull RelativeLayout mallShopCarContainer, @NonNull TextView mallShopCarCount,
      @NonNull LinearLayout progressLayout, @NonNull BaseRatingBar ratingComment,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvCommentPic,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBargainPrice,
      @NonNull TextView tvBargainRetailPrice, @NonNull TextView tvCollect,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentScore,
      @NonNull TextView tvCommentUser, @NonNull TextView tvCoupon, @NonNull TextView tvDeliverTime,
      @NonNull TextView tvEmptyComment, @NonNull TextView tvGoMall,
      @NonNull TextView tvGoodsCommentTitle, @NonNull TagTextView tvGoodsTitle,
      @NonNull TextView tvMoreComment, @NonNull TextView tvOldPrice, @NonNull TextView tvOperation,
      @NonNull TextView tvOperationLeft, @NonNull TextView tvOperationRight,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut, @NonNull TextView tvPrice,
      @NonNull TextView tvRedeemActivity, @NonNull TextView tvReply, @NonNull TextView tvSelect,
      @NonNull TextView tvSell, @NonNull TextView tvStock, @NonNull TextView tvSummary,
      @NonNull TextView tvTitleGoMall, @NonNull View viewTitle, @NonNull WebView webView) {
    // The remaining assignments copy each argument straight into its same-named field; nothing is
    // validated here because bind already did the null checks.
    this.rootView = rootView;
    this.backToTop = backToTop;
    this.bargainInfoLayout = bargainInfoLayout;
    this.bottomLayout = bottomLayout;
    this.bottomRightBargainLayout = bottomRightBargainLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.dialogChooseShadow = dialogChooseShadow;
    this.goodsInfoLayout = goodsInfoLayout;
    this.ivCollect = ivCollect;
    this.ivCommentUser = ivCommentUser;
    this.ivCouponMore = ivCouponMore;
    this.ivMenuBack = ivMenuBack;
    this.ivMenuShare = ivMenuShare;
    this.layoutRight = layoutRight;
    this.lineCentreProView = lineCentreProView;
    this.llActivity = llActivity;
    this.llCommentContent = llCommentContent;
    this.llCoupon = llCoupon;
    this.llDeliverTime = llDeliverTime;
    this.llOperationLeft = llOperationLeft;
    this.llRecommend = llRecommend;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.mallAddShopCar = mallAddShopCar;
    this.mallBuyNow = mallBuyNow;
    this.mallDetailViewpager = mallDetailViewpager;
    this.mallImageCount = mallImageCount;
    this.mallKefu = mallKefu;
    this.mallNoStock = mallNoStock;
    this.mallShopCar = mallShopCar;
    this.mallShopCarContainer = mallShopCarContainer;
    this.mallShopCarCount = mallShopCarCount;
    this.progressLayout = progressLayout;
    this.ratingComment = ratingComment;
    this.root = root;
    this.rvCommentPic = rvCommentPic;
    this.scrollView = scrollView;
    this.tvBargainPrice = tvBargainPrice;
    this.tvBargainRetailPrice = tvBargainRetailPrice;
    this.tvCollect = tvCollect;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentScore = tvCommentScore;
    this.tvCommentUser = tvCommentUser;
    this.tvCoupon = tvCoupon;
    this.tvDeliverTime = tvDeliverTime;
    this.tvEmptyComment = tvEmptyComment;
    this.tvGoMall = tvGoMall;
    this.tvGoodsCommentTitle = tvGoodsCommentTitle;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvMoreComment = tvMoreComment;
    this.tvOldPrice = tvOldPrice;
    this.tvOperation = tvOperation;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvPrice = tvPrice;
    this.tvRedeemActivity = tvRedeemActivity;
    this.tvReply = tvReply;
    this.tvSelect = tvSelect;
    this.tvSell = tvSell;
    this.tvStock = tvStock;
    this.tvSummary = tvSummary;
    this.tvTitleGoMall = tvTitleGoMall;
    this.viewTitle = viewTitle;
    this.webView = webView;
  }

  /**
   * Returns the stored RelativeLayout, narrowing the View return type of ViewBinding.getRoot so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates without a parent and without attaching. The result's root
   * has no parent yet and must be added to a hierarchy, for example with setContentView, by the
   * caller.
   */
  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it. When attachToParent is
   * true, parent must be non-null, because the attach step dereferences it directly.
   */
  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. With true, LayoutInflater.inflate would return
    // parent rather than the layout's own root, and bind would then search and cast the wrong
    // view. Attachment is done by hand below instead. Passing parent still lets the inflater use
    // it to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_mall_goods_detail, parent, false);
    // Manual attach after inflation keeps the inflated root as the value handed to bind. A null
    // parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so lookups are the same in both cases.
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView and returns a binding only if all are present.
   * rootView must be a RelativeLayout, since it is cast twice. Each found view must also match its
   * declared type: the generic lookup result is assigned to a typed local, so a view of the wrong
   * class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityMallGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, reported after the block.
    int id;
    // Labeled block: any break jumps past the return to the error path, with id still holding the
    // lookup that failed. Normal completion always leaves through the return at the end, so the
    // code after the block runs only on a break.
    missingId: {
      // id is assigned before every lookup rather than passing the constant inline, so that after
      // a break the error path knows which id was last tried.
      id = R.id.back_to_top;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches. The null test right after turns that into a break.
      ImageView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.bargain_info_layout;
      LinearLayout bargainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bargainInfoLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_right_bargain_layout;
      LinearLayout bottomRightBargainLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightBargainLayout == null) {
        break missingId;
      }

      id = R.id.bottom_right_layout;
      LinearLayout bottomRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLayout == null) {
        break missingId;
      }

      id = R.id.dialog_choose_shadow;
      View dialogChooseShadow = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseShadow == null) {
        break missingId;
      }

      id = R.id.goods_info_layout;
      LinearLayout goodsInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment_user;
      ImageView ivCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUser == null) {
        break missingId;
      }

      id = R.id.iv_coupon_more;
      ImageView ivCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMore == null) {
        break missingId;
      }

      id = R.id.iv_menu_back;
      ImageView ivMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuBack == null) {
        break missingId;
      }

      id = R.id.iv_menu_share;
      ImageView ivMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuShare == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.lineCentreProView;
      LineCentreProView lineCentreProView = ViewBindings.findChildViewById(rootView, id);
      if (lineCentreProView == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_comment_content;
      LinearLayout llCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_deliver_time;
      LinearLayout llDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverTime == null) {
        break missingId;
      }

      id = R.id.ll_operation_left;
      LinearLayout llOperationLeft = ViewBindings.findChildViewById(rootView, id);
      if (llOperationLeft == null) {
        break missingId;
      }

      // Located as a plain View because it is the root of an included layout, whose own children
      // are resolved by the nested binding below.
      id = R.id.ll_recommend;
      View llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding's own lookups run
      // before the remaining ids of this layout are checked.
      BottomRecommendBinding binding_llRecommend = BottomRecommendBinding.bind(llRecommend);

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mall_add_shop_car;
      TextView mallAddShopCar = ViewBindings.findChildViewById(rootView, id);
      if (mallAddShopCar == null) {
        break missingId;
      }

      id = R.id.mall_buy_now;
      TextView mallBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (mallBuyNow == null) {
        break missingId;
      }

      id = R.id.mall_detail_viewpager;
      WidthHeightViewPager mallDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mallDetailViewpager == null) {
        break missingId;
      }

      id = R.id.mall_image_count;
      TextView mallImageCount = ViewBindings.findChildViewById(rootView, id);
      if (mallImageCount == null) {
        break missingId;
      }

      id = R.id.mall_kefu;
      LinearLayout mallKefu = ViewBindings.findChildViewById(rootView, id);
      if (mallKefu == null) {
        break missingId;
      }

      id = R.id.mall_no_stock;
      TextView mallNoStock = ViewBindings.findChildViewById(rootView, id);
      if (mallNoStock == null) {
        break missingId;
      }

      id = R.id.mall_shop_car;
      TextView mallShopCar = ViewBindings.findChildViewById(rootView, id);
      if (mallShopCar == null) {
        break missingId;
      }

      id = R.id.mall_shop_car_container;
      RelativeLayout mallShopCarContainer = ViewBindings.findChildViewById(rootView, id);
      if (mallShopCarContainer == null) {
        break missingId;
      }

      id = R.id.mall_shop_car_count;
      TextView mallShopCarCount = ViewBindings.findChildViewById(rootView, id);
      if (mallShopCarCount == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rating_comment;
      BaseRatingBar ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      // No lookup and no null check: root is rootView itself, cast to RelativeLayout. If rootView
      // has another class, this throws ClassCastException instead of the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups resume against rootView as before; the cast above does not change which tree is
      // searched.
      id = R.id.rv_comment_pic;
      RecyclerView rvCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentPic == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bargain_price;
      TextView tvBargainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainPrice == null) {
        break missingId;
      }

      id = R.id.tv_bargain_retail_price;
      TextView tvBargainRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      TextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_comment_user;
      TextView tvCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUser == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_deliver_time;
      TextView tvDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_empty_comment;
      TextView tvEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyComment == null) {
        break missingId;
      }

      id = R.id.tv_go_mall;
      TextView tvGoMall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMall == null) {
        break missingId;
      }

      id = R.id.tv_goods_comment_title;
      TextView tvGoodsCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TagTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_operation_left;
      TextView tvOperationLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationLeft == null) {
        break missingId;
      }

      id = R.id.tv_operation_right;
      TextView tvOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationRight == null) {
        break missingId;
      }

      // Found as a plain View, like ll_recommend, and then wrapped in ItemPreSaleTextViewBinding
      // instead of being stored directly.
      id = R.id.tvPreSaleOut;
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what reaches the constructor as tvPreSaleOut.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_redeem_activity;
      TextView tvRedeemActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemActivity == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title_go_mall;
      TextView tvTitleGoMall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoMall == null) {
        break missingId;
      }

      // The local is typed View, so any widget class is accepted for this id and no
      // ClassCastException can arise from it.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every earlier null check passed.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again here for the private rootView field; the earlier
      // cast to root already succeeded, so this one cannot fail. Argument order must stay aligned
      // with the constructor's parameter list.
      return new ActivityMallGoodsDetailBinding((RelativeLayout) rootView, backToTop,
          bargainInfoLayout, bottomLayout, bottomRightBargainLayout, bottomRightLayout,
          dialogChooseShadow, goodsInfoLayout, ivCollect, ivCommentUser, ivCouponMore, ivMenuBack,
          ivMenuShare, layoutRight, lineCentreProView, llActivity, llCommentContent, llCoupon,
          llDeliverTime, llOperationLeft, binding_llRecommend, llSelect, llTop, mallAddShopCar,
          mallBuyNow, mallDetailViewpager, mallImageCount, mallKefu, mallNoStock, mallShopCar,
          mallShopCarContainer, mallShopCarCount, progressLayout, ratingComment, root, rvCommentPic,
          scrollView, tvBargainPrice, tvBargainRetailPrice, tvCollect, tvCommentContent,
          tvCommentScore, tvCommentUser, tvCoupon, tvDeliverTime, tvEmptyComment, tvGoMall,
          tvGoodsCommentTitle, tvGoodsTitle, tvMoreComment, tvOldPrice, tvOperation, tvOperationLeft,
          tvOperationRight, binding_tvPreSaleOut, tvPrice, tvRedeemActivity, tvReply, tvSelect,
          tvSell, tvStock, tvSummary, tvTitleGoMall, viewTitle, webView);
    }
    // Reached only via break. id holds the first id that was not found. For example, if every
    // lookup through tv_old_price succeeds and tv_operation returns null, id equals
    // R.id.tv_operation and getResourceName gives a name ending in id/tv_operation.
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message carries the resource name, so a
    // missing view shows up at bind time rather than as a later null dereference in the calling
    // code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
