/*
 * Holds typed references to the views of the activity_publish_taotao layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up every required child by
 * id and hands them to the private constructor. Each field is final and set once, so an instance
 * stays tied to the view tree it was built from. If any id is absent, bind throws instead of
 * returning a partial binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.suke.widget.SwitchButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The class only looks views up and adds no other behavior. A change to an id or view type in the
 * layout needs the matching field, constructor parameter and lookup step changed together.
 */
public final class ActivityPublishTaotaoBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind sets it only after casting the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAddGuaranteeMoney;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etGuaranteeDay;

  @NonNull
  public final EditText etOriginalPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final FrameLayout flFist;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TagFlowLayout flowCategory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrandNew;

  @NonNull
  public final ImageView ivCategoryExpand;

  @NonNull
  public final ImageView ivGuaranteeTip;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBrandNew;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGuaranteeInfo;

  /**
   * Holds the same object as rootView, since bind passes the cast root view for both parameters.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final SwitchButton switchGuarantee;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatchUploadTip;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvGuaranteeFee;

  @NonNull
  public final RadiusTextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * constructor itself only stores the references.
   */
  private ActivityPublishTaotaoBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAddGuaranteeMoney, @NonNull EditText etContent,
      @NonNull EditText etGuaranteeDay, @NonNull EditText etOriginalPrice,
      @NonNull EditText etPrice, @NonNull EditText etTitle, @NonNull FrameLayout flFist,
      @NonNull FrameLayout flTitle, @NonNull TagFlowLayout flowCategory, @NonNull ImageView ivBack,
      @NonNull ImageView ivBrandNew, @NonNull ImageView ivCategoryExpand,
      @NonNull ImageView ivGuaranteeTip, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBrandNew, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGuaranteeInfo, @NonNull FrameLayout root,
      @NonNull RecyclerView rvPic, @NonNull SwitchButton switchGuarantee,
      @NonNull TextView tvAddress, @NonNull TextView tvBatchUploadTip, @NonNull TextView tvContact,
      @NonNull TextView tvGuaranteeFee, @NonNull RadiusTextView tvPublish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddGuaranteeMoney = etAddGuaranteeMoney;
    this.etContent = etContent;
    this.etGuaranteeDay = etGuaranteeDay;
    this.etOriginalPrice = etOriginalPrice;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.flFist = flFist;
    this.flTitle = flTitle;
    this.flowCategory = flowCategory;
    this.ivBack = ivBack;
    this.ivBrandNew = ivBrandNew;
    this.ivCategoryExpand = ivCategoryExpand;
    this.ivGuaranteeTip = ivGuaranteeTip;
    this.llAddress = llAddress;
    this.llBrandNew = llBrandNew;
    this.llContent = llContent;
    this.llGuaranteeInfo = llGuaranteeInfo;
    this.root = root;
    this.rvPic = rvPic;
    this.switchGuarantee = switchGuarantee;
    this.tvAddress = tvAddress;
    this.tvBatchUploadTip = tvBatchUploadTip;
    this.tvContact = tvContact;
    this.tvGuaranteeFee = tvGuaranteeFee;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the FrameLayout the binding was built on, never a new view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityPublishTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityPublishTaotaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the adding to the step below. With a null parent, the root's own layout_
    // attributes are dropped.
    View root = inflater.inflate(R.layout.activity_publish_taotao, parent, false);
    // The view is attached here rather than by the inflater, so the value kept in root stays the
    // layout root. With attachToRoot true, inflate would return parent instead, and bind would
    // search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTaotaoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup breaks out of the block it still names
    // the view that was missing.
    int id;
    // A labeled block used as an early exit. The success path returns from inside it, so control
    // reaches the code after the block only through a break after a null lookup.
    missingId: {
      // Lookups run in field order and stop at the first missing view. For example, if et_content
      // were absent, id would hold R.id.et_content at the break and no later view would be
      // searched.
      id = R.id.et_add_guarantee_money;
      EditText etAddGuaranteeMoney = ViewBindings.findChildViewById(rootView, id);
      if (etAddGuaranteeMoney == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_guarantee_day;
      EditText etGuaranteeDay = ViewBindings.findChildViewById(rootView, id);
      if (etGuaranteeDay == null) {
        break missingId;
      }

      id = R.id.et_original_price;
      EditText etOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOriginalPrice == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      id = R.id.flow_category;
      TagFlowLayout flowCategory = ViewBindings.findChildViewById(rootView, id);
      if (flowCategory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brand_new;
      ImageView ivBrandNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandNew == null) {
        break missingId;
      }

      id = R.id.iv_category_expand;
      ImageView ivCategoryExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryExpand == null) {
        break missingId;
      }

      id = R.id.iv_guarantee_tip;
      ImageView ivGuaranteeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivGuaranteeTip == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_brand_new;
      LinearLayout llBrandNew = ViewBindings.findChildViewById(rootView, id);
      if (llBrandNew == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_guarantee_info;
      LinearLayout llGuaranteeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGuaranteeInfo == null) {
        break missingId;
      }

      // The root comes from rootView itself, not from an id lookup. The cast throws
      // ClassCastException for a root that is not a FrameLayout. Because it comes after the
      // lookups above, a missing earlier view is reported first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.switch_guarantee;
      SwitchButton switchGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (switchGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_batch_upload_tip;
      TextView tvBatchUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_fee;
      TextView tvGuaranteeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeFee == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      RadiusTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 25 id lookups have succeeded. rootView is cast again for the
      // rootView parameter, so rootView and root end up as the same object.
      return new ActivityPublishTaotaoBinding((FrameLayout) rootView, etAddGuaranteeMoney,
          etContent, etGuaranteeDay, etOriginalPrice, etPrice, etTitle, flFist, flTitle, flowCategory,
          ivBack, ivBrandNew, ivCategoryExpand, ivGuaranteeTip, llAddress, llBrandNew, llContent,
          llGuaranteeInfo, root, rvPic, switchGuarantee, tvAddress, tvBatchUploadTip, tvContact,
          tvGuaranteeFee, tvPublish, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout mismatch surfaces at bind time rather than on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
