/*
 * Gives typed access to the views of the activity_user_score layout, a LinearLayout root holding
 * several RecyclerViews, text and image views, a RadiusLinearLayout and an included title section.
 * inflate inflates the layout without attaching, adds it to the parent on request and passes it to
 * bind, which can also be called on a tree inflated elsewhere. bind checks each required child ID
 * in turn and throws on the first that is absent; the title section is found as a plain View and
 * wrapped in its own LayoutTitleWhiteBinding, so this binding holds a nested binding as well as
 * views. Fields are final and assigned once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class ActivityUserScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a TextView, and bind looks it up as one, so the view with ID iv_score_sign_in must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView ivScoreSignIn;

  @NonNull
  public final ImageView ivSignInRemind;

  /**
   * A nested binding rather than a view: it is what LayoutTitleWhiteBinding.bind returns for the
   * view found under R.id.layoutTitle.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llSignInRemind;

  @NonNull
  public final RadiusLinearLayout llUnclaimedScore;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same LinearLayout as rootView and getRoot(), taken by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvExchange;

  @NonNull
  public final RecyclerView rvSignList;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final RecyclerView rvUnclaimedScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreAction;

  @NonNull
  public final TextView tvScoreExpire;

  @NonNull
  public final TextView tvScoreRank;

  @NonNull
  public final TextView tvScoreRankPercent;

  @NonNull
  public final TextView tvScoreUpdateText;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTomorrowSignScore;

  /**
   * Reached only from bind, which has already rejected any null view and built the nested title
   * binding before calling it.
   */
  private ActivityUserScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView ivScoreSignIn,
      @NonNull ImageView ivSignInRemind, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull LinearLayout llSignInRemind, @NonNull RadiusLinearLayout llUnclaimedScore,
      @NonNull RecyclerView recycler, @NonNull LinearLayout root, @NonNull RecyclerView rvExchange,
      @NonNull RecyclerView rvSignList, @NonNull RecyclerView rvTask,
      @NonNull RecyclerView rvUnclaimedScore, @NonNull TextView tvScore,
      @NonNull TextView tvScoreAction, @NonNull TextView tvScoreExpire,
      @NonNull TextView tvScoreRank, @NonNull TextView tvScoreRankPercent,
      @NonNull TextView tvScoreUpdateText, @NonNull TextView tvSignNum,
      @NonNull TextView tvTomorrowSignScore) {
    this.rootView = rootView;
    this.ivScoreSignIn = ivScoreSignIn;
    this.ivSignInRemind = ivSignInRemind;
    this.layoutTitle = layoutTitle;
    this.llSignInRemind = llSignInRemind;
    this.llUnclaimedScore = llUnclaimedScore;
    this.recycler = recycler;
    this.root = root;
    this.rvExchange = rvExchange;
    this.rvSignList = rvSignList;
    this.rvTask = rvTask;
    this.rvUnclaimedScore = rvUnclaimedScore;
    this.tvScore = tvScore;
    this.tvScoreAction = tvScoreAction;
    this.tvScoreExpire = tvScoreExpire;
    this.tvScoreRank = tvScoreRank;
    this.tvScoreRankPercent = tvScoreRankPercent;
    this.tvScoreUpdateText = tvScoreUpdateText;
    this.tvSignNum = tvSignNum;
    this.tvTomorrowSignScore = tvTomorrowSignScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, which keeps the return value the layout
    // root that bind casts to LinearLayout; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_user_score, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // id always holds the ID being searched, so a break reports exactly the first missing view in
    // this sequence; views after it are not searched.
    missingId: {
      id = R.id.iv_score_sign_in;
      TextView ivScoreSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSignIn == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_remind;
      ImageView ivSignInRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInRemind == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so it receives a non-null view; anything it throws
      // leaves this method directly, not through the missingId block, and the views after it are
      // not looked up.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_sign_in_remind;
      LinearLayout llSignInRemind = ViewBindings.findChildViewById(rootView, id);
      if (llSignInRemind == null) {
        break missingId;
      }

      id = R.id.ll_unclaimed_score;
      RadiusLinearLayout llUnclaimedScore = ViewBindings.findChildViewById(rootView, id);
      if (llUnclaimedScore == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a LinearLayout ends bind here with
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_exchange;
      RecyclerView rvExchange = ViewBindings.findChildViewById(rootView, id);
      if (rvExchange == null) {
        break missingId;
      }

      id = R.id.rv_sign_list;
      RecyclerView rvSignList = ViewBindings.findChildViewById(rootView, id);
      if (rvSignList == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.rv_unclaimed_score;
      RecyclerView rvUnclaimedScore = ViewBindings.findChildViewById(rootView, id);
      if (rvUnclaimedScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_action;
      TextView tvScoreAction = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreAction == null) {
        break missingId;
      }

      id = R.id.tv_score_expire;
      TextView tvScoreExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreExpire == null) {
        break missingId;
      }

      id = R.id.tv_score_rank;
      TextView tvScoreRank = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRank == null) {
        break missingId;
      }

      id = R.id.tv_score_rank_percent;
      TextView tvScoreRankPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRankPercent == null) {
        break missingId;
      }

      id = R.id.tv_score_update_text;
      TextView tvScoreUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_sign_score;
      TextView tvTomorrowSignScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowSignScore == null) {
        break missingId;
      }

      return new ActivityUserScoreBinding((LinearLayout) rootView, ivScoreSignIn, ivSignInRemind,
          binding_layoutTitle, llSignInRemind, llUnclaimedScore, recycler, root, rvExchange,
          rvSignList, rvTask, rvUnclaimedScore, tvScore, tvScoreAction, tvScoreExpire, tvScoreRank,
          tvScoreRankPercent, tvScoreUpdateText, tvSignNum, tvTomorrowSignScore);
    }
    // Reached only through a break, when id is the first missing ID; getResourceName turns it into
    // package:type/entry text, for example one ending in id/rv_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
