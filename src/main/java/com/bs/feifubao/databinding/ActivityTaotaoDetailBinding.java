/*
 * Binds the activity_taotao_detail layout, which has a FrameLayout root, to typed fields. The
 * fields cover buttons, image views, text views, three RecyclerViews, a video player, a refresh
 * layout and a nested layoutEmpty binding. inflate builds the view tree and passes its root to
 * bind. bind searches for 38 required children by id, one after another, and leaves the labelled
 * block at the first that is absent, so the error names that id. Only when every lookup succeeds
 * does bind call the private constructor, which stores all views in final fields. Callers then
 * read those fields directly for the lifetime of the binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.fabiomsr.moneytextview.MoneyTextView;

public final class ActivityTaotaoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final FrameLayout flFist;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMenuEdit;

  @NonNull
  public final ImageView ivMenuShare;

  /**
   * The layoutEmpty child is held as its own binding object, so its inner views are reached
   * through this field's fields.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout llBuy;

  /**
   * A RadiusLinearLayout from the aries radius library, found and stored like any other child;
   * bind does no further setup on it.
   */
  @NonNull
  public final RadiusLinearLayout llGuaranteeInfo;

  /**
   * A StandardGSYVideoPlayer from the GSYVideoPlayer library. bind only finds and stores it and
   * does no player setup.
   */
  @NonNull
  public final StandardGSYVideoPlayer player;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same FrameLayout as the private rootView; both names point at the layout's root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvBuyer;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdvisory;

  @NonNull
  public final TextView tvBuyingCount;

  @NonNull
  public final TextView tvBuyingStatus;

  /**
   * Typed as ImageView despite its tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvCollect;

  @NonNull
  public final RadiusTextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final RadiusTextView tvFindSeller;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuaranteeTip;

  @NonNull
  public final TextView tvInformation;

  /**
   * Typed as ImageView, not TextView, like tvCollect and tvShare.
   */
  @NonNull
  public final ImageView tvLike;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * Typed as MoneyTextView rather than TextView; the view at tv_price must be of that class for
   * bind to succeed.
   */
  @NonNull
  public final MoneyTextView tvPrice;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * An ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final RadiusTextView tvTagBrandNew;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Receives views that bind has already checked to be non-null. Many parameters share a type, for
   * example TextView, so swapping two arguments in the call at the end of bind would still compile
   * but wire the wrong view into a field.
   */
  private ActivityTaotaoDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnBuy,
      @NonNull FrameLayout flFist, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivDot, @NonNull ImageView ivHead, @NonNull ImageView ivMenuEdit,
      @NonNull ImageView ivMenuShare, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull LinearLayout llBuy, @NonNull RadiusLinearLayout llGuaranteeInfo,
      @NonNull StandardGSYVideoPlayer player, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout root, @NonNull RecyclerView rvBuyer, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvPic, @NonNull TextView tvAddress, @NonNull TextView tvAdvisory,
      @NonNull TextView tvBuyingCount, @NonNull TextView tvBuyingStatus,
      @NonNull ImageView tvCollect, @NonNull RadiusTextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvEdit,
      @NonNull RadiusTextView tvFindSeller, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGuaranteeTip, @NonNull TextView tvInformation, @NonNull ImageView tvLike,
      @NonNull TextView tvMoreComment, @NonNull TextView tvOldPrice,
      @NonNull MoneyTextView tvPrice, @NonNull TextView tvPublishTime, @NonNull ImageView tvShare,
      @NonNull RadiusTextView tvTagBrandNew, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flFist = flFist;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.ivHead = ivHead;
    this.ivMenuEdit = ivMenuEdit;
    this.ivMenuShare = ivMenuShare;
    this.layoutEmpty = layoutEmpty;
    this.llBuy = llBuy;
    this.llGuaranteeInfo = llGuaranteeInfo;
    this.player = player;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.rvBuyer = rvBuyer;
    this.rvComment = rvComment;
    this.rvPic = rvPic;
    this.tvAddress = tvAddress;
    this.tvAdvisory = tvAdvisory;
    this.tvBuyingCount = tvBuyingCount;
    this.tvBuyingStatus = tvBuyingStatus;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvFindSeller = tvFindSeller;
    this.tvGoodsName = tvGoodsName;
    this.tvGuaranteeTip = tvGuaranteeTip;
    this.tvInformation = tvInformation;
    this.tvLike = tvLike;
    this.tvMoreComment = tvMoreComment;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPublishTime = tvPublishTime;
    this.tvShare = tvShare;
    this.tvTagBrandNew = tvTagBrandNew;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaotaoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaotaoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params while inflate still
    // returns the inflated root. addView attaches only when attachToParent is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taotao_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaotaoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The first id in this order that is absent ends the search. If tv_price and tv_title were
    // both missing, id would hold tv_price when the block is left, and the message would name
    // tv_price only.
    missingId: {
      // findChildViewById returns a generic type, so a view of another class at this id fails with
      // ClassCastException at the assignment rather than with the missing-view error.
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.fl_fist;
      FrameLayout flFist = ViewBindings.findChildViewById(rootView, id);
      if (flFist == null) {
        break missingId;
      }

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

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_menu_edit;
      ImageView ivMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu_share;
      ImageView ivMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuShare == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // Found as a plain View and handed to LayoutEmptyBinding.bind only after the null check, so
      // a missing layoutEmpty is reported under its own id.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_guarantee_info;
      RadiusLinearLayout llGuaranteeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGuaranteeInfo == null) {
        break missingId;
      }

      id = R.id.player;
      StandardGSYVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout fails with
      // ClassCastException before rv_buyer is searched, even if some later id is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_buyer;
      RecyclerView rvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyer == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      // rvPic is the last of the three RecyclerViews; all three must be present, just like the
      // single views.
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_advisory;
      TextView tvAdvisory = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisory == null) {
        break missingId;
      }

      id = R.id.tv_buying_count;
      TextView tvBuyingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingCount == null) {
        break missingId;
      }

      id = R.id.tv_buying_status;
      TextView tvBuyingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyingStatus == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      // The view at tv_collect must be an ImageView, matching the field type.
      ImageView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      RadiusTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_find_seller;
      RadiusTextView tvFindSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSeller == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_tip;
      TextView tvGuaranteeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeTip == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_like;
      // The view at tv_like must be an ImageView, as with tv_collect and tv_share.
      ImageView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      id = R.id.tv_price;
      // A TextView that is not a MoneyTextView at tv_price would raise ClassCastException here.
      MoneyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag_brand_new;
      RadiusTextView tvTagBrandNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTagBrandNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. The cast rootView and the local
      // root are the same object, passed once for the private field and once for the public one.
      return new ActivityTaotaoDetailBinding((FrameLayout) rootView, btnBuy, flFist, flTitle, ivBack,
          ivDot, ivHead, ivMenuEdit, ivMenuShare, binding_layoutEmpty, llBuy, llGuaranteeInfo,
          player, refreshLayout, root, rvBuyer, rvComment, rvPic, tvAddress, tvAdvisory,
          tvBuyingCount, tvBuyingStatus, tvCollect, tvComment, tvCommentCount, tvContent, tvEdit,
          tvFindSeller, tvGoodsName, tvGuaranteeTip, tvInformation, tvLike, tvMoreComment,
          tvOldPrice, tvPrice, tvPublishTime, tvShare, tvTagBrandNew, tvTitle, tvUsername);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
