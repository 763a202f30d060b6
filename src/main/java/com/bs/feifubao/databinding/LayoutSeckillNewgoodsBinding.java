/*
 * Binds a layout with two parallel product sections, one with the seckill prefix and one with the
 * newgoods prefix, to typed fields. Each section has a container, a title row container, a title
 * TextView, a countdown TextView and a RecyclerView. inflate reads the layout resource and passes
 * the root to bind, which looks up the ten children in order and fails with a NullPointerException
 * naming the first absent id. The root LinearLayout is exposed both through getRoot and as
 * llSeckill. The binding only locates the RecyclerViews; nothing here sets their adapters or
 * layout managers.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Immutable holder of the root plus ten descendants, all assigned once in the constructor.
 */
public final class LayoutSeckillNewgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llSeckill;

  @NonNull
  public final LinearLayout newgoodsContainer;

  /**
   * The binding only locates this RecyclerView; its adapter and layout manager must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView newgoodsGoodsRecyclerView;

  @NonNull
  public final TextView newgoodsTitle;

  @NonNull
  public final LinearLayout newgoodsTitleContainer;

  @NonNull
  public final TextView newgoodsTitleCountDown;

  @NonNull
  public final LinearLayout seckillContainer;

  @NonNull
  public final RecyclerView seckillGoodsRecyclerView;

  @NonNull
  public final TextView seckillTitle;

  @NonNull
  public final LinearLayout seckillTitleContainer;

  @NonNull
  public final TextView seckillTitleCountDown;

  /**
   * Private; bind passes the root twice, once cast for rootView and once as llSeckill.
   */
  private LayoutSeckillNewgoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeckill, @NonNull LinearLayout newgoodsContainer,
      @NonNull RecyclerView newgoodsGoodsRecyclerView, @NonNull TextView newgoodsTitle,
      @NonNull LinearLayout newgoodsTitleContainer, @NonNull TextView newgoodsTitleCountDown,
      @NonNull LinearLayout seckillContainer, @NonNull RecyclerView seckillGoodsRecyclerView,
      @NonNull TextView seckillTitle, @NonNull LinearLayout seckillTitleContainer,
      @NonNull TextView seckillTitleCountDown) {
    this.rootView = rootView;
    this.llSeckill = llSeckill;
    this.newgoodsContainer = newgoodsContainer;
    this.newgoodsGoodsRecyclerView = newgoodsGoodsRecyclerView;
    this.newgoodsTitle = newgoodsTitle;
    this.newgoodsTitleContainer = newgoodsTitleContainer;
    this.newgoodsTitleCountDown = newgoodsTitleCountDown;
    this.seckillContainer = seckillContainer;
    this.seckillGoodsRecyclerView = seckillGoodsRecyclerView;
    this.seckillTitle = seckillTitle;
    this.seckillTitleContainer = seckillTitleContainer;
    this.seckillTitleCountDown = seckillTitleCountDown;
  }

  /**
   * Returns the root with its LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no container layout params and
   * stays detached.
   */
  @NonNull
  public static LayoutSeckillNewgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeckillNewgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_seckill_newgoods, parent, false);
    // Attaching happens only when requested and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the ten ids are searched only among its descendants.
   */
  @NonNull
  public static LayoutSeckillNewgoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The newgoods ids are searched first, then the seckill ids. If seckill_title is missing, the
    // eight lookups before it have run, id is R.id.seckill_title, and the last two are skipped.
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws ClassCastException
      // before any id is checked.
      LinearLayout llSeckill = (LinearLayout) rootView;

      id = R.id.newgoods_container;
      LinearLayout newgoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newgoodsContainer == null) {
        break missingId;
      }

      // The id is newgoods_goods_recyclerView in mixed case; the layout's id must match that
      // spelling exactly.
      id = R.id.newgoods_goods_recyclerView;
      RecyclerView newgoodsGoodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newgoodsGoodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newgoods_title;
      TextView newgoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newgoodsTitle == null) {
        break missingId;
      }

      id = R.id.newgoods_title_container;
      LinearLayout newgoodsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (newgoodsTitleContainer == null) {
        break missingId;
      }

      id = R.id.newgoods_title_count_down;
      TextView newgoodsTitleCountDown = ViewBindings.findChildViewById(rootView, id);
      if (newgoodsTitleCountDown == null) {
        break missingId;
      }

      id = R.id.seckill_container;
      LinearLayout seckillContainer = ViewBindings.findChildViewById(rootView, id);
      if (seckillContainer == null) {
        break missingId;
      }

      id = R.id.seckill_goods_recyclerView;
      RecyclerView seckillGoodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seckillGoodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.seckill_title;
      TextView seckillTitle = ViewBindings.findChildViewById(rootView, id);
      if (seckillTitle == null) {
        break missingId;
      }

      id = R.id.seckill_title_container;
      LinearLayout seckillTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (seckillTitleContainer == null) {
        break missingId;
      }

      id = R.id.seckill_title_count_down;
      TextView seckillTitleCountDown = ViewBindings.findChildViewById(rootView, id);
      if (seckillTitleCountDown == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutSeckillNewgoodsBinding((LinearLayout) rootView, llSeckill, newgoodsContainer,
          newgoodsGoodsRecyclerView, newgoodsTitle, newgoodsTitleContainer, newgoodsTitleCountDown,
          seckillContainer, seckillGoodsRecyclerView, seckillTitle, seckillTitleContainer,
          seckillTitleCountDown);
    }
    // Only reachable through a break, so id names the first id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
