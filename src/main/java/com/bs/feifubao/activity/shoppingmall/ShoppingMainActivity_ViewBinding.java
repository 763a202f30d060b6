/*
 * Connects the shopping fragment's view fields to views found under a given root, and disconnects
 * them again, in the form ButterKnife expects for ShoppingMainActivity. The constructor finds each
 * required view, casts it to its field's type and assigns it, and attaches a debouncing click
 * listener on the search view that calls onViewClicked. unbind nulls those same fields and removes
 * that listener, and it can succeed only once per binding.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MZBannerView;
import com.youth.banner.Banner;

public class ShoppingMainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign that the bindings
     * are already cleared.
     */
    private ShoppingMainActivity target;

    /**
     * Kept so unbind can still detach the click listener after the target's searchEt field has
     * been nulled.
     */
    private View searchEtView;

    @UiThread
    public ShoppingMainActivity_ViewBinding(final ShoppingMainActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception when the layout lacks search_et, and the
        // description string names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onViewClicked'");
        target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", TextView.class);
        searchEtView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // opens the search screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // No listener is attached to kefu_img here; the fragment wires that view itself in
        // bindViewsListener.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.kefu_img, "field 'backImg'", ImageView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.recyclerBanner = Utils.findRequiredViewAsType(source, R.id.banner01, "field 'recyclerBanner'", MZBannerView.class);
        target.layout01 = Utils.findRequiredViewAsType(source, R.id.layout01, "field 'layout01'", LinearLayout.class);
        target.menuRecyclerview = Utils.findRequiredViewAsType(source, R.id.menu_recyclerview, "field 'menuRecyclerview'", RecyclerView.class);
        target.layout02 = Utils.findRequiredViewAsType(source, R.id.layout02, "field 'layout02'", LinearLayout.class);
        target.layout03Main01 = Utils.findRequiredViewAsType(source, R.id.layout03_main01, "field 'layout03Main01'", ImageView.class);
        target.layout03Main02 = Utils.findRequiredViewAsType(source, R.id.layout03_main02, "field 'layout03Main02'", ImageView.class);
        target.layout03Main04 = Utils.findRequiredViewAsType(source, R.id.layout03_main04, "field 'layout03Main04'", ImageView.class);
        target.layout03Main03 = Utils.findRequiredViewAsType(source, R.id.layout03_main03, "field 'layout03Main03'", ImageView.class);
        target.layout03Main05 = Utils.findRequiredViewAsType(source, R.id.layout03_main05, "field 'layout03Main05'", ImageView.class);
        target.layout03 = Utils.findRequiredViewAsType(source, R.id.layout03, "field 'layout03'", LinearLayout.class);
        target.discountRecyclerview = Utils.findRequiredViewAsType(source, R.id.discount_recyclerview, "field 'discountRecyclerview'", RecyclerView.class);
        target.layout04 = Utils.findRequiredViewAsType(source, R.id.layout04, "field 'layout04'", LinearLayout.class);
        target.recommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recommendRecyclerview'", RecyclerView.class);
        target.layout05 = Utils.findRequiredViewAsType(source, R.id.layout05, "field 'layout05'", LinearLayout.class);
        target.foodSearchLayout = Utils.findRequiredViewAsType(source, R.id.food_search_layout, "field 'foodSearchLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingMainActivity target = this.target;
        // A second unbind fails fast here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so this binding no longer refers to
        // the fragment.
        this.target = null;

        target.searchEt = null;
        target.backImg = null;
        target.banner = null;
        target.recyclerBanner = null;
        target.layout01 = null;
        target.menuRecyclerview = null;
        target.layout02 = null;
        target.layout03Main01 = null;
        target.layout03Main02 = null;
        target.layout03Main04 = null;
        target.layout03Main03 = null;
        target.layout03Main05 = null;
        target.layout03 = null;
        target.discountRecyclerview = null;
        target.layout04 = null;
        target.recommendRecyclerview = null;
        target.layout05 = null;
        target.foodSearchLayout = null;

        // The listener is removed through the stored view, because target.searchEt was already set
        // to null above.
        searchEtView.setOnClickListener(null);
        searchEtView = null;
    }
}
