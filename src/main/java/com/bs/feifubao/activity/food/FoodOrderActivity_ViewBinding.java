/*
 * Attaches the views of a FoodOrderActivity's order screen to the activity's fields and sends
 * clicks on eight of them to its onViewClicked method. The constructor looks up each view by id in
 * a source tree. A view that is missing, or is of the wrong type, makes the lookup throw. Each
 * clickable view is also kept in a field here, so unbind can remove its listener after clearing
 * the activity's fields. Build one instance per view tree and call unbind at most once, since a
 * second call throws.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FoodOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. Unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private FoodOrderActivity target;

    /**
     * These eight fields hold the views that were given click listeners, so unbind can reach them
     * without relying on the activity's fields, which it has already cleared by then.
     */
    private View view7f090079;
    private View view7f090796;
    private View view7f090ae5;
    private View view7f09089d;
    private View view7f090a36;
    private View view7f090145;
    private View view7f090801;
    private View view7f0909f9;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity window. The
     * layout must already be set, or the first required lookup throws.
     */
    public FoodOrderActivity_ViewBinding(FoodOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FoodOrderActivity_ViewBinding(final FoodOrderActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found untyped, cast into the activity field,
        // stored in one of the fields above, and then given its listener.
        View view;
        target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TextView.class);
        target.orderAddressUsername = Utils.findRequiredViewAsType(source, R.id.order_address_username, "field 'orderAddressUsername'", TextView.class);
        target.orderAddressUserphone = Utils.findRequiredViewAsType(source, R.id.order_address_userphone, "field 'orderAddressUserphone'", TextView.class);
        target.defaultText = Utils.findRequiredViewAsType(source, R.id.order_choise_address_default, "field 'defaultText'", TextView.class);
        // The description string names both the field and the method. It only appears in the
        // exception message when the id is missing or the cast fails.
        view = Utils.findRequiredView(source, R.id.address_choise_layout, "field 'addressChoiseLayout' and method 'onViewClicked'");
        target.addressChoiseLayout = Utils.castView(view, R.id.address_choise_layout, "field 'addressChoiseLayout'", RelativeLayout.class);
        view7f090079 = view;
        // The debouncing listener suppresses rapid repeat clicks. All eight listeners call the
        // same onViewClicked, so that method has to tell the views apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_choise_address, "field 'orderChoiseAddress' and method 'onViewClicked'");
        target.orderChoiseAddress = Utils.castView(view, R.id.order_choise_address, "field 'orderChoiseAddress'", TextView.class);
        view7f090796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderTv01 = Utils.findRequiredViewAsType(source, R.id.order_tv01, "field 'orderTv01'", TextView.class);
        target.orderAvgtime = Utils.findRequiredViewAsType(source, R.id.order_avgtime, "field 'orderAvgtime'", TextView.class);
        // Same pattern as the address views: one lookup, a cast to RelativeLayout, and a click
        // listener routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.time_layout, "field 'time_layout' and method 'onViewClicked'");
        target.time_layout = Utils.castView(view, R.id.time_layout, "field 'time_layout'", RelativeLayout.class);
        view7f090ae5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderShopName = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'orderShopName'", TextView.class);
        target.orderRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_recyclerview, "field 'orderRecyclerview'", RecyclerView.class);
        target.shopBaozhuangPrice = Utils.findRequiredViewAsType(source, R.id.shop_baozhuang_price, "field 'shopBaozhuangPrice'", TextView.class);
        target.shopPeisongPrice = Utils.findRequiredViewAsType(source, R.id.shop_peisong_price, "field 'shopPeisongPrice'", TextView.class);
        target.shopPeisongPromotePrice = Utils.findRequiredViewAsType(source, R.id.shop_peisong_promote_price, "field 'shopPeisongPromotePrice'", TextView.class);
        target.baozhuang_layout1 = Utils.findRequiredViewAsType(source, R.id.baozhuang_layout1, "field 'baozhuang_layout1'", RelativeLayout.class);
        target.peisong_layout1 = Utils.findRequiredViewAsType(source, R.id.peisong_layout1, "field 'peisong_layout1'", RelativeLayout.class);
        target.manjianPrice = Utils.findRequiredViewAsType(source, R.id.manjian_price, "field 'manjianPrice'", TextView.class);
        target.manjian_layout = Utils.findRequiredViewAsType(source, R.id.manjian_layout, "field 'manjian_layout'", RelativeLayout.class);
        target.newPrice = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'newPrice'", TextView.class);
        target.new_layout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'new_layout'", RelativeLayout.class);
        // Both coupon price views are clickable, but their surrounding layouts are bound without
        // listeners.
        view = Utils.findRequiredView(source, R.id.quan_price, "field 'quanPrice' and method 'onViewClicked'");
        target.quanPrice = Utils.castView(view, R.id.quan_price, "field 'quanPrice'", TextView.class);
        view7f09089d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.quanLayout1 = Utils.findRequiredViewAsType(source, R.id.quan_layout1, "field 'quanLayout1'", RelativeLayout.class);
        target.SjquanLayout1 = Utils.findRequiredViewAsType(source, R.id.sj_quan_layout1, "field 'SjquanLayout1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.sj_quan_price, "field 'sjQuanPrice' and method 'onViewClicked'");
        target.sjQuanPrice = Utils.castView(view, R.id.sj_quan_price, "field 'sjQuanPrice'", TextView.class);
        view7f090a36 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderAllPrice = Utils.findRequiredViewAsType(source, R.id.order_all_price, "field 'orderAllPrice'", TextView.class);
        target.orderYhPrice = Utils.findRequiredViewAsType(source, R.id.order_yh_price, "field 'orderYhPrice'", TextView.class);
        target.canjuNum = Utils.findRequiredViewAsType(source, R.id.canju_num, "field 'canjuNum'", TextView.class);
        target.orderDeliveryTips = Utils.findRequiredViewAsType(source, R.id.order_delivery_tips, "field 'orderDeliveryTips'", TextView.class);
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.order_type_tips = Utils.findRequiredView(source, R.id.order_type_tips, "field 'order_type_tips'");
        view = Utils.findRequiredView(source, R.id.canju_layout, "field 'canju_layout' and method 'onViewClicked'");
        target.canju_layout = Utils.castView(view, R.id.canju_layout, "field 'canju_layout'", RelativeLayout.class);
        view7f090145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderPaytype = Utils.findRequiredViewAsType(source, R.id.order_paytype, "field 'orderPaytype'", TextView.class);
        // The remarks field must be an EditText. A TextView at this id would fail the cast and
        // throw.
        target.orderRequest = Utils.findRequiredViewAsType(source, R.id.order_request, "field 'orderRequest'", EditText.class);
        target.shoppingYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shopping_youhui_price, "field 'shoppingYouhuiPrice'", TextView.class);
        target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
        view = Utils.findRequiredView(source, R.id.paytype_layout, "field 'mPaytypeLayout' and method 'onViewClicked'");
        target.mPaytypeLayout = Utils.castView(view, R.id.paytype_layout, "field 'mPaytypeLayout'", RelativeLayout.class);
        view7f090801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Settlement is the last clickable view. Its listener, like the others, captures the final
        // target parameter and so holds a reference to the activity.
        view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClicked'");
        target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
        view7f0909f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tag flow layout is bound without a listener, so unbind only nulls its field.
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the nulling below still
        // has the activity while this binding no longer refers to it.
        FoodOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, including the clickable ones, so the
        // activity drops its references to the view tree.
        target.orderAddressName = null;
        target.orderAddressUsername = null;
        target.orderAddressUserphone = null;
        target.defaultText = null;
        target.addressChoiseLayout = null;
        target.orderChoiseAddress = null;
        target.orderTv01 = null;
        target.orderAvgtime = null;
        target.time_layout = null;
        target.orderShopName = null;
        target.orderRecyclerview = null;
        target.shopBaozhuangPrice = null;
        target.shopPeisongPrice = null;
        target.shopPeisongPromotePrice = null;
        target.baozhuang_layout1 = null;
        target.peisong_layout1 = null;
        target.manjianPrice = null;
        target.manjian_layout = null;
        target.newPrice = null;
        target.new_layout = null;
        target.quanPrice = null;
        target.quanLayout1 = null;
        target.SjquanLayout1 = null;
        target.sjQuanPrice = null;
        target.orderAllPrice = null;
        target.orderYhPrice = null;
        target.canjuNum = null;
        target.orderDeliveryTips = null;
        target.order_type_tips = null;
        target.canju_layout = null;
        target.orderPaytype = null;
        target.orderRequest = null;
        target.shoppingYouhuiPrice = null;
        target.shoppingPrise = null;
        target.mPaytypeLayout = null;
        target.settlement = null;
        target.mFlowLayout = null;

        // Removing each listener releases the anonymous listener that captured the activity. These
        // fields are nulled last, after their listeners are detached.
        view7f090079.setOnClickListener(null);
        view7f090079 = null;
        view7f090796.setOnClickListener(null);
        view7f090796 = null;
        view7f090ae5.setOnClickListener(null);
        view7f090ae5 = null;
        view7f09089d.setOnClickListener(null);
        view7f09089d = null;
        view7f090a36.setOnClickListener(null);
        view7f090a36 = null;
        view7f090145.setOnClickListener(null);
        view7f090145 = null;
        view7f090801.setOnClickListener(null);
        view7f090801 = null;
        view7f0909f9.setOnClickListener(null);
        view7f0909f9 = null;
    }
}
