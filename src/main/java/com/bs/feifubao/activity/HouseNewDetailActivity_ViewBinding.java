/*
 * Fills the activity's view fields from its layout, wires click handling for some of those views,
 * and later undoes both. The constructor looks up each view by id under a root view and fails if a
 * required view is absent or of the wrong type. Six clickable views get a listener that forwards
 * to target.onViewClicked, and each is also kept in its own field. unbind uses those fields to
 * detach the listeners, then nulls every bound field on the activity. It may succeed only once per
 * binding.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class HouseNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null here to detect that the bindings were already
   * cleared.
   */
  private HouseNewDetailActivity target;

  /**
   * This and the next five View fields hold only the clickable views, so unbind can remove their
   * listeners.
   */
  private View view2131296392;

  private View view2131296278;

  private View view2131296277;

  private View view2131296276;

  private View view2131296281;

  private View view2131297254;

  @UiThread
  public HouseNewDetailActivity_ViewBinding(HouseNewDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseNewDetailActivity_ViewBinding(final HouseNewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or not of the given class; the quoted
    // text names the field in that error.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.PicPosition = Utils.findRequiredViewAsType(source, R.id._pic_position, "field 'PicPosition'", TextView.class);
    target.TitleName = Utils.findRequiredViewAsType(source, R.id._title_name, "field 'TitleName'", TextView.class);
    target.ContentTv = Utils.findRequiredViewAsType(source, R.id._content_tv, "field 'ContentTv'", TextView.class);
    // Looked up as a plain View first, so the same instance can both be cast into the field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.backbtn, "field 'backbtn' and method 'onViewClicked'");
    target.backbtn = Utils.castView(view, R.id.backbtn, "field 'backbtn'", ImageView.class);
    view2131296392 = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views share this handler, so onViewClicked must tell them apart by the
        // view it receives.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id._detail_edit, "field 'mDetailEdit' and method 'onViewClicked'");
    // The edit field also gets the click listener, so tapping it is routed to onViewClicked like
    // the buttons.
    target.mDetailEdit = Utils.castView(view, R.id._detail_edit, "field 'mDetailEdit'", EditText.class);
    view2131296278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id._detail_comment, "field 'mDetailComment' and method 'onViewClicked'");
    target.mDetailComment = Utils.castView(view, R.id._detail_comment, "field 'mDetailComment'", RelativeLayout.class);
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id._detail_collection, "field 'mDetailCollection' and method 'onViewClicked'");
    target.mDetailCollection = Utils.castView(view, R.id._detail_collection, "field 'mDetailCollection'", ImageView.class);
    view2131296276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id._detail_share, "field 'mDetailShare' and method 'onViewClicked'");
    target.mDetailShare = Utils.castView(view, R.id._detail_share, "field 'mDetailShare'", ImageView.class);
    view2131296281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.morebtn, "field 'mMorebtn' and method 'onViewClicked'");
    target.mMorebtn = Utils.castView(view, R.id.morebtn, "field 'mMorebtn'", ImageView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These last three views are only stored in fields; they get no listener.
    target.mTalkNum = Utils.findRequiredViewAsType(source, R.id.talk_num, "field 'mTalkNum'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied locally so this.target can be cleared first while the activity's fields are still
    // reachable.
    HouseNewDetailActivity target = this.target;
    // A second unbind on the same binding fails here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so it no longer points at views from this layout.
    target.pager = null;
    target.PicPosition = null;
    target.TitleName = null;
    target.ContentTv = null;
    target.backbtn = null;
    target.mDetailEdit = null;
    target.mDetailComment = null;
    target.mDetailCollection = null;
    target.mDetailShare = null;
    target.mMorebtn = null;
    target.mTalkNum = null;
    target.moneyTv = null;
    target.mTopLayout = null;

    // Each listener captures the activity, so it is removed before the view reference itself is
    // dropped.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296278.setOnClickListener(null);
    view2131296278 = null;
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131296276.setOnClickListener(null);
    view2131296276 = null;
    view2131296281.setOnClickListener(null);
    view2131296281 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
