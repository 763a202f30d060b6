/*
 * Binds second-hand goods search results to rows with price, keyword-highlighted title, cover, and
 * seller name and avatar. Tapping a row opens the goods detail screen and then reports a click
 * event with the current referer, the detail route and the item's tracking data. Tapping the chat
 * icon needs a logged-in user and a chat id, and opens the chat directly or after logging in to
 * the IM service again.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.TaoSearchResp;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;

public class TaoSearchAdapter extends BaseQuickAdapter<TaoSearchResp.TaoSearch, BaseViewHolder> {

    private String keyWord = "";
    /**
     * Referer sent with click reports; starts as the search-result second-hand tab constant and
     * can be replaced through setRefererUrl.
     */
    private String mRefererUrl = FDCTMConst.AppSearchResultTabSecondHand;

    public TaoSearchAdapter() {
        super(R.layout.item_tao_search, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TaoSearchResp.TaoSearch item) {
        taoTao(helper, item);
    }

    private void taoTao(BaseViewHolder helper, TaoSearchResp.TaoSearch item) {
        helper.setText(R.id.tv_tao_tao_price, item.price);
        LinearLayout llItem = helper.getView(R.id.ll_item);
        // A null title becomes an empty one so replace has a string to work on; matches are exact
        // and case-sensitive.
        String name = TextUtils.isEmpty(item.title) ? "" : item.title;
        name = name.replace(keyWord, "<font color='#FF4725'>" + keyWord + "</font>");
        helper.setText(R.id.tv_name, Html.fromHtml(name));
        GlideManager.loadImg(item.pic, (ImageView) helper.getView(R.id.iv_cover_image), R.drawable.default_img);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen receives a source label and the id as a string; id 42 gives
                // "42", and the report below uses the route plus "?goodsId=42".
                mContext.startActivity(TaotaoDetailActivity.actionToActivity(
                        mContext,
                        "淘淘搜索结果页",
                        item.id + ""
                ));
                // 上报点击事件
                FDBuriedPointsManager.getInstance().effectPoint(
                        mRefererUrl,
                        FDRouter.FLEA_MARKET_GOODS_DETAIL + "?goodsId=" + item.id,
                        item._FDCTM_,
                        view.getX(),
                        view.getY()
                );
            }
        });
        if (item.user != null) {
            helper.setText(R.id.tv_user_name, item.user.name);
            GlideManager.loadRoundImg(item.user.avatar, (ImageView) helper.getView(R.id.iv_head), 20.0f, R.drawable.default_head);
        }
        ImageView ivUserChat =  helper.getView(R.id.iv_user_chat);
        ivUserChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: login, then the fast-click guard, then the chat id; an
                // empty chat id makes the tap do nothing.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                if (ButtonUtils.isFastDoubleClick()){
                    return;
                }
                if (!TextUtils.isEmpty(item.chat_id)){
                    // When the IM session is not logged in, a toast shows, a re-login runs and the
                    // chat opens only from its success callback; the return stops the direct open
                    // below from also running.
                    if (V2TIMManager.getInstance().getLoginStatus()!=V2TIMManager.V2TIM_STATUS_LOGINED){
                        ToastUtils.show(mContext.getString(R.string.im_login_fail));
                        IMHelper.reLoginIM(mContext, new IMCallback() {
                            @Override
                            public void onSuccess() {
                                UserChatActivity.startUserChatActivity(mContext,item.chat_id);
                            }
                        });
                        return;
                    }
                    UserChatActivity.startUserChatActivity(mContext,item.chat_id);
                }
            }
        });
    }

    public String getRefererUrl() {
        return this.mRefererUrl;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setRefererUrl(String refererUrl){
        this.mRefererUrl = refererUrl;
    }
}
