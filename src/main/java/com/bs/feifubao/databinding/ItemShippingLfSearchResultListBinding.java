/*
 * Binds item_shipping_lf_search_result_list, a LinearLayout root with fourteen children found by
 * ID: five LinearLayouts and nine TextViews. Callers get an instance from either inflate overload,
 * both of which hand the inflated root to bind, or by calling bind on a root they inflated
 * themselves. bind looks the children up in a fixed order, breaks out of a labelled block at the
 * first one that is absent and throws an exception naming that ID. Because the private constructor
 * is reached only after all fourteen lookups succeed, every public field is non-null for the
 * binding's whole life and callers need no null checks.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemShippingLfSearchResultListBinding implements ViewBinding {
  /**
   * Private, reachable through getRoot; typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under item_result_total_count, an ID distinct from
   * item_shipping_lf_search_result_list_total_count, which is bound below as a LinearLayout.
   */
  @NonNull
  public final TextView itemResultTotalCount;

  /**
   * Declared as TextView, so the view under this ID must be a TextView or subclass; any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView itemShippingLfSearchResultListBtnSubmit;

  /**
   * The five LinearLayout fields bind containers under their own IDs; each is kept apart from the
   * TextView of similar name that bind finds separately.
   */
  @NonNull
  public final LinearLayout itemShippingLfSearchResultListLlStatus;

  @NonNull
  public final LinearLayout itemShippingLfSearchResultListLlTime;

  @NonNull
  public final LinearLayout itemShippingLfSearchResultListLlWeight;

  @NonNull
  public final LinearLayout itemShippingLfSearchResultListLltiji;

  /**
   * A LinearLayout, unlike itemResultTotalCount, which is a TextView; swapping the two in code
   * would not compile against these declared types.
   */
  @NonNull
  public final LinearLayout itemShippingLfSearchResultListTotalCount;

  @NonNull
  public final TextView itemShippingLfSearchResultListTvNumber;

  @NonNull
  public final TextView itemShippingLfSearchResultListTvStatus;

  @NonNull
  public final TextView itemShippingLfSearchResultListTvTime;

  @NonNull
  public final TextView itemShippingLfSearchResultListTvTip;

  @NonNull
  public final TextView itemShippingLfSearchResultListTvWeight;

  @NonNull
  public final TextView itemShippingLfSearchResultListTvtiji;

  /**
   * Looked up last, so it is named in an error only when all thirteen earlier views were found.
   */
  @NonNull
  public final TextView tvCopy;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ItemShippingLfSearchResultListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemResultTotalCount,
      @NonNull TextView itemShippingLfSearchResultListBtnSubmit,
      @NonNull LinearLayout itemShippingLfSearchResultListLlStatus,
      @NonNull LinearLayout itemShippingLfSearchResultListLlTime,
      @NonNull LinearLayout itemShippingLfSearchResultListLlWeight,
      @NonNull LinearLayout itemShippingLfSearchResultListLltiji,
      @NonNull LinearLayout itemShippingLfSearchResultListTotalCount,
      @NonNull TextView itemShippingLfSearchResultListTvNumber,
      @NonNull TextView itemShippingLfSearchResultListTvStatus,
      @NonNull TextView itemShippingLfSearchResultListTvTime,
      @NonNull TextView itemShippingLfSearchResultListTvTip,
      @NonNull TextView itemShippingLfSearchResultListTvWeight,
      @NonNull TextView itemShippingLfSearchResultListTvtiji, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.itemResultTotalCount = itemResultTotalCount;
    this.itemShippingLfSearchResultListBtnSubmit = itemShippingLfSearchResultListBtnSubmit;
    this.itemShippingLfSearchResultListLlStatus = itemShippingLfSearchResultListLlStatus;
    this.itemShippingLfSearchResultListLlTime = itemShippingLfSearchResultListLlTime;
    this.itemShippingLfSearchResultListLlWeight = itemShippingLfSearchResultListLlWeight;
    this.itemShippingLfSearchResultListLltiji = itemShippingLfSearchResultListLltiji;
    this.itemShippingLfSearchResultListTotalCount = itemShippingLfSearchResultListTotalCount;
    this.itemShippingLfSearchResultListTvNumber = itemShippingLfSearchResultListTvNumber;
    this.itemShippingLfSearchResultListTvStatus = itemShippingLfSearchResultListTvStatus;
    this.itemShippingLfSearchResultListTvTime = itemShippingLfSearchResultListTvTime;
    this.itemShippingLfSearchResultListTvTip = itemShippingLfSearchResultListTvTip;
    this.itemShippingLfSearchResultListTvWeight = itemShippingLfSearchResultListTvWeight;
    this.itemShippingLfSearchResultListTvtiji = itemShippingLfSearchResultListTvtiji;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingLfSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null parent and false, so the root is returned detached and with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingLfSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attachToParent true adds the view on
    // the next line and so needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shipping_lf_search_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingLfSearchResultListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so at any break it holds the ID of the view just found
    // missing.
    missingId: {
      // Checks run in this order; if both item_result_total_count and tv_copy are absent, only
      // item_result_total_count is reported.
      id = R.id.item_result_total_count;
      TextView itemResultTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (itemResultTotalCount == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_btnSubmit;
      TextView itemShippingLfSearchResultListBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListBtnSubmit == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_llStatus;
      // The declared type of the local sets the cast; a view of another class under this ID throws
      // ClassCastException here, not the missing-ID exception.
      LinearLayout itemShippingLfSearchResultListLlStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListLlStatus == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_llTime;
      LinearLayout itemShippingLfSearchResultListLlTime = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListLlTime == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_llWeight;
      LinearLayout itemShippingLfSearchResultListLlWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListLlWeight == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_lltiji;
      LinearLayout itemShippingLfSearchResultListLltiji = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListLltiji == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_total_count;
      LinearLayout itemShippingLfSearchResultListTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListTotalCount == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_tvNumber;
      TextView itemShippingLfSearchResultListTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListTvNumber == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_tvStatus;
      TextView itemShippingLfSearchResultListTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListTvStatus == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_tvTime;
      TextView itemShippingLfSearchResultListTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListTvTime == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_tvTip;
      TextView itemShippingLfSearchResultListTvTip = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListTvTip == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_tvWeight;
      TextView itemShippingLfSearchResultListTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListTvWeight == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_search_result_list_tvtiji;
      TextView itemShippingLfSearchResultListTvtiji = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfSearchResultListTvtiji == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast happens here,
      // after the lookups, so a non-LinearLayout root fails only after all children were found.
      return new ItemShippingLfSearchResultListBinding((LinearLayout) rootView, itemResultTotalCount,
          itemShippingLfSearchResultListBtnSubmit, itemShippingLfSearchResultListLlStatus,
          itemShippingLfSearchResultListLlTime, itemShippingLfSearchResultListLlWeight,
          itemShippingLfSearchResultListLltiji, itemShippingLfSearchResultListTotalCount,
          itemShippingLfSearchResultListTvNumber, itemShippingLfSearchResultListTvStatus,
          itemShippingLfSearchResultListTvTime, itemShippingLfSearchResultListTvTip,
          itemShippingLfSearchResultListTvWeight, itemShippingLfSearchResultListTvtiji, tvCopy);
    }
    // getResourceName turns the failing int ID into its resource name, so a missing tv_copy reads
    // as a name ending in id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
