/*
 * Binds a screen layout holding two banner widgets, three RecyclerViews, five LinearLayout
 * sections, five ImageViews within them and one more image, giving callers typed fields for all
 * sixteen. inflate turns the layout resource into a view tree and always hands its root to bind.
 * bind looks each ID up in a fixed order and constructs the binding only when every one is
 * present. The first absent ID aborts with a NullPointerException carrying that ID's resource
 * name. getRoot exposes the root so callers can show the whole tree while using the fields for its
 * parts.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MZBannerView;
import com.youth.banner.Banner;

/**
 * A view binding for resource layout/shoppingmain_layout.
 *
 * <p>References to views with IDs are generated as public fields.
 *
 * <p>Use {@link inflate(LayoutInflater,ViewGroup,boolean)} or {@link bind(View)} (depending on
 * what you have) to acquire an instance of this view binding.
 */
public final class ShoppingmainLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; a layout whose root is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner and MZBannerView come from different classes, so each field has its own type even
   * though both are looked up the same way.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final MZBannerView banner01;

  /**
   * Field names are the layout IDs in camel case with underscores dropped, so
   * discount_recyclerview becomes discountRecyclerview.
   */
  @NonNull
  public final RecyclerView discountRecyclerview;

  @NonNull
  public final ImageView kefuImg;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout layout03;

  @NonNull
  public final ImageView layout03Main01;

  @NonNull
  public final ImageView layout03Main02;

  @NonNull
  public final ImageView layout03Main03;

  @NonNull
  public final ImageView layout03Main04;

  @NonNull
  public final ImageView layout03Main05;

  @NonNull
  public final LinearLayout layout04;

  @NonNull
  public final LinearLayout layout05;

  @NonNull
  public final RecyclerView menuRecyclerview;

  @NonNull
  public final RecyclerView recommendRecyclerview;

  /**
   * Private so instances come only from bind, which verifies each argument is non-null before
   * calling.
   */
  private ShoppingmainLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull MZBannerView banner01, @NonNull RecyclerView discountRecyclerview,
      @NonNull ImageView kefuImg, @NonNull LinearLayout layout01, @NonNull LinearLayout layout02,
      @NonNull LinearLayout layout03, @NonNull ImageView layout03Main01,
      @NonNull ImageView layout03Main02, @NonNull ImageView layout03Main03,
      @NonNull ImageView layout03Main04, @NonNull ImageView layout03Main05,
      @NonNull LinearLayout layout04, @NonNull LinearLayout layout05,
      @NonNull RecyclerView menuRecyclerview, @NonNull RecyclerView recommendRecyclerview) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner01 = banner01;
    this.discountRecyclerview = discountRecyclerview;
    this.kefuImg = kefuImg;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout03Main01 = layout03Main01;
    this.layout03Main02 = layout03Main02;
    this.layout03Main03 = layout03Main03;
    this.layout03Main04 = layout03Main04;
    this.layout03Main05 = layout03Main05;
    this.layout04 = layout04;
    this.layout05 = layout05;
    this.menuRecyclerview = menuRecyclerview;
    this.recommendRecyclerview = recommendRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received; no new view is created here.
    return rootView;
  }

  @NonNull
  public static ShoppingmainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout attributes on the XML root are not applied against a container
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; passing false keeps the returned view equal
    // to the layout root, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.shoppingmain_layout, parent, false);
    // Attaching needs a non-null parent because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; id keeps the
    // last ID tried, so the message names the first view that is missing, not a later one.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner01;
      MZBannerView banner01 = rootView.findViewById(id);
      if (banner01 == null) {
        break missingId;
      }

      id = R.id.discount_recyclerview;
      RecyclerView discountRecyclerview = rootView.findViewById(id);
      if (discountRecyclerview == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this ID that is not an ImageView fails the
      // assignment with ClassCastException instead of breaking out.
      id = R.id.kefu_img;
      ImageView kefuImg = rootView.findViewById(id);
      if (kefuImg == null) {
        break missingId;
      }

      id = R.id.layout01;
      LinearLayout layout01 = rootView.findViewById(id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      LinearLayout layout02 = rootView.findViewById(id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout03;
      LinearLayout layout03 = rootView.findViewById(id);
      if (layout03 == null) {
        break missingId;
      }

      // The five layout03_mainNN images are found anywhere in the root's tree; the lookup does not
      // require them to sit inside layout03.
      id = R.id.layout03_main01;
      ImageView layout03Main01 = rootView.findViewById(id);
      if (layout03Main01 == null) {
        break missingId;
      }

      id = R.id.layout03_main02;
      ImageView layout03Main02 = rootView.findViewById(id);
      if (layout03Main02 == null) {
        break missingId;
      }

      id = R.id.layout03_main03;
      ImageView layout03Main03 = rootView.findViewById(id);
      if (layout03Main03 == null) {
        break missingId;
      }

      id = R.id.layout03_main04;
      ImageView layout03Main04 = rootView.findViewById(id);
      if (layout03Main04 == null) {
        break missingId;
      }

      id = R.id.layout03_main05;
      ImageView layout03Main05 = rootView.findViewById(id);
      if (layout03Main05 == null) {
        break missingId;
      }

      id = R.id.layout04;
      LinearLayout layout04 = rootView.findViewById(id);
      if (layout04 == null) {
        break missingId;
      }

      id = R.id.layout05;
      LinearLayout layout05 = rootView.findViewById(id);
      if (layout05 == null) {
        break missingId;
      }

      id = R.id.menu_recyclerview;
      RecyclerView menuRecyclerview = rootView.findViewById(id);
      if (menuRecyclerview == null) {
        break missingId;
      }

      id = R.id.recommend_recyclerview;
      RecyclerView recommendRecyclerview = rootView.findViewById(id);
      if (recommendRecyclerview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order exactly.
      return new ShoppingmainLayoutBinding((LinearLayout) rootView, banner, banner01,
          discountRecyclerview, kefuImg, layout01, layout02, layout03, layout03Main01,
          layout03Main02, layout03Main03, layout03Main04, layout03Main05, layout04, layout05,
          menuRecyclerview, recommendRecyclerview);
    }
    // Converts the numeric ID into its full resource name, for example the package:id/banner01
    // form when banner01 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
