/*
 * Holds direct references to sixteen child views of one layout, so callers reach them as fields
 * instead of repeated lookups. Either inflate overload parses the layout and passes its root to
 * bind. bind resolves every required ID before the private constructor runs, so an instance exists
 * only when all sixteen views were found. A missing ID ends the call with a NullPointerException
 * naming that resource, and getRoot returns the same root that bind received.
 */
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
 * A view binding for resource layout/shoppingmain_customerservice_layout.
 *
 * <p>References to views with IDs are generated as public fields.
 *
 * <p>Use {@link inflate(LayoutInflater,ViewGroup,boolean)} or {@link bind(View)} (depending on
 * what you have) to acquire an instance of this view binding.
 */
public final class ShoppingmainCustomerserviceLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that class; a root of any
   * other view type fails with ClassCastException there, and only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final RelativeLayout layout01;

  @NonNull
  public final RelativeLayout layout02;

  @NonNull
  public final RelativeLayout layout03;

  @NonNull
  public final RelativeLayout layout04;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Only bind calls this constructor, and only after checking that each view argument is non-null,
   * so the public fields never hold null on an instance built here.
   */
  private ShoppingmainCustomerserviceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView content1, @NonNull TextView content2,
      @NonNull TextView content3, @NonNull CircleImageView img, @NonNull CircleImageView img1,
      @NonNull CircleImageView img2, @NonNull CircleImageView img3,
      @NonNull RelativeLayout layout01, @NonNull RelativeLayout layout02,
      @NonNull RelativeLayout layout03, @NonNull RelativeLayout layout04, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is the view to place in a window or container; the
    // public fields are views found inside its tree.
    return rootView;
  }

  @NonNull
  public static ShoppingmainCustomerserviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so layout attributes on the root element of the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainCustomerserviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent and bind searches the right tree; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.shoppingmain_customerservice_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainCustomerserviceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a failed check that breaks out of this
    // labeled block leaves id naming the missing view and skips all later lookups; for example a
    // tree lacking title2 passes the first fourteen lookups and reaches the throw with id equal to
    // R.id.title2.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      CircleImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      CircleImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      CircleImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout01;
      RelativeLayout layout01 = rootView.findViewById(id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      RelativeLayout layout02 = rootView.findViewById(id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout03;
      RelativeLayout layout03 = rootView.findViewById(id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout04;
      RelativeLayout layout04 = rootView.findViewById(id);
      if (layout04 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast here is the single point
      // where the root's type is checked.
      return new ShoppingmainCustomerserviceLayoutBinding((LinearLayout) rootView, content,
          content1, content2, content3, img, img1, img2, img3, layout01, layout02, layout03,
          layout04, title, title1, title2, title3);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
