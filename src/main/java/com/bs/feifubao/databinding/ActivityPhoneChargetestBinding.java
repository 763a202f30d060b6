/*
 * Binds the activity_phone_chargetest layout, whose root is a ReboundScrollView, to ten typed,
 * non-null child-view fields. Both inflate overloads inflate without attaching, optionally add the
 * root to a parent, and call bind. bind looks up each id in a fixed order, and if one is missing
 * it throws with that id's name instead of building the object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public final class ActivityPhoneChargetestBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final TextView okTv;

  /**
   * Typed as EditText, so the view under phone_tv must be an EditText or a subclass for bind's
   * lookup to succeed.
   */
  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final TextView phpTv;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSelectContact;

  @NonNull
  public final TextView rmbTv11;

  @NonNull
  public final TextView tvQueryHf;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeTv;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityPhoneChargetestBinding(@NonNull ReboundScrollView rootView,
      @NonNull TextView okTv, @NonNull EditText phoneTv, @NonNull TextView phpTv,
      @NonNull LuRecyclerView recyclerView, @NonNull RelativeLayout rlSelectContact,
      @NonNull TextView rmbTv11, @NonNull TextView tvQueryHf, @NonNull TextView tvYhq,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.okTv = okTv;
    this.phoneTv = phoneTv;
    this.phpTv = phpTv;
    this.recyclerView = recyclerView;
    this.rlSelectContact = rlSelectContact;
    this.rmbTv11 = rmbTv11;
    this.tvQueryHf = tvQueryHf;
    this.tvYhq = tvYhq;
    this.typeLayout = typeLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneChargetestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneChargetestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind casts;
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_phone_chargetest, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneChargetestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.ok_tv;
      // The generic lookup result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException rather than being reported as missing.
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      EditText phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.php_tv;
      TextView phpTv = ViewBindings.findChildViewById(rootView, id);
      if (phpTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_select_contact;
      RelativeLayout rlSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectContact == null) {
        break missingId;
      }

      id = R.id.rmb_tv11;
      TextView rmbTv11 = ViewBindings.findChildViewById(rootView, id);
      if (rmbTv11 == null) {
        break missingId;
      }

      id = R.id.tv_query_hf;
      TextView tvQueryHf = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryHf == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. The cast requires the inflated root to be a
      // ReboundScrollView.
      return new ActivityPhoneChargetestBinding((ReboundScrollView) rootView, okTv, phoneTv, phpTv,
          recyclerView, rlSelectContact, rmbTv11, tvQueryHf, tvYhq, typeLayout, typeTv);
    }
    // The failed id becomes its full resource name, so the error names exactly the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
