/*
 * Binds the activity_phone_charge layout, giving each of its 32 required child views its own
 * typed, non-null field beneath a RelativeLayout root. Both inflate overloads inflate the layout
 * without attaching it, attach it by hand if asked, and then hand the root to bind. bind runs
 * through the ids in a fixed order inside one labelled block. The first id it cannot find ends the
 * block and is thrown back to the caller by name, so no instance is ever built with a missing
 * view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.AccountTxtView;
import com.bs.feifubao.view.MyScrollview;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public final class ActivityPhoneChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgLayout;

  @NonNull
  public final TextView chargfeeTv;

  @NonNull
  public final TextView chargrateTv;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final ImageView delPhone;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final RelativeLayout layout111;

  @NonNull
  public final TextView lookTv;

  @NonNull
  public final LinearLayout moreTabLayout;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView noContentTv1;

  @NonNull
  public final TextView o0;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView packageChoise;

  @NonNull
  public final ListView phoneRecyclerview;

  @NonNull
  public final AccountTxtView phoneTv;

  @NonNull
  public final TextView phonefreeChoise;

  @NonNull
  public final TextView phpTv;

  @NonNull
  public final LuRecyclerView recyclerFee;

  @NonNull
  public final LuRecyclerView recyclerRate;

  @NonNull
  public final RelativeLayout rlSelectContact;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final MyScrollview scorllview;

  @NonNull
  public final LinearLayout topLayout1;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View view01;

  @NonNull
  public final View view011;

  @NonNull
  public final View view02;

  @NonNull
  public final View view021;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout yhqLayout;

  /**
   * Private, so bind is the only caller. By then every argument has already been checked for null.
   */
  private ActivityPhoneChargeBinding(@NonNull RelativeLayout rootView, @NonNull View bgLayout,
      @NonNull TextView chargfeeTv, @NonNull TextView chargrateTv, @NonNull TextView clearHistoryTv,
      @NonNull ImageView delPhone, @NonNull RelativeLayout historyLayout,
      @NonNull RelativeLayout layout111, @NonNull TextView lookTv,
      @NonNull LinearLayout moreTabLayout, @NonNull TextView moreTv,
      @NonNull TextView noContentTv1, @NonNull TextView o0, @NonNull TextView okTv,
      @NonNull TextView packageChoise, @NonNull ListView phoneRecyclerview,
      @NonNull AccountTxtView phoneTv, @NonNull TextView phonefreeChoise, @NonNull TextView phpTv,
      @NonNull LuRecyclerView recyclerFee, @NonNull LuRecyclerView recyclerRate,
      @NonNull RelativeLayout rlSelectContact, @NonNull RecyclerView rvType,
      @NonNull MyScrollview scorllview, @NonNull LinearLayout topLayout1, @NonNull TextView tvYhq,
      @NonNull TextView typeTv, @NonNull View view01, @NonNull View view011, @NonNull View view02,
      @NonNull View view021, @NonNull View view1, @NonNull LinearLayout yhqLayout) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.chargfeeTv = chargfeeTv;
    this.chargrateTv = chargrateTv;
    this.clearHistoryTv = clearHistoryTv;
    this.delPhone = delPhone;
    this.historyLayout = historyLayout;
    this.layout111 = layout111;
    this.lookTv = lookTv;
    this.moreTabLayout = moreTabLayout;
    this.moreTv = moreTv;
    this.noContentTv1 = noContentTv1;
    this.o0 = o0;
    this.okTv = okTv;
    this.packageChoise = packageChoise;
    this.phoneRecyclerview = phoneRecyclerview;
    this.phoneTv = phoneTv;
    this.phonefreeChoise = phonefreeChoise;
    this.phpTv = phpTv;
    this.recyclerFee = recyclerFee;
    this.recyclerRate = recyclerRate;
    this.rlSelectContact = rlSelectContact;
    this.rvType = rvType;
    this.scorllview = scorllview;
    this.topLayout1 = topLayout1;
    this.tvYhq = tvYhq;
    this.typeTv = typeTv;
    this.view01 = view01;
    this.view011 = view011;
    this.view02 = view02;
    this.view021 = view021;
    this.view1 = view1;
    this.yhqLayout = yhqLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which is what
    // bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_phone_charge, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups and checks, so both inflate overloads end in the same missing-view
    // handling.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the constructor call and lands on the throw, with id left
    // at the lookup that failed.
    missingId: {
      id = R.id.bg_layout;
      // findChildViewById is generic, and the assignment casts its result. If a view with this id
      // exists but has the wrong class, a ClassCastException is raised rather than the missing-id
      // error.
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.chargfee_tv;
      TextView chargfeeTv = ViewBindings.findChildViewById(rootView, id);
      if (chargfeeTv == null) {
        break missingId;
      }

      id = R.id.chargrate_tv;
      TextView chargrateTv = ViewBindings.findChildViewById(rootView, id);
      if (chargrateTv == null) {
        break missingId;
      }

      id = R.id.clear_history_tv;
      TextView clearHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryTv == null) {
        break missingId;
      }

      id = R.id.del_phone;
      ImageView delPhone = ViewBindings.findChildViewById(rootView, id);
      if (delPhone == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.layout111;
      RelativeLayout layout111 = ViewBindings.findChildViewById(rootView, id);
      if (layout111 == null) {
        break missingId;
      }

      id = R.id.look_tv;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.more_tab_layout;
      LinearLayout moreTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreTabLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.no_content_tv1;
      TextView noContentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noContentTv1 == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView o0 = ViewBindings.findChildViewById(rootView, id);
      if (o0 == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported when several are absent. For
      // example, if both ok_tv and yhq_layout are missing, the message names ok_tv because it is
      // looked up first.
      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.package_choise;
      TextView packageChoise = ViewBindings.findChildViewById(rootView, id);
      if (packageChoise == null) {
        break missingId;
      }

      id = R.id.phone_recyclerview;
      ListView phoneRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecyclerview == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      AccountTxtView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.phonefree_choise;
      TextView phonefreeChoise = ViewBindings.findChildViewById(rootView, id);
      if (phonefreeChoise == null) {
        break missingId;
      }

      id = R.id.php_tv;
      TextView phpTv = ViewBindings.findChildViewById(rootView, id);
      if (phpTv == null) {
        break missingId;
      }

      id = R.id.recycler_fee;
      LuRecyclerView recyclerFee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFee == null) {
        break missingId;
      }

      id = R.id.recycler_rate;
      LuRecyclerView recyclerRate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRate == null) {
        break missingId;
      }

      id = R.id.rl_select_contact;
      RelativeLayout rlSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectContact == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.scorllview;
      MyScrollview scorllview = ViewBindings.findChildViewById(rootView, id);
      if (scorllview == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      LinearLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      // R.id.view01 is a different id from R.id.view_01 looked up just above. Its view goes into
      // the local view011, so both views stay bound.
      id = R.id.view01;
      View view011 = ViewBindings.findChildViewById(rootView, id);
      if (view011 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      // As with view01, the id view02 is separate from view_02 and is stored as view021.
      id = R.id.view02;
      View view021 = ViewBindings.findChildViewById(rootView, id);
      if (view021 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yhq_layout;
      LinearLayout yhqLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhqLayout == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The cast requires the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityPhoneChargeBinding((RelativeLayout) rootView, bgLayout, chargfeeTv,
          chargrateTv, clearHistoryTv, delPhone, historyLayout, layout111, lookTv, moreTabLayout,
          moreTv, noContentTv1, o0, okTv, packageChoise, phoneRecyclerview, phoneTv, phonefreeChoise,
          phpTv, recyclerFee, recyclerRate, rlSelectContact, rvType, scorllview, topLayout1, tvYhq,
          typeTv, view01, view011, view02, view021, view1, yhqLayout);
    }
    // The id left from the failed lookup is turned into its full package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name, and no partly built
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
