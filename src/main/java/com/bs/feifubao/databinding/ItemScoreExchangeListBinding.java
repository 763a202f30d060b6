/*
 * Binds the item_score_exchange_list layout: a FrameLayout root plus two LinearLayout containers
 * and five TextViews resolved from it. Callers go through inflate, which creates the view tree and
 * delegates to bind, or they call bind directly on a tree already inflated from this layout. bind
 * resolves every child before construction, so a returned instance has all seven references set;
 * the first absent id stops the process with an exception.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemScoreExchangeListBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout; bind casts to that type and getRoot returns it as such.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llScoreExchangeContent;

  @NonNull
  public final LinearLayout llScoreExchangeTop;

  @NonNull
  public final TextView tvExchangeText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUseLimitText;

  @NonNull
  public final TextView tvValueText;

  private ItemScoreExchangeListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llScoreExchangeContent, @NonNull LinearLayout llScoreExchangeTop,
      @NonNull TextView tvExchangeText, @NonNull TextView tvMoney, @NonNull TextView tvScore,
      @NonNull TextView tvUseLimitText, @NonNull TextView tvValueText) {
    this.rootView = rootView;
    this.llScoreExchangeContent = llScoreExchangeContent;
    this.llScoreExchangeTop = llScoreExchangeTop;
    this.tvExchangeText = tvExchangeText;
    this.tvMoney = tvMoney;
    this.tvScore = tvScore;
    this.tvUseLimitText = tvUseLimitText;
    this.tvValueText = tvValueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root has no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams during inflation; adding to it is done
    // separately so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.item_score_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreExchangeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A lookup that returns null breaks out of this block; reaching the return at its end means
    // all seven views were found.
    missingId: {
      id = R.id.ll_score_exchange_content;
      LinearLayout llScoreExchangeContent = ViewBindings.findChildViewById(rootView, id);
      if (llScoreExchangeContent == null) {
        break missingId;
      }

      id = R.id.ll_score_exchange_top;
      LinearLayout llScoreExchangeTop = ViewBindings.findChildViewById(rootView, id);
      if (llScoreExchangeTop == null) {
        break missingId;
      }

      id = R.id.tv_exchange_text;
      TextView tvExchangeText = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // tv_score is an id that other item layouts also use; the lookup only searches under this
      // rootView, so it finds this layout's view.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_use_limit_text;
      TextView tvUseLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLimitText == null) {
        break missingId;
      }

      id = R.id.tv_value_text;
      TextView tvValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvValueText == null) {
        break missingId;
      }

      return new ItemScoreExchangeListBinding((FrameLayout) rootView, llScoreExchangeContent,
          llScoreExchangeTop, tvExchangeText, tvMoney, tvScore, tvUseLimitText, tvValueText);
    }
    // For example, if tv_money is the first id not found, the message ends in id/tv_money and the
    // lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
