/*
 * Binds the fragment_input_accessory_panel layout: a RelativeLayout root holding two EditTexts,
 * four TextViews and a plain View. bind looks up each child by id in a fixed order inside a
 * labeled block and leaves the block at the first view it cannot find, which ends in a
 * NullPointerException naming that view. inflate only creates the tree, attaches it to parent if
 * asked, and then defers to bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FragmentInputAccessoryPanelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText buyPriceEdit;

  public final TextView buyPriceP;

  public final TextView buyPriceText;

  public final View divider;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  public final RelativeLayout inputAccessoryPanelFrameLayout;

  public final EditText publishPriceEdit;

  public final TextView publishPriceP;

  public final TextView publishPriceText;

  private FragmentInputAccessoryPanelBinding(RelativeLayout rootView, EditText buyPriceEdit,
      TextView buyPriceP, TextView buyPriceText, View divider,
      RelativeLayout inputAccessoryPanelFrameLayout, EditText publishPriceEdit,
      TextView publishPriceP, TextView publishPriceText) {
    this.rootView = rootView;
    this.buyPriceEdit = buyPriceEdit;
    this.buyPriceP = buyPriceP;
    this.buyPriceText = buyPriceText;
    this.divider = divider;
    this.inputAccessoryPanelFrameLayout = inputAccessoryPanelFrameLayout;
    this.publishPriceEdit = publishPriceEdit;
    this.publishPriceP = publishPriceP;
    this.publishPriceText = publishPriceText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentInputAccessoryPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInputAccessoryPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the root is always inflated
    // unattached first.
    View root = inflater.inflate(R.layout.fragment_input_accessory_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInputAccessoryPanelBinding bind(View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // A break skips the return at the end of this block and falls through to the throw below.
    missingId: {
      // id is set before each lookup so that a break reports exactly the child that failed; for
      // example, if buy_price_p is absent, the first lookup passes, id becomes R.id.buy_price_p,
      // and the thrown message names that resource.
      id = R.id.buy_price_edit;
      EditText buyPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceEdit == null) {
        break missingId;
      }

      id = R.id.buy_price_p;
      TextView buyPriceP = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceP == null) {
        break missingId;
      }

      id = R.id.buy_price_text;
      TextView buyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (buyPriceText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id is not updated here and this entry can never be the
      // one reported as missing.
      RelativeLayout inputAccessoryPanelFrameLayout = (RelativeLayout) rootView;

      id = R.id.publish_price_edit;
      EditText publishPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (publishPriceEdit == null) {
        break missingId;
      }

      id = R.id.publish_price_p;
      TextView publishPriceP = ViewBindings.findChildViewById(rootView, id);
      if (publishPriceP == null) {
        break missingId;
      }

      id = R.id.publish_price_text;
      TextView publishPriceText = ViewBindings.findChildViewById(rootView, id);
      if (publishPriceText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentInputAccessoryPanelBinding((RelativeLayout) rootView, buyPriceEdit,
          buyPriceP, buyPriceText, divider, inputAccessoryPanelFrameLayout, publishPriceEdit,
          publishPriceP, publishPriceText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
