/*
 * Shows one red envelope's details from a RedEnvelopeInfo passed in the intent: sender, note,
 * amount and log tip, the receiver record when status is "1", and a bottom tip. The bottom tip is
 * enabled only for type "2" when a tip exists and a user id is present and is not "244". When
 * enabled, tapping it opens login if there is no user id, or MineAccountActivity otherwise.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityUserChatRedEnvelopeDetailsBinding;
import com.bs.feifubao.model.RedEnvelopeInfo;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;

public class UserChatRedEnvelopeDetailsActivity extends NewBaseActivity<ActivityUserChatRedEnvelopeDetailsBinding> {


    private RedEnvelopeInfo info;

    /**
     * The envelope is optional; without it the screen shows only its title.
     */
    public static void startActivity(Context context, String chatId, RedEnvelopeInfo redEnvelopeInfo) {
        Intent intent = new Intent(context, UserChatRedEnvelopeDetailsActivity.class);
        intent.putExtra("KEY_CHAT_ID", chatId);
        if (redEnvelopeInfo != null)
            intent.putExtra("KEY_RED_ENVELOPE", redEnvelopeInfo);
        context.startActivity(intent);
    }

    private String chatId;

    @Override
    public void beforeInitView() {
        chatId = getIntent().getStringExtra("KEY_CHAT_ID");
        // The cast result is null when the extra was not supplied, and initView then skips every
        // field.
        info = (RedEnvelopeInfo) getIntent().getSerializableExtra("KEY_RED_ENVELOPE");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.rlTitle)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        mBinding.tvTitle.setText("红包");


        if (info != null) {
            GlideManager.loadImg(info.user_photo, mBinding.ivSendHead, R.drawable.default_head);
            mBinding.tvSendName.setText(info.user_name == null ? "" : info.user_name);
            // The note view is hidden when the note is null or empty.
            mBinding.tvNote.setVisibility(TextUtils.isEmpty(info.note) ? View.GONE : View.VISIBLE);
            mBinding.tvNote.setText(info.note);
            // A null amount shows as "0", and null names and tips show as empty text.
            mBinding.tvMoney.setText(info.money == null ? "0" : info.money);
            mBinding.tvLogTip.setText(info.log_tip == null ? "" : info.log_tip);

            // Status "1" fills the single receiver record from log_list; any other status hides
            // that section. A null log_list under status "1" leaves the section visible with its
            // layout defaults.
            if ("1".equals(info.status)) {
                if (info.log_list != null) {
                    GlideManager.loadImg(info.log_list.user_photo, mBinding.ivReceiveHead, R.drawable.default_head);
                    mBinding.tvReceiveName.setText(info.log_list.user_name == null ? "" : info.log_list.user_name);
                    mBinding.tvReceiveDate.setText(info.log_list.receive_date == null ? "" : info.log_list.receive_date);
                    mBinding.tvReceiveMoney.setText(String.format("₱ %s", info.log_list.money == null ? "0" : info.log_list.money));
                }

            } else {
                mBinding.layoutLogList.setVisibility(View.GONE);
            }


            String appUserId = AppApplication.getInstance().getUserId_2();
            // In this branch the tip text is not set, so the layout's default text stays, and the
            // trailing icon is removed.
            if (TextUtils.isEmpty(info.bottom_tip) || TextUtils.isEmpty(appUserId) || "244".equals(appUserId)) {
                mBinding.tvBottomTip.setEnabled(false);
                mBinding.tvBottomTip.setCompoundDrawables(null, null, null, null);
            } else {
                mBinding.tvBottomTip.setText(info.bottom_tip);
                // Only type "2" makes the tip clickable; other types keep it disabled and remove
                // its icon.
                if ("2".equals(info.type)) {
                    mBinding.tvBottomTip.setEnabled(true);
                } else {
                    mBinding.tvBottomTip.setEnabled(false);
                    mBinding.tvBottomTip.setCompoundDrawables(null, null, null, null);
                }
            }

        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());

        // A disabled view does not fire this listener, so it runs only in the enabled case above.
        // It rechecks login because no user id sends the user to login first.
        mBinding.tvBottomTip.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                startActivity(new Intent(mContext, MineAccountActivity.class));
            }
        });
    }

}
