/*
 * Shows an after-sale order's status screen with a home icon, a customer-service chat icon and a
 * link to logistics tracking. The activity registers on the default EventBus in initView and
 * unregisters in onDestroy. The home icon finishes it and posts a "shoppingactivity" event, and
 * any instance of this class still registered finishes when it receives that code. The chat icon
 * sets the chat SDK's image loader, initialises the SDK and opens the chat screen only after init
 * succeeds and user info is present.
 */
package com.bs.feifubao.activity.shoppingmall;

import android.graphics.drawable.Drawable;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.view.MQGlideImageLoader4;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerServiceOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.detail_img)
    ImageView detailImg;
    @BindView(R.id.detail_name)
    TextView detailName;
    @BindView(R.id.detail_content)
    TextView detailContent;
    @BindView(R.id.detail_price)
    TextView detailPrice;
    @BindView(R.id.detail_num)
    TextView detailNum;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.service_status_tv)
    TextView serviceStatusTv;
    @BindView(R.id.service_status01)
    TextView serviceStatus01;
    @BindView(R.id.service_status01_time)
    TextView serviceStatus01Time;
    @BindView(R.id.service_status02)
    TextView serviceStatus02;
    @BindView(R.id.statu_img01)
    ImageView statuImg01;
    @BindView(R.id.service_status03)
    TextView serviceStatus03;
    @BindView(R.id.statu_img02)
    ImageView statuImg02;
    @BindView(R.id.service_fd_balance_tv)
    TextView serviceFdBalanceTv;
    @BindView(R.id.service_fd_balanc)
    TextView serviceFdBalanc;
    @BindView(R.id.service_backprice_tv)
    TextView serviceBackpriceTv;
    @BindView(R.id.service_backprice)
    TextView serviceBackprice;
    @BindView(R.id.service_recode)
    TextView serviceRecode;
    @BindView(R.id.service_back_tv01)
    TextView serviceBackTv01;
    @BindView(R.id.service_back_tv02)
    TextView serviceBackTv02;
    @BindView(R.id.service_back_tv03)
    TextView serviceBackTv03;
    @BindView(R.id.service_back_tv04)
    TextView serviceBackTv04;
    @BindView(R.id.service_status_outtime)
    TextView serviceStatusOuttime;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.shoppingmain_customerservice_orderdetail_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Guarded so a repeated initView does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBaseTitleTv.setText("售后详情");
        mBaseBackTv.setText("");
        // Each icon gets bounds of its minimum size before it is set. The home icon goes on
        // mCollectionTv and the chat icon on iv_right, and both mCollectionTv and rl_right are
        // made visible.
        Drawable drawable = getResources().getDrawable(R.drawable.shoppingmain_main_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable drawable1 = getResources().getDrawable(R.drawable.shoppingmain_kefu_icon);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        mCollectionTv.setImageDrawable(drawable);
        mCollectionTv.setVisibility(View.VISIBLE);
        rl_right.setVisibility(View.VISIBLE);
        iv_right.setImageDrawable(drawable1);
    }

    @Override
    public void bindViewsListener() {
        showView();
        // rl_right, not iv_right, takes the chat click; onClick tells the three sources apart by
        // view id.
        serviceRecode.setOnClickListener(this);
        mCollectionTv.setOnClickListener(this);
        rl_right.setOnClickListener(this);
    }


    @Override
    public void noNet() {
    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void getData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_collection_tv:
                // finish is called before the post, but this instance is still registered until
                // onDestroy, so handleEventBus also runs here and calls finish again.
                finish();
                EventBus.getDefault().post(new EventBusModel("shoppingactivity"));
                break;
            case R.id.rl_right:
                mqCustom();
                break;
            case R.id.service_recode:
                // Forwards this screen's intent extras unchanged to the tracking screen.
                mActivity.open(TrackingLogisticsActivity.class, getIntent().getExtras(), 0);
                break;
        }
    }

    /**
     * The image loader is set before init so the chat screens load images through
     * MQGlideImageLoader4.
     */
    public void mqCustom() {
        MQImage.setImageLoader(new MQGlideImageLoader4());
        initMQ();
    }

    public void initMQ() {
        // The chat screen is started only once initialisation succeeds.
        MQConfig.init(mActivity, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
                // Without user info the success path opens nothing; otherwise the user's uid is
                // passed as the chat's customized id.
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    MQIntentBuilder intent = new MQIntentBuilder(mActivity).setCustomizedId(AppApplication.getInstance().getUserInfoVO().getData().getUid());
                    startActivity(intent.build());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // The SDK's failure message is shown to the user as is.
                showCustomToast(message);
            }
        });
    }

    /**
     * Delivered on the main thread; only the "shoppingactivity" code acts and any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel model) {
        switch (model.getCode()) {
            case "shoppingactivity":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register, so an instance that never registered skips the unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
