/*
 * Binds the views of a HouseNewDetailActivity into its fields by resource id and routes clicks on
 * six of them to the activity's onViewClicked(View), then reverses all of this in unbind. The
 * constructor looks each view up in the given root with ButterKnife's required-view helpers, so a
 * missing id or a view of the wrong class fails binding at once instead of leaving a null field.
 * The six clickable views are also held here, because unbind needs them to detach the listeners
 * after the activity's fields are nulled. unbind can run only once; a second call throws.
 */
package com.bs.feifubao.activity.life;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class HouseNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HouseNewDetailActivity target;

  /**
   * Each of the View fields below keeps a view that got a click listener, so unbind can remove
   * that listener without going through the activity's fields.
   */
  private View backbtnView;

  private View detailEditView;

  private View detailCommentView;

  private View detailCollectionView;

  private View detailShareView;

  private View morebtnView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs or the required lookups fail.
   */
  public HouseNewDetailActivity_ViewBinding(HouseNewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseNewDetailActivity_ViewBinding(final HouseNewDetailActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.PicPosition = Utils.findRequiredViewAsType(source, R.id._pic_position, "field 'PicPosition'", TextView.class);
    target.TitleName = Utils.findRequiredViewAsType(source, R.id._title_name, "field 'TitleName'", TextView.class);
    target.ContentTv = Utils.findRequiredViewAsType(source, R.id._content_tv, "field 'ContentTv'", TextView.class);
    View view;
    // The view is fetched once and then cast, so the typed field and the click listener share the
    // same instance.
    view = Utils.findRequiredView(source, R.id.backbtn, "field 'backbtn' and method 'onViewClicked'");
    target.backbtn = Utils.castView(view, R.id.backbtn, "field 'backbtn'", ImageView.class);
    backbtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another is still
    // pending, so quick double taps trigger one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view along, so the activity's single handler tells the
        // buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._detail_edit, "field 'mDetailEdit' and method 'onViewClicked'");
    target.mDetailEdit = Utils.castView(view, R.id._detail_edit, "field 'mDetailEdit'", EditText.class);
    detailEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._detail_comment, "field 'mDetailComment' and method 'onViewClicked'");
    target.mDetailComment = Utils.castView(view, R.id._detail_comment, "field 'mDetailComment'", RelativeLayout.class);
    detailCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._detail_collection, "field 'mDetailCollection' and method 'onViewClicked'");
    target.mDetailCollection = Utils.castView(view, R.id._detail_collection, "field 'mDetailCollection'", ImageView.class);
    detailCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._detail_share, "field 'mDetailShare' and method 'onViewClicked'");
    target.mDetailShare = Utils.castView(view, R.id._detail_share, "field 'mDetailShare'", ImageView.class);
    detailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.morebtn, "field 'mMorebtn' and method 'onViewClicked'");
    target.mMorebtn = Utils.castView(view, R.id.morebtn, "field 'mMorebtn'", ImageView.class);
    morebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTalkNum = Utils.findRequiredViewAsType(source, R.id.talk_num, "field 'mTalkNum'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HouseNewDetailActivity target = this.target;
    // Guards against a second unbind, where target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity afterwards.
    this.target = null;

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

    // Detaching listeners stops the views from calling back into an activity that has been
    // unbound.
    backbtnView.setOnClickListener(null);
    backbtnView = null;
    detailEditView.setOnClickListener(null);
    detailEditView = null;
    detailCommentView.setOnClickListener(null);
    detailCommentView = null;
    detailCollectionView.setOnClickListener(null);
    detailCollectionView = null;
    detailShareView.setOnClickListener(null);
    detailShareView = null;
    morebtnView.setOnClickListener(null);
    morebtnView = null;
  }
}
