/*
 * Maps the activity_new_search layout to typed references for its search box, back and close
 * icons, cache and hot-word areas, lists and wrapping layouts. inflate creates the views from that
 * layout and passes the root to bind. bind checks the twenty required children in a fixed order,
 * each under its own id. It builds the binding only when every one is present, and otherwise
 * throws for the first one that is absent. The root must be a LinearLayout, which getRoot returns
 * unchanged.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.WarpLinearLayout;

/**
 * Instances exist only through bind. Every field is fixed once constructed, so a binding never
 * sees views added to the tree later.
 */
public final class ActivityNewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIconHot;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutCache;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView tvCache;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvMoreCache;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final WarpLinearLayout warpLayout;

  @NonNull
  public final WarpLinearLayout warpLayout2;

  /**
   * Only bind calls this, after it has checked that every argument is non-null.
   */
  private ActivityNewSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull ImageView ivDelete,
      @NonNull ImageView ivIconHot, @NonNull ImageView ivRight, @NonNull LinearLayout layoutCache,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutTop, @NonNull NestedScrollView ns,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView tvCache, @NonNull TextView tvHotTitle, @NonNull TextView tvMoreCache,
      @NonNull TextView tvRight, @NonNull TextView tvSearch, @NonNull WarpLinearLayout warpLayout,
      @NonNull WarpLinearLayout warpLayout2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivIconHot = ivIconHot;
    this.ivRight = ivRight;
    this.layoutCache = layoutCache;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.ns = ns;
    this.rvRecommend = rvRecommend;
    this.rvSearch = rvSearch;
    this.tvCache = tvCache;
    this.tvHotTitle = tvHotTitle;
    this.tvMoreCache = tvMoreCache;
    this.tvRight = tvRight;
    this.tvSearch = tvSearch;
    this.warpLayout = warpLayout;
    this.warpLayout2 = warpLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view passed to bind, so a caller that inflated with attachToParent false
    // attaches this view itself.
    return rootView;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: there is no parent, so no layout parameters are taken from one
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView only when asked avoids adding
    // the view twice. The parent still shapes the inflated view's layout parameters when it is
    // non-null. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_new_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, whether or not it was attached, so the lookups
    // search below that root.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. It is read again only after a break, when
    // it names the view that failed.
    int id;
    // The labelled block works as an early exit. Any missing view jumps past the return to the
    // error code, so the constructor never runs with a null. For example, if et_search and iv_back
    // are found but iv_close is not, id equals R.id.iv_close when the break fires.
    missingId: {
      id = R.id.et_search;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of breaking.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon_hot;
      ImageView ivIconHot = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHot == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_cache;
      LinearLayout layoutCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutCache == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      // This id is bound as a RecyclerView, so the layout must give it that class or the
      // assignment's cast fails.
      RecyclerView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_cache;
      TextView tvMoreCache = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCache == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.warpLayout;
      // Both wrapping layouts use the project's own WarpLinearLayout class, and each is looked up
      // separately.
      WarpLinearLayout warpLayout = ViewBindings.findChildViewById(rootView, id);
      if (warpLayout == null) {
        break missingId;
      }

      id = R.id.warpLayout2;
      WarpLinearLayout warpLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (warpLayout2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all the child checks have passed.
      return new ActivityNewSearchBinding((LinearLayout) rootView, etSearch, ivBack, ivClose,
          ivDelete, ivIconHot, ivRight, layoutCache, layoutLeft, layoutRight, layoutTop, ns,
          rvRecommend, rvSearch, tvCache, tvHotTitle, tvMoreCache, tvRight, tvSearch, warpLayout,
          warpLayout2);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is absent. The exception carries only the first missing view even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
