/*
 * Binds the item_visa_order_info_list layout, a RelativeLayout root that holds four TextViews, to
 * final fields. inflate loads the layout and passes the root to bind, which finds each TextView by
 * id in order and throws naming the first id it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemVisaOrderInfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final TextView name;

  private ItemVisaOrderInfoListBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView money, @NonNull TextView moneyTitle, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.money = money;
    this.moneyTitle = moneyTitle;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisaOrderInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its XML layout_ attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisaOrderInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here. Attaching is done below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_visa_order_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisaOrderInfoListBinding bind(@NonNull View rootView) {
    // Holds the current id. For example, if money_title is missing, count and money were already
    // found, id stays at R.id.money_title, and name is never searched.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_title;
      TextView moneyTitle = rootView.findViewById(id);
      if (moneyTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Needs the root element to be a RelativeLayout; any other root makes this cast throw
      // ClassCastException.
      return new ItemVisaOrderInfoListBinding((RelativeLayout) rootView, count, money, moneyTitle,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
