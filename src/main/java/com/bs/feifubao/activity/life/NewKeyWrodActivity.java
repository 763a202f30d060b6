/*
 * Lets the user type a job keyword and, on the keyboard's search or enter key, posts it over
 * EventBus for the opening screen and closes.
 */
package com.bs.feifubao.activity.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.KeyWrodActivityBinding;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.utils.UIHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Keyword entry of the job lists. The screen that opened it listens for the "keyword" message,
 * so a search posts the typed keyword and closes this screen.
 */
public class NewKeyWrodActivity extends NewBaseActivity<KeyWrodActivityBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        // The keyboard shows a search action, which the listener set in initEvent handles.
        mBinding.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.searchEt.requestFocus();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the search action and an enter key press; returning true consumes the
            // event, while false leaves other actions to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String keyword = mBinding.searchEt.getText().toString().trim();
        // Text that is blank after trimming shows a toast and keeps the screen open, so no empty
        // keyword is posted.
        if (TextUtils.isEmpty(keyword)) {
            UIHelper.showCustomToast(this, "请输入搜索关键字");
            return;
        }
        // Posts before finishing, so a subscribed opener receives the keyword as this screen
        // closes.
        EventBus.getDefault().post(new EBMessageVO("keyword", keyword));
        finish();
    }
}
