/*
 * Hosts one of three notification lists (system, consumption or left-message) in the fl_content
 * container. The list is chosen from the KEY_TYPE extra or, when the screen is opened through a
 * link, from the link's path. For the system and left-message lists, the two header actions open a
 * multi-select mode and clear all messages; the consumption list gets neither. Each header,
 * bottom-bar and back handler looks up the current fragment and acts only when both the type and
 * the fragment class match. The fragments report back through EventBus. MessageSelectedInfoEvent
 * updates the selected count, the delete button and the select-all box. MessageSelectedStatusEvent
 * shows or hides the selection bar and greys out the header actions when the list is empty.
 */
package com.bs.feifubao.activity.user;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityMessageListNewBinding;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.MessageSelectedInfoEvent;
import com.bs.feifubao.event.MessageSelectedStatusEvent;
import com.bs.feifubao.event.ShowFoodTabEvent;
import com.bs.feifubao.event.ShowMallTabEvent;
import com.bs.feifubao.fragment.LeaveMessageFragment;
import com.bs.feifubao.fragment.PayMessageFragment;
import com.bs.feifubao.fragment.SystemMessageFragment;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.ViewUtils;
import com.bs.feifubao.utils.XPopupUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 系统通知 || 消费通知 || 留言通知
 */
public class MessageListActivity extends NewBaseActivity<ActivityMessageListNewBinding> {

    /**
     * Values of the KEY_TYPE extra; any other value matches no switch case, so the container stays
     * empty.
     */
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_CONSUME = 2;
    public static final int TYPE_LEAVE = 3;
    /**
     * Set once in initView and read by every click handler and by onBackPressed to decide which
     * fragment class to cast to.
     */
    private int type;
    private boolean keepSelectStatus = false;


