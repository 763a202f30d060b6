/*
 * Shows the detail page for one visa and lets the user add it to or take it out of a visa cart.
 * The visa id comes from the launching intent. Each onResume, when the network is connected,
 * requests the details; a successful reply is parsed into data and pushed into the header texts,
 * an HTML description WebView and an image carousel. The cart list comes from VisaUtil for the
 * current user id and is shown through VisaShopAdapter. The adapter's count and totals decide the
 * buy button, the plus/minus counter and the slide-up cart panel. Taps on description images reach
 * an inner JavaScript bridge that opens a full-screen pager, and any EventVisaChange closes the
 * page.
 */
package com.bs.feifubao.activity.visa;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.VisaShopAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventVisaChange;
import com.bs.feifubao.model.VisaDetailVO;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.VisaUtil;
import com.bs.feifubao.utils.WebviewUtil;
import com.bs.feifubao.view.NoScrollWebView;
import com.bs.feifubao.view.VisaImageCycleView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Silences lint for enabling JavaScript and adding a JavaScript interface, which initView and
 * setData both do on the description WebView.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
public class VisaDetailActivity extends BSBaseActivity implements VisaShopAdapter.OnItemClickListener {
    @BindView(R.id.webView)
    NoScrollWebView webView;
    // Name under which the image bridge is exposed to page scripts. setData registers the bridge
    // under it and onPageFinished passes the same name to WebviewUtil.setWebImageClick, so the two
    // uses must stay equal.
    private String method = "jsCallJavaObj";
    @BindView(R.id.imageCycleView)
    VisaImageCycleView imageCycleView;

