/*
 * Binds the activity_edit_taotao layout. Its views include third-party widgets (a TagFlowLayout, a
 * SwitchButton and a RadiusTextView) alongside a RecyclerView and several EditText inputs. Both
 * inflate overloads end in bind. bind checks each required id in turn, breaks out at the first
 * absent one, and converts that id into a resource name for the thrown NullPointerException. When
 * all lookups pass, the private constructor stores the views. Every public field of a returned
 * instance is then non-null and refers to a descendant of the root, except root, which is the root
 * itself.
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

public final class ActivityEditTaotaoBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. The public root field refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout llGuaranteeInfo;

  /**
   * Taken from rootView by a cast in bind, not by a lookup, so this is the one public field that
   * can never trigger the missing-view exception.
   */
  @NonNull
  public final LinearLayout root;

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
   * The constructor is private, so bind is the only way in, and each argument has already been
   * found and null-checked there.
   */
  private ActivityEditTaotaoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddGuaranteeMoney, @NonNull EditText etContent,
      @NonNull EditText etGuaranteeDay, @NonNull EditText etOriginalPrice,
      @NonNull EditText etPrice, @NonNull EditText etTitle, @NonNull FrameLayout flTitle,
      @NonNull TagFlowLayout flowCategory, @NonNull ImageView ivBack,
      @NonNull ImageView ivBrandNew, @NonNull ImageView ivCategoryExpand,
      @NonNull ImageView ivGuaranteeTip, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBrandNew, @NonNull LinearLayout llGuaranteeInfo,
      @NonNull LinearLayout root, @NonNull RecyclerView rvPic,
      @NonNull SwitchButton switchGuarantee, @NonNull TextView tvAddress,
      @NonNull TextView tvBatchUploadTip, @NonNull TextView tvContact,
      @NonNull TextView tvGuaranteeFee, @NonNull RadiusTextView tvPublish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddGuaranteeMoney = etAddGuaranteeMoney;
    this.etContent = etContent;
    this.etGuaranteeDay = etGuaranteeDay;
    this.etOriginalPrice = etOriginalPrice;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.flTitle = flTitle;
    this.flowCategory = flowCategory;
    this.ivBack = ivBack;
    this.ivBrandNew = ivBrandNew;
    this.ivCategoryExpand = ivCategoryExpand;
    this.ivGuaranteeTip = ivGuaranteeTip;
    this.llAddress = llAddress;
    this.llBrandNew = llBrandNew;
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
   * Returns the view passed to bind. Its LinearLayout type is guaranteed by the cast bind performs
   * before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. As a result, layout params written on the root element are not
   * applied against any container, and the view is not attached.
   */
  @NonNull
  public static ActivityEditTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the view is added afterwards. The same
   * bind path therefore runs either way, and parent must be non-null in that case or addView
   * throws.
   */
  @NonNull
  public static ActivityEditTaotaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_taotao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the exception reports. For example, if both et_price and
   * tv_title are missing, et_price is named because it is checked fifth and tv_title last. A view
   * of the wrong class under a listed id throws ClassCastException at its assignment instead of
   * being reported as missing.
   */
  @NonNull
  public static ActivityEditTaotaoBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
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

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.flow_category;
      // The result is assigned to a TagFlowLayout variable, so any other class declared under
      // flow_category in the XML throws ClassCastException on this line.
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

      id = R.id.ll_guarantee_info;
      LinearLayout llGuaranteeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGuaranteeInfo == null) {
        break missingId;
      }

      // The root is cast directly, so no null check follows and id still holds
      // R.id.ll_guarantee_info. A root of another type throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.switch_guarantee;
      // Like flowCategory, this lookup is typed to a third-party widget, so the XML must declare a
      // SwitchButton under switch_guarantee.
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
      // The XML must declare a RadiusTextView under tv_publish, not a plain TextView, or the
      // assignment fails with ClassCastException.
      RadiusTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all 23 lookups returned a view. The first argument and
      // root are the same object.
      return new ActivityEditTaotaoBinding((LinearLayout) rootView, etAddGuaranteeMoney, etContent,
          etGuaranteeDay, etOriginalPrice, etPrice, etTitle, flTitle, flowCategory, ivBack,
          ivBrandNew, ivCategoryExpand, ivGuaranteeTip, llAddress, llBrandNew, llGuaranteeInfo,
          root, rvPic, switchGuarantee, tvAddress, tvBatchUploadTip, tvContact, tvGuaranteeFee,
          tvPublish, tvTitle);
    }
    // getResourceName maps the id to its package:type/entry name, so the message identifies the
    // absent view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
