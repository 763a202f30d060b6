/*
 * Wraps the same_city_idle_common_info layout: a LinearLayout root holding a CircleImageView and
 * six TextViews, exposed as final fields. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind checks the seven ids one after another and either returns a
 * populated instance or throws a NullPointerException naming the first id it failed to find. No
 * state is shared between instances, and the fields are never reassigned after construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SameCityIdleCommonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * sameCityDetailIcon is the only field typed as CircleImageView; the found view is cast to that
   * class, so the layout must use that widget under same_city_detail_icon.
   */
  @NonNull
  public final CircleImageView sameCityDetailIcon;

  @NonNull
  public final TextView sameCityDetailLocation;

  @NonNull
  public final TextView sameCityDetailName;

  @NonNull
  public final TextView sameCityDetailOther;

  @NonNull
  public final TextView sameCityDetailPhone;

  @NonNull
  public final TextView sameCityDetailPrice;

  @NonNull
  public final TextView sameCityDetailTagHelp;

  private SameCityIdleCommonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView sameCityDetailIcon, @NonNull TextView sameCityDetailLocation,
      @NonNull TextView sameCityDetailName, @NonNull TextView sameCityDetailOther,
      @NonNull TextView sameCityDetailPhone, @NonNull TextView sameCityDetailPrice,
      @NonNull TextView sameCityDetailTagHelp) {
    this.rootView = rootView;
    this.sameCityDetailIcon = sameCityDetailIcon;
    this.sameCityDetailLocation = sameCityDetailLocation;
    this.sameCityDetailName = sameCityDetailName;
    this.sameCityDetailOther = sameCityDetailOther;
    this.sameCityDetailPhone = sameCityDetailPhone;
    this.sameCityDetailPrice = sameCityDetailPrice;
    this.sameCityDetailTagHelp = sameCityDetailTagHelp;
  }

  /**
   * Overrides the View-returning method of ViewBinding with a LinearLayout return, so callers get
   * the root's actual class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameCityIdleCommonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater size the root using that parent's layout parameters even
   * when attachToParent is false and the view stays detached.
   */
  @NonNull
  public static SameCityIdleCommonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.same_city_idle_common_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameCityIdleCommonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order; if both same_city_detail_phone and same_city_detail_price were
    // missing, only the phone id would be reported because the first break ends the search.
    missingId: {
      id = R.id.same_city_detail_icon;
      CircleImageView sameCityDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailIcon == null) {
        break missingId;
      }

      id = R.id.same_city_detail_location;
      TextView sameCityDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailLocation == null) {
        break missingId;
      }

      id = R.id.same_city_detail_name;
      TextView sameCityDetailName = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailName == null) {
        break missingId;
      }

      id = R.id.same_city_detail_other;
      TextView sameCityDetailOther = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailOther == null) {
        break missingId;
      }

      id = R.id.same_city_detail_phone;
      TextView sameCityDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailPhone == null) {
        break missingId;
      }

      id = R.id.same_city_detail_price;
      TextView sameCityDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailPrice == null) {
        break missingId;
      }

      id = R.id.same_city_detail_tag_help;
      TextView sameCityDetailTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailTagHelp == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point, which is what lets every field carry @NonNull.
      return new SameCityIdleCommonInfoBinding((LinearLayout) rootView, sameCityDetailIcon,
          sameCityDetailLocation, sameCityDetailName, sameCityDetailOther, sameCityDetailPhone,
          sameCityDetailPrice, sameCityDetailTagHelp);
    }
    // Converts the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