    @Override
    public void initView(Bundle savedInstanceState) {
        // The extra defaults to the system list; a link's path, checked below, takes precedence
        // over it.
        type = getIntent().getIntExtra("KEY_TYPE", MessageListActivity.TYPE_SYSTEM);
        Uri uri = getIntent().getData();
        // Paths are matched by substring in this order; a path that matches none keeps the type
        // taken from the extra.
        if (null != uri) {
            String path = uri.getPath();
            if (path.contains("systemMessageList")) {
                type = MessageListActivity.TYPE_SYSTEM;
            } else if (path.contains("consumerNoticeList")) {
                type = MessageListActivity.TYPE_CONSUME;
            } else if (path.contains("messageNotificationList")) {
                type = MessageListActivity.TYPE_LEAVE;
            }
        }
        // tvRight (clear all) and tvRight2 (selection mode) are made visible only for the system
        // and left-message lists; for consumption they keep the layout's own visibility.
        switch (type) {
            case TYPE_SYSTEM:
                mBinding.tvTitle.setText("系统通知");
                mBinding.tvRight.setVisibility(View.VISIBLE);
                mBinding.tvRight2.setVisibility(View.VISIBLE);
                // replace keeps a single fragment in fl_content, which is what findFragmentById
                // returns in the handlers below.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new SystemMessageFragment()).commit();
                break;
            case TYPE_CONSUME:
                mBinding.tvTitle.setText("消费通知");
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new PayMessageFragment()).commit();
                break;
            case TYPE_LEAVE:
                mBinding.tvTitle.setText("留言通知");
                mBinding.tvRight.setVisibility(View.VISIBLE);
                mBinding.tvRight2.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new LeaveMessageFragment()).commit();
                break;
        }
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Sets the light status bar flag so the status bar icons draw dark over a light header.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Enters selection mode. It refuses on an empty list, shows the bottom bar, and starts
        // with delete disabled and grey until a MessageSelectedInfoEvent reports a count above
        // zero.
        mBinding.tvRight2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler looks up fl_content again instead of caching the fragment, so it
                // acts on whatever replace installed; with no fragment it does nothing.
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
                if (null == fragment) {
                    return;
                }
                // Both the type and the instanceof check must match; on a mismatch the handler
                // takes no fragment action.
                if (MessageListActivity.TYPE_SYSTEM == type && fragment instanceof SystemMessageFragment) {
                    SystemMessageFragment systemMessageFragment = (SystemMessageFragment) fragment;
                    if (systemMessageFragment.isEmpty()) {
                        ToastUtils.show(getString(R.string.tips_message_list_empty));
                        return;
                    }
                    mBinding.clSelectedMode.setVisibility(View.VISIBLE);
                    systemMessageFragment.setChooseMode(true);
                    mBinding.tvSelectDelete.setEnabled(false);
                    mBinding.tvSelectDelete.setTextColor(getResources().getColor(R.color.color_C0C0C0));
                } else if (MessageListActivity.TYPE_LEAVE == type && fragment instanceof LeaveMessageFragment) {
                    LeaveMessageFragment leaveMessageFragment = (LeaveMessageFragment) fragment;
                    if (leaveMessageFragment.isEmpty()) {
                        ToastUtils.show(getString(R.string.tips_message_list_empty));
                        return;
                    }
                    mBinding.clSelectedMode.setVisibility(View.VISIBLE);
                    leaveMessageFragment.setChooseMode(true);
                    mBinding.tvSelectDelete.setEnabled(false);
                    mBinding.tvSelectDelete.setTextColor(getResources().getColor(R.color.color_C0C0C0));
                }
                // Reset to zero because selection mode starts with nothing chosen.
                mBinding.tvSelectedInfo.setText("已选择0条消息");
            }
        });

        // Clears the whole list after a confirmation popup; the empty check means the user is
        // never asked to delete nothing.
        mBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
                if (null == fragment) {
                    return;
                }

                if (MessageListActivity.TYPE_SYSTEM == type && fragment instanceof SystemMessageFragment) {
                    SystemMessageFragment systemMessageFragment = (SystemMessageFragment) fragment;
                    if (systemMessageFragment.isEmpty()) {
                        ToastUtils.show(getString(R.string.tips_message_list_empty));
                        return;
                    }
                    XPopupUtil.popTipAtCenter(mContext, "提示", "确认要删除这些消息吗？", "取消", "确认", () -> systemMessageFragment.deleteAllMessages(), null, false);
                } else if (MessageListActivity.TYPE_LEAVE == type && fragment instanceof LeaveMessageFragment) {
                    LeaveMessageFragment leaveMessageFragment = (LeaveMessageFragment) fragment;
                    if (leaveMessageFragment.isEmpty()) {
                        ToastUtils.show(getString(R.string.tips_message_list_empty));
                        return;
                    }
                    XPopupUtil.popTipAtCenter(mContext, "提示", "确认要删除这些消息吗？", "取消", "确认", () -> leaveMessageFragment.deleteAllMessages(), null, false);
                }
            }
        });

        mBinding.clSelectedMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消费点击事件，避免穿透到下层
            }
        });

        // By the time onClick runs the checkbox has already toggled, so isChecked is the new
        // state, and that state is pushed to the fragment.
        mBinding.cbSelectedAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelectedAll = mBinding.cbSelectedAll.isChecked();
                mBinding.cbSelectedAll.setChecked(isSelectedAll);
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
                if (null == fragment) {
                    return;
                }

                if (MessageListActivity.TYPE_SYSTEM == type && fragment instanceof SystemMessageFragment) {
                    SystemMessageFragment systemMessageFragment = (SystemMessageFragment) fragment;
                    systemMessageFragment.setSelectAll(isSelectedAll);
                } else if (MessageListActivity.TYPE_LEAVE == type && fragment instanceof LeaveMessageFragment) {
                    LeaveMessageFragment leaveMessageFragment = (LeaveMessageFragment) fragment;
                    leaveMessageFragment.setSelectAll(isSelectedAll);
                }
            }
        });
        // Leaves selection mode. The bar is hidden and the checkbox unchecked before the type
        // check, so both reset whenever a fragment is present.
        mBinding.tvSelectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
                if (null == fragment) {
                    return;
                }
                mBinding.clSelectedMode.setVisibility(View.GONE);
                mBinding.cbSelectedAll.setChecked(false);
                if (MessageListActivity.TYPE_SYSTEM == type && fragment instanceof SystemMessageFragment) {
                    SystemMessageFragment systemMessageFragment = (SystemMessageFragment) fragment;
                    systemMessageFragment.setChooseMode(false);
                } else if (MessageListActivity.TYPE_LEAVE == type && fragment instanceof LeaveMessageFragment) {
                    LeaveMessageFragment leaveMessageFragment = (LeaveMessageFragment) fragment;
                    leaveMessageFragment.setChooseMode(false);
                }
            }
        });
        // Deletes only the checked messages after confirmation; a zero count is rejected with a
        // hint as a second guard beside the button's disabled state.
        mBinding.tvSelectDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
                if (null == fragment) {
                    return;
                }

                if (MessageListActivity.TYPE_SYSTEM == type && fragment instanceof SystemMessageFragment) {
                    SystemMessageFragment systemMessageFragment = (SystemMessageFragment) fragment;
                    if (systemMessageFragment.isEmpty()) {
                        ToastUtils.show(getString(R.string.tips_message_list_empty));
                        return;
                    }
                    if (0 == systemMessageFragment.getSelectCount()) {
                        ToastUtils.show(getString(R.string.tips_select_message));
                        return;
                    }
                    XPopupUtil.popTipAtCenter(mContext, "提示", "确认要删除这些消息吗？", "取消", "确认", () -> systemMessageFragment.deleteMessages(), null, false);
                } else if (MessageListActivity.TYPE_LEAVE == type && fragment instanceof LeaveMessageFragment) {
                    LeaveMessageFragment leaveMessageFragment = (LeaveMessageFragment) fragment;
                    if (leaveMessageFragment.isEmpty()) {
                        ToastUtils.show(getString(R.string.tips_message_list_empty));
                        return;
                    }
                    if (0 == leaveMessageFragment.getSelectCount()) {
                        ToastUtils.show(getString(R.string.tips_select_message));
                        return;
                    }
                    XPopupUtil.popTipAtCenter(mContext, "提示", "确认要删除这些消息吗？", "取消", "确认", () -> leaveMessageFragment.deleteMessages(), null, false);
                }
            }
        });
    }

    /**
     * The empty body replaces the base implementation for this screen.
     */
    @Override
    protected void setEdgeToEdge() {
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * MAIN delivers events on the UI thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        // Switching to the food or mall tab closes this screen.
        if (event instanceof ShowFoodTabEvent || event instanceof ShowMallTabEvent) {
            finish();
        } else if (event instanceof MessageSelectedInfoEvent) {
            MessageSelectedInfoEvent selectedInfoEvent = (MessageSelectedInfoEvent) event;
            int selectedCount = selectedInfoEvent.getSelectedCount();
            // A count of 3, for example, shows 已选择3条消息 and enables delete in dark text; 0 disables
            // it in grey.
            mBinding.tvSelectedInfo.setText(String.format("已选择%d条消息", selectedCount));
            mBinding.tvSelectDelete.setEnabled(selectedCount > 0);
            mBinding.tvSelectDelete.setTextColor(selectedCount > 0 ? getResources().getColor(R.color.black_151515) : getResources().getColor(R.color.color_C0C0C0));
            // The checkbox changes only when it disagrees with the fragment: it is unchecked when
            // an item is deselected from a full selection, and checked when every item has been
            // picked one by one.
            if (mBinding.cbSelectedAll.isChecked()) {
                if (!selectedInfoEvent.isSelectedAll()) {
                    mBinding.cbSelectedAll.setChecked(false);
                }
            } else {
                if (selectedInfoEvent.isSelectedAll()) {
                    mBinding.cbSelectedAll.setChecked(selectedInfoEvent.isSelectedAll());
                }
            }
        } else if (event instanceof MessageSelectedStatusEvent) {
            MessageSelectedStatusEvent statusEvent = (MessageSelectedStatusEvent) event;
            // The fragment reports selection mode here; this keeps the bottom bar in step,
            // including when the fragment leaves the mode on its own.
            mBinding.clSelectedMode.setVisibility(statusEvent.isSelectedMode() ? View.VISIBLE : View.GONE);
            // An empty list swaps both header actions to disabled icons with grey text; a
            // non-empty list restores the normal icons in dark text.
            if (statusEvent.isEmpty()) {
                ViewUtils.setDrawableLeft(mBinding.tvRight, R.drawable.ic_message_clear_disable, R.color.color_C0C0C0, false);
                ViewUtils.setDrawableLeft(mBinding.tvRight2, R.drawable.ic_message_selected_mode_disable, R.color.color_C0C0C0, false);
            } else {
                ViewUtils.setDrawableLeft(mBinding.tvRight, R.drawable.ic_message_clear, R.color.black_151515, true);
                ViewUtils.setDrawableLeft(mBinding.tvRight2, R.drawable.ic_message_selected_mode, R.color.black_151515, true);
            }
        }
    }

    /**
     * Back first leaves selection mode if it is on, so one press exits the mode and the next
     * closes the screen; with no fragment present, back behaves normally.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if (null == fragment) {
            super.onBackPressed();
            return;
        }
        if (MessageListActivity.TYPE_SYSTEM == type && fragment instanceof SystemMessageFragment) {
            SystemMessageFragment systemMessageFragment = (SystemMessageFragment) fragment;
            if (systemMessageFragment.isChooseMode()) {
                // Unlike the cancel button, this path does not hide clSelectedMode or uncheck the
                // select-all box itself.
                systemMessageFragment.setChooseMode(false);
                return;
            }
        } else if (MessageListActivity.TYPE_LEAVE == type && fragment instanceof LeaveMessageFragment) {
            LeaveMessageFragment leaveMessageFragment = (LeaveMessageFragment) fragment;
            if (leaveMessageFragment.isChooseMode()) {
                leaveMessageFragment.setChooseMode(false);
                return;
            }
        }
        super.onBackPressed();
    }

}
