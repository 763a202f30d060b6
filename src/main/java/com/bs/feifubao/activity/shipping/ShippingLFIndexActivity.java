/*
 * Home screen for sea shipping into the country. It fetches tip texts on start and on every new
 * intent, then fills the input hint, the tip line and an HTML rules text whose web links are
 * rerouted to CustomUrlSpan with underlines removed. The rules and courier buttons open a
 * WebViewActivity with URLs from the last successful reply. Submit splits the input into one
 * tracking number per line, checks each one, and passes the list as Parcelables to
 * ShippingLFSearchResultActivity.
 */
package com.bs.feifubao.activity.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.CheckCourierNumber;
import com.bs.feifubao.model.ShippingLFIndexVO;
import com.bs.feifubao.utils.StringUtils;
import com.bs.feifubao.view.RxToast;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 海运来菲首页
 */
public class ShippingLFIndexActivity extends BSBaseActivity implements View.OnClickListener {

    /**
     * These three fields are filled by ButterKnife.bind in initView through
     * ShippingLFIndexActivity_ViewBinding.
     */
    @BindView(R.id.activity_shipping_lf_etCheckContent)
    EditText etCheckContent;
    @BindView(R.id.activity_shipping_lf_tvTip)
    TextView tvTip;
    @BindView(R.id.activity_shipping_lf_tvRulesText)
    TextView tvRules;
    /**
     * Holds only a reply with code 200. It stays null until one arrives, and until then the rules
     * and courier buttons do nothing.
     */
    private ShippingLFIndexVO shippingLFIndexVO;
    /**
     * Refilled by every call to checkIsEableSubmit and handed to the result screen by submit.
     */
    private List<CheckCourierNumber> checkCourierNumbers = new ArrayList<CheckCourierNumber>();

