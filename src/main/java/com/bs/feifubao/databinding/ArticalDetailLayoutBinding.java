/*
 * Holds direct references to the views of the article detail layout, so callers can reach each one
 * without looking it up again. Creation runs one way: both inflate overloads end in bind, and bind
 * is the only caller of the private constructor. bind looks up every required child by id in a
 * fixed order and stops at the first one it cannot find, so any instance it returns has every
 * field filled. The root must be a LinearLayout, and each id must resolve to a view of the field's
 * declared type; otherwise a ClassCastException is raised instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ArticalDetialScrollView;
import com.bs.feifubao.view.VivoWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once from bind's results, so an instance stays tied to the single
 * inflated hierarchy it was built from.
 */
public final class ArticalDetailLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoreLayout;

  @NonNull
  public final TextView articalContent;

  @NonNull
  public final TextView articalTime;

  @NonNull
  public final ImageView articalZan;

  @NonNull
  public final TextView articalZanNum;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bottomCollectionImg;

  @NonNull
  public final RelativeLayout bottomCollectionLayout;

  @NonNull
  public final TextView bottomCollectionTv;

  @NonNull
  public final ImageView bottomCommentImg;

  @NonNull
  public final RelativeLayout bottomCommentLayout;

  @NonNull
  public final TextView bottomCommentNum;

  @NonNull
  public final TextView bottomCommentTv;

  @NonNull
  public final LinearLayout bottomLayoutShow;

  @NonNull
  public final ImageView bottomShareImg;

  @NonNull
  public final RelativeLayout bottomShareLayout;

  @NonNull
  public final TextView bottomShareNum;

  @NonNull
  public final TextView bottomShareTv;

  @NonNull
  public final ImageView bottomZanImg;

  @NonNull
  public final RelativeLayout bottomZanLayout;

  @NonNull
  public final TextView bottomZanNum;

  @NonNull
  public final TextView bottomZanTv;

  @NonNull
  public final LinearLayout commentAllLayout;

  /**
   * Two separate input fields, bound from comment_edt and comment_edt1. Both are required, and
   * nothing here links their contents.
   */
  @NonNull
  public final EditText commentEdt;

  @NonNull
  public final EditText commentEdt1;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * bind changes no view's visibility, so whether this text or the no_content container shows is
   * decided by the layout file and by later callers.
   */
  @NonNull
  public final TextView emptyTextview;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout llTabTopView;

  @NonNull
  public final TextView moreZan;

  /**
   * Declared with the custom scroll view type, so the view under id myScrollview must be that
   * class or a subclass; otherwise the implicit cast in bind throws.
   */
  @NonNull
  public final ArticalDetialScrollView myScrollview;

  @NonNull
  public final RelativeLayout noContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Two distinct text views from ids titlaname and titlaname01. Each field keeps its id's
   * spelling.
   */
  @NonNull
  public final TextView titlaname;

  @NonNull
  public final TextView titlaname01;

  @NonNull
  public final LinearLayout topHeadLayout;

  /**
   * Two distinct children from user_img and user_img1. Each must be a CircleImageView; a plain
   * ImageView under either id fails the cast in bind.
   */
  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final CircleImageView userImg1;

  @NonNull
  public final TextView viewNum;

  /**
   * Must be the custom web view class; a plain WebView under webView_content would fail the cast
   * in bind.
   */
  @NonNull
  public final VivoWebView webViewContent;

  @NonNull
  public final RelativeLayout zanLayout01;

  @NonNull
  public final LinearLayout zanLayout02;

  @NonNull
  public final LinearLayout zanList;

  /**
   * Does no checking of its own and only stores what it is given. The non-null guarantee comes
   * from bind, the only code that calls it, which passes arguments in the same order as the field
   * list.
   */
  private ArticalDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoreLayout, @NonNull TextView articalContent,
      @NonNull TextView articalTime, @NonNull ImageView articalZan, @NonNull TextView articalZanNum,
      @NonNull ImageView backImg, @NonNull ImageView bottomCollectionImg,
      @NonNull RelativeLayout bottomCollectionLayout, @NonNull TextView bottomCollectionTv,
      @NonNull ImageView bottomCommentImg, @NonNull RelativeLayout bottomCommentLayout,
      @NonNull TextView bottomCommentNum, @NonNull TextView bottomCommentTv,
      @NonNull LinearLayout bottomLayoutShow, @NonNull ImageView bottomShareImg,
      @NonNull RelativeLayout bottomShareLayout, @NonNull TextView bottomShareNum,
      @NonNull TextView bottomShareTv, @NonNull ImageView bottomZanImg,
      @NonNull RelativeLayout bottomZanLayout, @NonNull TextView bottomZanNum,
      @NonNull TextView bottomZanTv, @NonNull LinearLayout commentAllLayout,
      @NonNull EditText commentEdt, @NonNull EditText commentEdt1,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentNum,
      @NonNull RecyclerView commentRecyclerView, @NonNull LinearLayout contentLayout,
      @NonNull TextView emptyTextview, @NonNull FrameLayout flTitle, @NonNull ImageView headImg,
      @NonNull LinearLayout llTabTopView, @NonNull TextView moreZan,
      @NonNull ArticalDetialScrollView myScrollview, @NonNull RelativeLayout noContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titlaname,
      @NonNull TextView titlaname01, @NonNull LinearLayout topHeadLayout,
      @NonNull CircleImageView userImg, @NonNull CircleImageView userImg1,
      @NonNull TextView viewNum, @NonNull VivoWebView webViewContent,
      @NonNull RelativeLayout zanLayout01, @NonNull LinearLayout zanLayout02,
      @NonNull LinearLayout zanList) {
    this.rootView = rootView;
    this.addMoreLayout = addMoreLayout;
    this.articalContent = articalContent;
    this.articalTime = articalTime;
    this.articalZan = articalZan;
    this.articalZanNum = articalZanNum;
    this.backImg = backImg;
    this.bottomCollectionImg = bottomCollectionImg;
    this.bottomCollectionLayout = bottomCollectionLayout;
    this.bottomCollectionTv = bottomCollectionTv;
    this.bottomCommentImg = bottomCommentImg;
    this.bottomCommentLayout = bottomCommentLayout;
    this.bottomCommentNum = bottomCommentNum;
    this.bottomCommentTv = bottomCommentTv;
    this.bottomLayoutShow = bottomLayoutShow;
    this.bottomShareImg = bottomShareImg;
    this.bottomShareLayout = bottomShareLayout;
    this.bottomShareNum = bottomShareNum;
    this.bottomShareTv = bottomShareTv;
    this.bottomZanImg = bottomZanImg;
    this.bottomZanLayout = bottomZanLayout;
    this.bottomZanNum = bottomZanNum;
    this.bottomZanTv = bottomZanTv;
    this.commentAllLayout = commentAllLayout;
    this.commentEdt = commentEdt;
    this.commentEdt1 = commentEdt1;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.commentRecyclerView = commentRecyclerView;
    this.contentLayout = contentLayout;
    this.emptyTextview = emptyTextview;
    this.flTitle = flTitle;
    this.headImg = headImg;
    this.llTabTopView = llTabTopView;
    this.moreZan = moreZan;
    this.myScrollview = myScrollview;
    this.noContent = noContent;
    this.refreshLayout = refreshLayout;
    this.titlaname = titlaname;
    this.titlaname01 = titlaname01;
    this.topHeadLayout = topHeadLayout;
    this.userImg = userImg;
    this.userImg1 = userImg1;
    this.viewNum = viewNum;
    this.webViewContent = webViewContent;
    this.zanLayout01 = zanLayout01;
    this.zanLayout02 = zanLayout02;
    this.zanList = zanList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to LinearLayout at
    // construction.
    return rootView;
  }

  @NonNull
  public static ArticalDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent whose layout params it can apply, so the
    // root's parent-dependent layout attributes are not resolved. Use the three-argument form when
    // a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticalDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that match it.
    // Attaching is done separately below, so the inflated view itself is what reaches bind, not
    // the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.artical_detail_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // The inflated view, not the parent, is bound, so every lookup is scoped to this layout's own
    // subtree.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has the required ids and types, such as one already inflated
   * from artical_detail_layout. It inflates nothing and does not check which layout the view came
   * from.
   */
  @NonNull
  public static ArticalDetailLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // The return sits inside the labeled block, so it is reached only when no null check has
    // broken out. Every failure therefore shares the single error path after the block.
    missingId: {
      // Lookups follow the field order, which is alphabetical by field name, and the first null
      // ends the block. For example, if both back_img and head_img are absent, back_img is checked
      // first and is the id named in the error.
      id = R.id.add_more_layout;
      // findChildViewById searches the children of rootView and their subtrees. The result type
      // comes from the variable, so a view of the wrong class fails with ClassCastException at
      // this assignment instead of yielding null.
      LinearLayout addMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoreLayout == null) {
        break missingId;
      }

      id = R.id.artical_content;
      TextView articalContent = ViewBindings.findChildViewById(rootView, id);
      if (articalContent == null) {
        break missingId;
      }

      id = R.id.artical_time;
      TextView articalTime = ViewBindings.findChildViewById(rootView, id);
      if (articalTime == null) {
        break missingId;
      }

      id = R.id.artical_zan;
      ImageView articalZan = ViewBindings.findChildViewById(rootView, id);
      if (articalZan == null) {
        break missingId;
      }

      id = R.id.artical_zan_num;
      TextView articalZanNum = ViewBindings.findChildViewById(rootView, id);
      if (articalZanNum == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_collection_img;
      ImageView bottomCollectionImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectionImg == null) {
        break missingId;
      }

      id = R.id.bottom_collection_layout;
      RelativeLayout bottomCollectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_collection_tv;
      TextView bottomCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollectionTv == null) {
        break missingId;
      }

      id = R.id.bottom_comment_img;
      ImageView bottomCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentImg == null) {
        break missingId;
      }

      id = R.id.bottom_comment_layout;
      RelativeLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.bottom_comment_num;
      TextView bottomCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentNum == null) {
        break missingId;
      }

      id = R.id.bottom_comment_tv;
      TextView bottomCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout_show;
      LinearLayout bottomLayoutShow = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutShow == null) {
        break missingId;
      }

      id = R.id.bottom_share_img;
      ImageView bottomShareImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareImg == null) {
        break missingId;
      }

      id = R.id.bottom_share_layout;
      RelativeLayout bottomShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareLayout == null) {
        break missingId;
      }

      id = R.id.bottom_share_num;
      TextView bottomShareNum = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareNum == null) {
        break missingId;
      }

      id = R.id.bottom_share_tv;
      TextView bottomShareTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareTv == null) {
        break missingId;
      }

      id = R.id.bottom_zan_img;
      ImageView bottomZanImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomZanImg == null) {
        break missingId;
      }

      id = R.id.bottom_zan_layout;
      RelativeLayout bottomZanLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomZanLayout == null) {
        break missingId;
      }

      id = R.id.bottom_zan_num;
      TextView bottomZanNum = ViewBindings.findChildViewById(rootView, id);
      if (bottomZanNum == null) {
        break missingId;
      }

      id = R.id.bottom_zan_tv;
      TextView bottomZanTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomZanTv == null) {
        break missingId;
      }

      id = R.id.comment_all_layout;
      LinearLayout commentAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentAllLayout == null) {
        break missingId;
      }

      id = R.id.comment_edt;
      EditText commentEdt = ViewBindings.findChildViewById(rootView, id);
      if (commentEdt == null) {
        break missingId;
      }

      id = R.id.comment_edt1;
      EditText commentEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (commentEdt1 == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      // Only the view is bound; no adapter or layout manager is set here, so the caller must
      // supply them.
      id = R.id.comment_recyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_textview;
      TextView emptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextview == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.ll_tabTopView;
      LinearLayout llTabTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTabTopView == null) {
        break missingId;
      }

      id = R.id.more_zan;
      TextView moreZan = ViewBindings.findChildViewById(rootView, id);
      if (moreZan == null) {
        break missingId;
      }

      id = R.id.myScrollview;
      ArticalDetialScrollView myScrollview = ViewBindings.findChildViewById(rootView, id);
      if (myScrollview == null) {
        break missingId;
      }

      id = R.id.no_content;
      RelativeLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      // The refresh container comes from the SmartRefreshLayout library. This lookup only finds
      // it; no listener or header is configured here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titlaname;
      TextView titlaname = ViewBindings.findChildViewById(rootView, id);
      if (titlaname == null) {
        break missingId;
      }

      id = R.id.titlaname01;
      TextView titlaname01 = ViewBindings.findChildViewById(rootView, id);
      if (titlaname01 == null) {
        break missingId;
      }

      id = R.id.top_head_layout;
      LinearLayout topHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHeadLayout == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_img1;
      CircleImageView userImg1 = ViewBindings.findChildViewById(rootView, id);
      if (userImg1 == null) {
        break missingId;
      }

      id = R.id.view_num;
      TextView viewNum = ViewBindings.findChildViewById(rootView, id);
      if (viewNum == null) {
        break missingId;
      }

      id = R.id.webView_content;
      VivoWebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      id = R.id.zan_layout01;
      RelativeLayout zanLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout01 == null) {
        break missingId;
      }

      id = R.id.zan_layout02;
      LinearLayout zanLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout02 == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every field of the binding has a non-null
      // value.
      id = R.id.zanList;
      LinearLayout zanList = ViewBindings.findChildViewById(rootView, id);
      if (zanList == null) {
        break missingId;
      }

      // The root cast is checked only after every child lookup succeeds. A hierarchy that has
      // every id but a non-LinearLayout root therefore fails here with ClassCastException, not
      // with the missing-view error.
      return new ArticalDetailLayoutBinding((LinearLayout) rootView, addMoreLayout, articalContent,
          articalTime, articalZan, articalZanNum, backImg, bottomCollectionImg,
          bottomCollectionLayout, bottomCollectionTv, bottomCommentImg, bottomCommentLayout,
          bottomCommentNum, bottomCommentTv, bottomLayoutShow, bottomShareImg, bottomShareLayout,
          bottomShareNum, bottomShareTv, bottomZanImg, bottomZanLayout, bottomZanNum, bottomZanTv,
          commentAllLayout, commentEdt, commentEdt1, commentLayout, commentNum, commentRecyclerView,
          contentLayout, emptyTextview, flTitle, headImg, llTabTopView, moreZan, myScrollview,
          noContent, refreshLayout, titlaname, titlaname01, topHeadLayout, userImg, userImg1,
          viewNum, webViewContent, zanLayout01, zanLayout02, zanList);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name in the
    // form package:id/entry, such as com.bs.feifubao:id/back_img when back_img was the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that must handle this failure has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