    @BindView(R.id.visa_title)
    TextView visa_title;
    @BindView(R.id.tv_proportion)
    TextView tv_proportion;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.buy_now)
    TextView buyNow;
    @BindView(R.id.reduce)
    ImageView reduce;
    @BindView(R.id.shopping_car_num)
    TextView shoppingCarNum;
    @BindView(R.id.increase)
    ImageView increase;
    @BindView(R.id.choiceLayout)
    LinearLayout choiceLayout;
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
    @BindView(R.id.cardShopLayout)
    LinearLayout cardShopLayout;
    @BindView(R.id.card_layout)
    FrameLayout cardLayout;
    @BindView(R.id.cart_chajia_price)
    TextView cartChajiaPrice;
    @BindView(R.id.shopcart_layout)
    RelativeLayout shopcart_layout;

    // Visa id read from the launching intent in initView and sent with every detail request; it is
    // null if the activity was started without the extra.
    private String mId;
    // Last parsed detail reply, replaced on each successful request; it is null before the first
    // reply, a case the null checks in setShareView, onIncreaseVisa and onReduceVisa cover.
    private VisaDetailVO data;

    // Holds the current cart list; its item count and totals feed the cart icon state, the empty
    // text, the count badge and the price.
    private VisaShopAdapter visaAdapter;

    // Returning true opts this screen into the base activity's event bus handling, which
    // onEventMainThread relies on.
    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_visa_detail;
    }

    @Override
    protected void initView() {
        // Fits the fl_title bar under the status bar and switches the status bar icons to dark.
        ImmersionBar.with(this).titleBar(R.id.fl_title).statusBarDarkFont(true).init();
        // Fills every @BindView field and wires the @OnClick handler through
        // VisaDetailActivity_ViewBinding; every view field used below is null until this runs.
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        WebSettings setting = webView.getSettings();
        // Needed so the openImage bridge and the image click handling set up in onPageFinished can
        // run inside the description.
        setting.setJavaScriptEnabled(true);
        floatViewBall.setVisibility(View.VISIBLE);
        // Starts in the not-in-cart state, buy button shown and counter hidden; setVisaDetail
        // corrects this once the cart count for this visa is known.
        buyNow.setVisibility(View.VISIBLE);
        choiceLayout.setVisibility(View.GONE);
        shoppingListView.setLayoutManager(new LinearLayoutManager(this));
        visaAdapter = new VisaShopAdapter(this);
        shoppingListView.setAdapter(visaAdapter);
        // The adapter calls back onIncreaseVisa and onReduceVisa for rows in the cart panel, the
        // same handlers the counter on the page uses.
        visaAdapter.setOnItemClickListener(this);


    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * 网络请求
     */
    private void getDetailData() {
        // Without a connection nothing is requested and the page keeps whatever it showed before.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", mId);
            // The user id goes along with the visa id; the same id keys the cart calls to
            // VisaUtil.
            map.put("uid", AppApplication.getInstance().getUserId_2());
            // Request code 1001 is the value the listener's switch checks before parsing the
            // reply.
            FoodHttpDataUtils.newGet(this, "index.php/api/visa/details", map, listener, 1001);
        }

    }

    // Receives the detail reply; both outcomes close the progress dialog opened in getDetailData.
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String response) {
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    // The JSON is parsed into data before the code check, so data is replaced even
                    // for a non-200 reply, while only a 200 code refreshes the views.
                    data = new Gson().fromJson(response, VisaDetailVO.class);
                    if (data.getCode().equals(Constant.HTTP_CODE200)) {
                        setData();
                    }
                    break;

            }
        }

        @Override
        public void onError(int requestCode, int responseCode, String errorMsg) {
            // An error only closes the dialog; no message is shown and the screen keeps its
            // previous content.
            dismissProgressDialog();
        }
    };

    // Copies the parsed detail into the header texts, loads the HTML remark, registers the image
    // bridge and builds the carousel, then recomputes the cart state. It runs again on every
    // resumed load, so the bridge and WebViewClient are set again each time.
    private void setData() {
        visa_title.setText(data.getData().getTitle());
        money.setText(data.getData().getMoney());
        tv_proportion.setText(data.getData().getOut_visa());
        tv_day.setText(data.getData().getReturn_days());
        // The remark is rendered as inline HTML with UTF-8 declared both in the MIME type and as
        // the encoding argument, so non-Latin text displays as sent.
        webView.loadData(data.getData().getRemark(), "text/html; charset=UTF-8", "UTF-8");
        // Image URLs are pulled from the same HTML so the bridge can open the gallery with the
        // full list and the index the page script reports.
        String[] imageUrls = WebviewUtil.returnImageUrlsFromHtml(data.getData().getRemark());
        ImageJavascriptInterface inter = new ImageJavascriptInterface(this, imageUrls);
        webView.addJavascriptInterface(inter, method);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Waits until the page has finished loading, when the remark's images exist in the
                // page, before handing the WebView and the bridge name to WebviewUtil.
                WebviewUtil.setWebImageClick(view, method);
            }
        });
        // Fills the carousel from the detail images together with the class name and tags.
        UIHelper.VisaDetailCycleView(VisaDetailActivity.this, data.getData().getImages(), data.getData().getClass_name(), data.getData().getTags(), imageCycleView);
        // Cart state is refreshed last, after data holds the new reply, because hasVisa is given
        // that reply to count this visa in the cart.
        setVisaDetail();
    }

    @Subscribe
    public void onEventMainThread(EventVisaChange eventBusMsgBean) {
        // Any non-null EventVisaChange closes this page; the event's content is not read.
        if (null != eventBusMsgBean) {
            finish();
        }
    }

    // Reloads the current user's cart from VisaUtil and picks the bottom control: the counter when
    // this visa is already in the cart, otherwise the buy button. For example, hasVisa returning 2
    // sets the counter to 2 and hides buy_now; returning 0 shows buy_now and hides the counter.
    private void setVisaDetail() {
        visaAdapter.refreshData(VisaUtil.getInstance().getVisaList(this, AppApplication.getInstance().getUserId_2()));
        //设置购物车状态
        shopping_cart.setSelected(visaAdapter.getItemCount() > 0);
        //根据当前签证id设置button显示
        int data_count = visaAdapter.hasVisa(data);
        // Appending "" turns the count into text; passing the int alone to setText would be read
        // as a string resource id.
        shoppingCarNum.setText(data_count + "");
        if (data_count > 0) {
            buyNow.setVisibility(View.GONE);
            choiceLayout.setVisibility(View.VISIBLE);
            choiceLayout.bringToFront();
        } else {
            buyNow.setVisibility(View.VISIBLE);
            buyNow.bringToFront();
            choiceLayout.setVisibility(View.GONE);

        }

        showEmpty();
        setTotalPrice();
    }

    /**
     * 设置总价
     */
    private void setTotalPrice() {
        // Cart icon is selected and the count badge visible only while the cart has items.
        if (visaAdapter.getItemCount() > 0) {
            shopping_cart.setSelected(true);
            shoppingNum.setVisibility(View.VISIBLE);
        } else {
            shopping_cart.setSelected(false);
            shoppingNum.setVisibility(View.GONE);
        }
        // Index 0 holds the item count and index 1 the price total, both as doubles; for example
        // {3.0, 45.5} shows the badge as 3 and the price as 45.50.
        double[] totalData = visaAdapter.getTotalData();
        shoppingNum.setText((int) totalData[0] + "");
        // The pattern always prints two decimals, so 7 becomes 7.00 and 7.5 becomes 7.50.
        DecimalFormat df0 = new DecimalFormat("0.00");
        shoppingPrise.setText(df0.format(totalData[1]));
    }

    // Handles every clickable view wired in VisaDetailActivity_ViewBinding; shoppingNum is wired
    // too but has no case here, so tapping the badge changes nothing.
    @OnClick({R.id.reduce, R.id.shoppingNum, R.id.settlement, R.id.shopping_cart,
            R.id.increase, R.id.buy_now, R.id.iv_back, R.id.iv_right, R.id.bg_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_right:
                // Sharing goes through the dispatcher, which checks storage permissions and calls
                // setShareView at once or after the user grants them.
                VisaDetailActivityPermissionsDispatcher.setShareViewWithPermissionCheck(VisaDetailActivity.this);
                break;
            case R.id.buy_now://收藏或购买
                // Only a user with non-null user info can add to the cart; anyone else is sent to
                // login and nothing is added.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                choiceLayout.setVisibility(View.VISIBLE);
                // The buy button flies off and is hidden when its animation ends, while the
                // counter fades in over the same 400 ms.
                YoYo.with(Techniques.TakingOff)
                        .duration(400)
                        .repeat(0)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                buyNow.setVisibility(View.GONE);
                            }
                        }).playOn(buyNow);
                YoYo.with(Techniques.FadeIn)
                        .duration(400)
                        .repeat(0)
                        .playOn(choiceLayout);
                // The first tap on buy_now also adds one unit, so the counter appears already
                // holding the new count.
                onIncreaseVisa(data);
                break;
            case R.id.reduce://减少
                onReduceVisa(data);
                break;
            case R.id.increase://增加
                onIncreaseVisa(data);
                break;
            case R.id.shopping_cart://打开购物车列表
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                showEmpty();
                // The panel toggles on card_layout's visibility: opening slides the list up with
                // push_bottom_in and shows the dim background, closing hides all three without
                // animation.
                if (cardLayout.getVisibility() == View.GONE) {
                    cardLayout.setVisibility(View.VISIBLE);
                    Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
                    cardShopLayout.setVisibility(View.VISIBLE);
                    cardShopLayout.startAnimation(mAnimation);
                    bgLayout.setVisibility(View.VISIBLE);
                } else {
                    cardLayout.setVisibility(View.GONE);
                    bgLayout.setVisibility(View.GONE);
                    cardShopLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.bg_layout://关闭购物车列表
                // Tapping the background behind the panel closes it just as a second tap on the
                // cart icon does.
                cardLayout.setVisibility(View.GONE);
                bgLayout.setVisibility(View.GONE);
                cardShopLayout.setVisibility(View.GONE);
                break;
            case R.id.settlement:
                // Settlement checks the user id string, whereas buy_now and the cart icon check
                // the user info object.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    boolean isShow2 = visaAdapter.getItemCount() > 0;
                    // VisaUtil gets whether the cart has items and the ids of the visas in it to
                    // build its dialog.
                    VisaUtil.getInstance().showDialog(this, isShow2, visaAdapter.getVisaIds());
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData means that returning to the page, for example from
        // login or the settlement dialog, reloads both the detail and the cart state.
        getDetailData();
    }

    /**
     * 判断购物车数量
     */
    private void showEmpty() {
        // Swaps between the cart list and the default empty text by the adapter's item count.
        if (visaAdapter.getItemCount() > 0) {
            shoppingListView.setVisibility(View.VISIBLE);
            defaultText.setVisibility(View.GONE);
        } else {
            shoppingListView.setVisibility(View.GONE);
            defaultText.setVisibility(View.VISIBLE);
        }
    }


    // Object exposed to page scripts; it keeps its own list of the image URLs so openImage can
    // hand them to the pager.
    private class ImageJavascriptInterface {
        private Context context;
        private ArrayList<String> imgUrls;

        ImageJavascriptInterface(Context context, String[] imageUrls) {
            this.context = context;
            if (imgUrls != null) {
                imgUrls.clear();
            } else {
                imgUrls = new ArrayList<>();
            }
            // A null array leaves the list empty instead of failing.
            if (imageUrls != null) {
                imgUrls.addAll(Arrays.asList(imageUrls));
            }
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void openImage(String img, int index) {
            ImagePagerActivity.start(context, imgUrls, index);
        }
    }


    void setShareView() {
        // Does nothing until the detail and its share block are loaded. Appending "" makes each
        // argument a String, so a null field is passed as the text "null".
        if (data != null && data.getData() != null && data.getData().getShare_params() != null) {
            ShareUtil.share(VisaDetailActivity.this, data.getData().getShare_params().getImage() + "",
                    data.getData().getShare_params().getTitle() + "", data.getData().getShare_params().getSubtitle() + "",
                    data.getData().getShare_params().getUrl() + "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that granting the share request completes the pending share.
        VisaDetailActivityPermissionsDispatcher.onRequestPermissionsResult(VisaDetailActivity.this, requestCode, grantResults);
    }

    /**
     * 进入详情
     *
     * @param context
     * @param id
     */
    public static void startVisaDetailActivity(Context context, String id) {
        // A null context or an empty id starts nothing, so the page is never opened without an id
        // to fetch.
        if (context == null || TextUtils.isEmpty(id)) {
            return;
        }
        Intent intent = new Intent(context, VisaDetailActivity.class).putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onIncreaseVisa(VisaDetailVO beans) {
        // VisaUtil applies the increase to beans for the current user and returns the updated
        // cart, which becomes the adapter data before totals and the empty state are redrawn.
        visaAdapter.refreshData(VisaUtil.getInstance().increaseVisa(this, AppApplication.getInstance().getUserId_2(), beans));
        setTotalPrice();
        showEmpty();
        // The counter follows beans' count only when beans is the visa this page shows, so
        // increments on other rows of the cart panel leave it alone.
        if (beans != null && beans.getData() != null && data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getId()) && data.getData().getId().equals(beans.getData().getId()))
            shoppingCarNum.setText(beans.getData().getCount() + "");
    }

    @Override
    public void onReduceVisa(VisaDetailVO beans) {
        visaAdapter.refreshData(VisaUtil.getInstance().reduceVisa(this, AppApplication.getInstance().getUserId_2(), beans));
        setTotalPrice();
        showEmpty();
        if (beans != null && beans.getData() != null && data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getId())
                && data.getData().getId().equals(beans.getData().getId())) {
            shoppingCarNum.setText(beans.getData().getCount() + "");
        }
        // When the count stored in data reaches 0, the buy button lands back in while the counter
        // fades out and is hidden once its animation ends.
        if (data != null && data.getData() != null && data.getData().getCount() == 0) {
            buyNow.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.Landing)
                    .duration(400)
                    .repeat(0)
                    .playOn(buyNow);
            YoYo.with(Techniques.FadeOut)
                    .duration(400)
                    .repeat(0)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            choiceLayout.setVisibility(View.GONE);

                        }
                    }).playOn(choiceLayout);
        }
    }
}