    @Override
    protected void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0);
        // Binding must happen before initData, because the reply listener writes into the bound
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTextView().setText("海运来菲");
        floatViewBall.setVisibility(View.GONE);
        getHomeData();
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getHomeData();
    }

    private void getHomeData() {
        // Without a network only a toast is shown and no request is sent; the screen keeps
        // whatever the last reply filled in.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            // Posts an empty parameter map; the reply reaches listener with request code 1001.
            FoodHttpDataUtils.newPost(this, "index.php/api/common/showTips", new HashMap<String, Object>(), listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * The generated binding class connects these six ids to onClick through debounced listeners.
     */
    @OnClick({R.id.layout_left, R.id.activity_shipping_lf_tvRules, R.id.activity_shipping_lf_mineParcel,
            R.id.activity_shipping_lf_mineOrder, R.id.activity_shipping_lf_tvCourier, R.id.activity_shipping_lf_tvSubmit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left://关闭
                finish();
                break;
            case R.id.activity_shipping_lf_mineParcel://我的包裹
                // A user who is not logged in is sent to LoginActivity instead of the package
                // list.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                openActivity(MyPackageActivity.class);
                break;
            case R.id.activity_shipping_lf_mineOrder://我的订单
                // This entry only shows a toast and opens nothing.
                RxToast.centerSuccess(this, getResources().getString(R.string.rest_for_use)).show();
                break;
            case R.id.activity_shipping_lf_tvRules://海运说明
                if (shippingLFIndexVO != null && shippingLFIndexVO.data != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("title", "海运说明");
                    intent.putExtra("url", shippingLFIndexVO.data.rule_url);
                    startActivity(intent);
                }
                break;
            case R.id.activity_shipping_lf_tvCourier://快递查询
                if (shippingLFIndexVO != null && shippingLFIndexVO.data != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("title", "快递查询");
                    intent.putExtra("url", shippingLFIndexVO.data.express_url);
                    startActivity(intent);
                }
                break;
            case R.id.activity_shipping_lf_tvSubmit://提交
                submit();
                break;
            default:
                break;
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String result) {
            // Both callbacks close the progress dialog opened in getHomeData.
            dismissProgressDialog();
            if (requestCode == 1001) {
                Gson gson = new Gson();
                // This local variable shadows the field. The field is replaced only when the code
                // is 200, so a failed reply keeps the earlier tips and URLs.
                ShippingLFIndexVO shippingLFIndexVO = gson.fromJson(result, ShippingLFIndexVO.class);
                if (shippingLFIndexVO.getCode().equals(Constant.HTTP_CODE200)) {
                    ShippingLFIndexActivity.this.shippingLFIndexVO = shippingLFIndexVO;
                    etCheckContent.setHint(shippingLFIndexVO.data.tip_inside);
                    tvTip.setText(shippingLFIndexVO.data.tip_outside);
                    String rules = shippingLFIndexVO.data.rules == null ? "" : shippingLFIndexVO.data.rules;
                    if (!TextUtils.isEmpty(rules)) {
                        // HTML rendering treats raw newlines as spaces, so each one becomes <br>.
                        // Example: "a\nb" becomes "a<br>b".
                        rules = rules.replaceAll("\n", "<br>");
                    }
                    tvRules.setText(Html.fromHtml(rules));
                    // Order matters: Html.fromHtml creates the URL spans, interceptHyperLink swaps
                    // them, and removing the underlines then covers the final text.
                    interceptHyperLink(tvRules);
                    removeHyperLinkUnderline(tvRules);
                }
            }
        }

        @Override
        public void onError(int requestCode, int errorNo, String strMsg) {
            dismissProgressDialog();
        }
    };


    /**
     * 对超链接进行拦截
     */
    private void interceptHyperLink(TextView tv) {
        // LinkMovementMethod is what lets taps on clickable spans reach them.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        // Text that is not Spannable is left untouched, and so are its links.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannableBuilder = (Spannable) tv.getText();
            URLSpan[] urlSpans = spannableBuilder.getSpans(0, end, URLSpan.class);
            if (urlSpans.length == 0) {
                return;
            }
            //循环遍历并拦截所有http://或https://开头的链接
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            for (URLSpan uri : urlSpans) {
                String url = uri.getURL();
                if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(this, url);
                    stringBuilder.removeSpan(uri);
                    stringBuilder.setSpan(customUrlSpan, spannableBuilder.getSpanStart(uri),
                            spannableBuilder.getSpanEnd(uri), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // The copy holding the swapped spans has to be set back for them to take effect.
            tv.setText(stringBuilder);
        }
    }

    private void removeHyperLinkUnderline(TextView tv) {
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            // One NoUnderlineSpan covers the whole text, from 0 to its length, and is set in place
            // on the TextView's own Spannable.
            sp.setSpan(new NoUnderlineSpan(), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shipping_lf;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    //提交
    public synchronized void submit() {
        // Opens the result screen with request code 0 only after validation has refilled
        // checkCourierNumbers.
        if (checkIsEableSubmit()) {
            Bundle b = new Bundle();
            b.putParcelableArrayList("check_numbers", (ArrayList<? extends Parcelable>) checkCourierNumbers);
            open(ShippingLFSearchResultActivity.class, b, 0);
        }
    }

    //判断是否可以提交单号
    public boolean checkIsEableSubmit() {
        String checkContent = etCheckContent.getText().toString();
        if (TextUtils.isEmpty(checkContent)) {
            showCustomToast("单号不能为空");
            return false;
        }
        checkCourierNumbers.clear();
        // Empty lines are skipped. Example: "AB12\n\nCD34" yields the two numbers AB12 and CD34.
        // Input made only of newlines passes with an empty list.
        String[] checkArray = checkContent.split("\n");
        if (checkArray != null && checkArray.length > 0) {
            for (int i = 0; i < checkArray.length; i++) {
                if (!TextUtils.isEmpty(checkArray[i])) {
                    // The first line that is too long or not made only of English letters and
                    // digits stops the check with a toast; entries added before it stay in the
                    // list.
                    if (checkArray[i].length() > 20) {
                        showCustomToast("单个单号最多20个字符");
                        return false;
                    }
                    if (!StringUtils.isEnglishNumber(checkArray[i])) {
                        showCustomToast("单号只能输入英文和数字");
                        return false;
                    }
                    checkCourierNumbers.add(new CheckCourierNumber(checkArray[i]));
                }
            }
        }
        return true;
    }

}
