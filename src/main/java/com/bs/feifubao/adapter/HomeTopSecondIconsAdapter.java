/*
 * Builds the rows of the home page's second band of top icons, where each row is a list of menu
 * entries shown in its own non-scrolling horizontal RecyclerView through a
 * HomeTopSecondMenuAdapter. A tap on an icon first reports a click event with the icon's id, name,
 * business type and slot number. It then tries to open the item's jump_url as a scheme link. Only
 * if that fails does it branch on business_type to start a screen, switch a MainActivity tab or
 * open a web page.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.HomeJobActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.backhome.BackHomeHomeActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.common.WebViewH5NewsActivity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.HomeHouseActivity;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.shipping.ExpressHomeActivity;
import com.bs.feifubao.activity.taotao.TaotaoActivity;
import com.bs.feifubao.activity.taotao.TaotaoListActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFragmentActivity;
import com.bs.feifubao.entity.HomePageIndex;
import com.bs.feifubao.entity.HomePageIndexOne;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each data element is a whole row (a list of menu entries), not a single icon.
 */
public class HomeTopSecondIconsAdapter extends BaseQuickAdapter<List<HomePageIndexOne.HomePageTopMenu>, BaseViewHolder> {

    private Context context;

    public HomeTopSecondIconsAdapter(Context context) {
        super(R.layout.item_home_page_top_second_menu_list, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<HomePageIndexOne.HomePageTopMenu> item) {
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous row's entries.
        RecyclerView rv = helper.getView(R.id.rv_item_menu_second);
        HomeTopSecondMenuAdapter adapter = new HomeTopSecondMenuAdapter(context, true);
        // Horizontal scrolling is turned off, so a row shows only the icons that fit across the
        // screen.
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rv.setAdapter(adapter);
        adapter.setNewData(item);
        // All inner adapters share one click handler, which reads the clicked entry back from the
        // adapter that was tapped.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        final HomePageIndex.HomePageTopMenu item = (HomePageIndex.HomePageTopMenu) adapter.getItem(position);
        // The slot number reported to the click event is position + 6 for second-band adapters and
        // position + 1 otherwise. Inner adapters here are always built with isSecond true, so the
        // third icon (position 2) is reported as 8.
        UMUtil.onClickHomeMainIconEvent(mContext, item.id, item.name, item.business_type, ((HomeTopSecondMenuAdapter) adapter).isSecond() ? position + 6 : position + 1);
        //首先检查url
        if (UIHelper.openPageByScheme(context, item.jump_url)) {
            // A jump_url that openPageByScheme handles ends the tap here, so the business_type
            // branch below runs only when no scheme page was opened.
            return;
        }
        // Types not listed here, such as "9" or "11", fall to default and the tap does nothing
        // beyond the click event.
        switch (item.business_type) {
            case "1":
                BaseFragmentActivity.start(context, 1);
                break;
            case "2":
                context.startActivity(TaotaoListActivity.actionToActivity(context, item.id));
                break;
            case "3":
                context.startActivity(new Intent(mContext, ExpressHomeActivity.class));
                break;
            // Cases "4" and "5" cast the base adapter's context to MainActivity, so they work only
            // when the list is hosted in that activity; any other host throws ClassCastException.
            case "4":
                ((MainActivity) mContext).setBottom(MainActivity.MALL);
                break;
            case "5":
                ((MainActivity) mContext).setBottom(MainActivity.FOOD);
                break;
            case "6":
                // A null user info means nobody is signed in. The code-login screen opens instead
                // of the target, and the same gate is used for cases "7" and "10".
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(context);
                } else {
                    context.startActivity(new Intent(mContext, RechargeCenterActivity.class));
                }
                break;
            case "7":
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(context);
                } else {
                    context.startActivity(new Intent(mContext, MineAccountActivity.class));
                }
                break;
            case "8":
                // This opens the food search screen with a fixed category id and name passed as
                // extras, not values taken from the menu item.
                Intent mIntent1 = new Intent(mContext, FoodSearchActivity.class);
                mIntent1.putExtra("id", "3503");
                mIntent1.putExtra("name", "超市卖场");
                context.startActivity(mIntent1);
                break;
            case "10":
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(context);
                } else {
                    context.startActivity(new Intent(mContext, RunnerHomeActivity.class));
                }
                break;
            case "12":
                context.startActivity(new Intent(context, BackHomeHomeActivity.class));
                break;
            case "13":
                // This opens the mall category screen on the category given by the item's
                // class_a_id.
                MallCategoryActivity.start(context, "0", "", "", item.class_a_id, false, true);
                break;
            case "14":
                context.startActivity(new Intent(mContext, TaotaoActivity.class));
                break;
            case "15":
                context.startActivity(new Intent(mContext, HomeJobActivity.class));
                break;
            case "16":
                context.startActivity(new Intent(mContext, HomeHouseActivity.class));
                break;

            case "17"://租房
                context.startActivity(new Intent(mContext, HomeHouseActivity.class));
                break;
            case "18": // 新闻列表
                // Cases "18" and "19" need a URL. An empty jump_url shows a network-error toast
                // and stops without opening anything.
                if (TextUtils.isEmpty(item.jump_url)) {
                    ToastUtils.show("网络异常，请刷新重试");
                    return;
                }
                WebViewH5NewsActivity.start(context, null, "", item.jump_url);
                break;
            case "19": // webview
                if (TextUtils.isEmpty(item.jump_url)) {
                    ToastUtils.show("网络异常，请刷新重试");
                    return;
                }
                String url = item.jump_url;
                if (item.jump_url.startsWith("feidu://")) {
                    url = item.jump_url.replace("feidu://", "");
                }
                WebViewComprehensiveActivity.start(context, null, url);
                break;

            default:
                break;
        }
    }
}
