package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for resource layout/shoppingmain_menu.
 *
 * <p>References to views with IDs are generated as public fields.
 *
 * <p>Use {@link inflate(LayoutInflater,ViewGroup,boolean)} or {@link bind(View)} (depending on
 * what you have) to acquire an instance of this view binding.
 */
public final class ShoppingmainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView item2Img;

  @NonNull
  public final TextView item2Text;

  @NonNull
  public final RelativeLayout type01Tv;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ShoppingmainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView item2Img, @NonNull TextView item2Text,
      @NonNull RelativeLayout type01Tv) {
    this.rootView = rootView;
    this.item2Img = item2Img;
    this.item2Text = item2Text;
    this.type01Tv = type01Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shoppingmain_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out on the first null leaves it naming the missing
    // view for the message below.
    missingId: {
      id = R.id.item2_img;
      // A view with this ID that is not a CircleImageView throws ClassCastException here.
      CircleImageView item2Img = rootView.findViewById(id);
      if (item2Img == null) {
        break missingId;
      }

      id = R.id.item2_text;
      TextView item2Text = rootView.findViewById(id);
      if (item2Text == null) {
        break missingId;
      }

      id = R.id.type_01_tv;
      RelativeLayout type01Tv = rootView.findViewById(id);
      if (type01Tv == null) {
        break missingId;
      }

      // This throws ClassCastException unless the bound view is a LinearLayout.
      return new ShoppingmainMenuBinding((LinearLayout) rootView, item2Img, item2Text, type01Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
