/*
 * Hosts the visa home screen. It hides the base header, places a VisaHomeFragment in
 * fragment_container, and drives a slide-up cart panel whose list comes from VisaUtil for the
 * current user id. The cart list is reloaded in onResume and after each increase or reduce
 * callback from VisaShopAdapter. Each reload is followed by setTotalPrice and showEmpty, which
 * read the adapter to refresh the badge, the price and the empty text. Taps on the cart icon,
 * badge, settlement button and dimmed background all go to onViewClicked.
 */
package com.bs.feifubao.activity.visa;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.VisaShopAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.VisaDetailVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.VisaUtil;

import java.text.DecimalFormat;

public class VisaHomeActivity extends BaseActivity implements VisaShopAdapter.OnItemClickListener {

    /**
     * Cart adapter, used both as the list's data source and as the source of the count, total,
     * item count and ids read by the other methods.
     */
    private VisaShopAdapter visaAdapter;
    /**
     * Kept so the same instance can be passed to show() in the transaction that added it.
     */
    VisaHomeFragment visaHomeFragment;
    @BindView(R.id.shopping_cart)
    ImageView shopping_cart;
    @BindView(R.id.shoppingNum)
    TextView shoppingNum;
    @BindView(R.id.shoppingPrise)
    TextView shoppingPrise;
    @BindView(R.id.shopping_youhui_price)
    TextView shoppingYouhuiPrice;
    @BindView(R.id.shopping_tishi)
    TextView shoppingTishi;
    @BindView(R.id.shopping_xiuxi)
    TextView shoppingXiuxi;
    @BindView(R.id.settlement)
    TextView settlement;
    @BindView(R.id.bg_layout)
    LinearLayout bgLayout;
    @BindView(R.id.defaultText)
    TextView defaultText;
    @BindView(R.id.shopproductListView)
    RecyclerView shoppingListView;
    /**
     * Binding has to follow inflation because it looks the views up in the inflated layout; every
     * BindView field is null before this call.
     */
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_visa_home);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The embedded fragment shows its own back button when hosted by this activity, so the
        // base header is hidden.
        mBaseHeadLayout.setVisibility(View.GONE);
        try {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.fragment_container,visaHomeFragment = new VisaHomeFragment());
            mFragmentTransaction.show(visaHomeFragment);
            // Allows committing even after state has been saved. Any exception in this block is
            // printed and swallowed, so the cart list below is still set up.
            mFragmentTransaction.commitAllowingStateLoss();
        }catch (Exception e){
            e.printStackTrace();
        }
        shoppingListView.setLayoutManager(new LinearLayoutManager(this));
        shoppingListView.setAdapter(visaAdapter = new VisaShopAdapter(this));
        // Rows report increase and reduce back to this activity, which rewrites the stored list
        // itself.
        visaAdapter.setOnItemClickListener(this);

    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart each time the screen comes back, so changes made elsewhere for the same
        // user id show up here.
        visaAdapter.refreshData(VisaUtil.getInstance().getVisaList(VisaHomeActivity.this, AppApplication.getInstance().getUserId_2()));
        if (visaAdapter.getItemCount() > 0) {
            shopping_cart.setSelected(true);
        } else {
            shopping_cart.setSelected(false);
        }
        showEmpty();
        setTotalPrice();
    }




    @Override
    public void onIncreaseVisa(VisaDetailVO visaDetailVO) {
        // increaseVisa returns the updated list, which replaces the adapter data before the totals
        // and empty state are recomputed from it.
        visaAdapter.refreshData(VisaUtil.getInstance().increaseVisa(this, AppApplication.getInstance().getUserId_2(), visaDetailVO));
        setTotalPrice();
        showEmpty();
    }

    @Override
    public void onReduceVisa(VisaDetailVO visaDetailVO) {
        // Same flow as an increase, with reduceVisa producing the new list.
        visaAdapter.refreshData(VisaUtil.getInstance().reduceVisa(this, AppApplication.getInstance().getUserId_2(), visaDetailVO));
        setTotalPrice();
        showEmpty();
    }
    /**
     * Shows the badge only when the cart has items. Index 0 of getTotalData is truncated to an int
     * for the badge, and index 1 is formatted with one decimal, so {3.0, 125.46} shows "3" and
     * "125.5".
     */
    private void setTotalPrice() {
        if (visaAdapter.getItemCount() > 0) {
            shopping_cart.setSelected(true);
            shoppingNum.setVisibility(View.VISIBLE);
        } else {
            shopping_cart.setSelected(false);
            shoppingNum.setVisibility(View.GONE);
        }
        double[] doubles = visaAdapter.getTotalData();
        shoppingNum.setText((int) doubles[0] + "");
        shoppingPrise.setText(new DecimalFormat("0.0").format(doubles[1]));
    }

    @OnClick({R.id.shopping_cart, R.id.shoppingNum, R.id.settlement, R.id.bg_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopping_cart:
                // Opening the cart needs a signed-in user; otherwise the login screen opens and
                // the panel is left as it was.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                // Refreshes list versus empty text before the panel can become visible.
                showEmpty();
                // cardLayout's visibility stands for the panel's open state. GONE opens it with a
                // slide-in on the inner layout and shows the dimmed background; any other value
                // hides all three.
                if (cardLayout.getVisibility() == View.GONE) {
                    cardLayout.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
                    cardShopLayout.setVisibility(View.VISIBLE);
                    cardShopLayout.startAnimation(animation);
                    bgLayout.setVisibility(View.VISIBLE);
                } else {
                    cardLayout.setVisibility(View.GONE);
                    bgLayout.setVisibility(View.GONE);
                    cardShopLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.settlement:
                // A repeated tap inside ButtonUtils' double-click window is dropped, so the dialog
                // is not opened twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                showProgressDialog();
                // Passes whether the cart has any item, plus the ids held by the adapter; what
                // follows is up to VisaUtil.showDialog.
                VisaUtil.getInstance().showDialog(this, visaAdapter.getItemCount() > 0 ? true : false, visaAdapter.getVisaIds());
                break;
            case R.id.bg_layout:
                // Tapping the dimmed background closes the panel the same way a second cart tap
                // does.
                cardLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Swaps the list for the default text whenever the adapter holds no items.
     */
    private void showEmpty() {
        if (visaAdapter.getItemCount() > 0) {
            shoppingListView.setVisibility(View.VISIBLE);
            defaultText.setVisibility(View.GONE);
        } else {
            shoppingListView.setVisibility(View.GONE);
            defaultText.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Views of the slide-up cart panel, bound together with the other fields in
     * baseSetContentView.
     */
    @BindView(R.id.cardShopLayout)
    LinearLayout cardShopLayout;
    @BindView(R.id.card_layout)
    FrameLayout cardLayout;
    @BindView(R.id.cart_chajia_price)
    TextView cartChajiaPrice;
    @BindView(R.id.shopcart_layout)
    RelativeLayout shopcart_layout;

}
