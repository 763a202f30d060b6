/*
 * Lists system messages, each with HTML content, a date and an image, and adds a checkbox per row
 * in choose mode. Selection is stored on each message through setSelected, so the id getters and
 * select-all walk getData(). Every checkbox change posts a MessageSelectedInfoEvent on EventBus
 * with the selected count and whether all are selected, and calls OnMessageSelectedListener when
 * the selection becomes empty or complete. Turning choose mode on or off clears all selections.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.event.MessageSelectedInfoEvent;
import com.bs.feifubao.interfaces.OnMessageSelectedListener;
import com.bs.feifubao.model.HomeMessageVO;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统消息
 */
public class SystemMessageAdapter extends BaseQuickAdapter<HomeMessageVO.MessageList.Message, BaseViewHolder> {
    //是否是选择模式
    private boolean isChooseMode = false;

    public SystemMessageAdapter(List<HomeMessageVO.MessageList.Message> datas, OnMessageSelectedListener
            onMessageSelectedListener) {
        super(R.layout.system_message_item, datas);
        this.onMessageSelectedListener = onMessageSelectedListener;

    }

    /**
     * Told only when the selection reaches none or all; may be null.
     */
    OnMessageSelectedListener onMessageSelectedListener;//监听全选

    @Override
    protected void convert(BaseViewHolder helper, HomeMessageVO.MessageList.Message item) {
        helper.setText(R.id.content_tv, Html.fromHtml(item.content));
        helper.setText(R.id.time_tv, item.date);
        ImageView imageView = helper.getView(R.id.system_img);
        GlideManager.loadImg(item.image, imageView, R.mipmap.ic_launcher);
        CheckBox check = helper.getView(R.id.cb_select);
        if (isChooseMode) {
            check.setVisibility(View.VISIBLE);
            // Set again on every bind because rows are recycled and the listener captures this
            // row's message.
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    //设置选中状态
                    item.setSelected(b);
                    //监听是否选中了全部
                    if (getSelectMessageIds().isEmpty() || getSelectMessageIds().size() ==
                            getData().size()) {
                        if (onMessageSelectedListener != null) {
                            onMessageSelectedListener.selectStatusChange(b);
                        }
                    }
                    postSelectedInfo();
                }
            });
            check.setChecked(item.isSelected());
        } else {
            check.setVisibility(View.GONE);
        }

    }

    /**
     * 设置是否开启选中模式
     *
     * @param isChooseMode 是否为选择模式
     */
    public void setChooseMode(boolean isChooseMode) {
        // Entering or leaving choose mode always starts with nothing selected.
        this.isChooseMode = isChooseMode;
        selectAll(false);
        notifyDataSetChanged();
    }

    /**
     * 获取所有选中的消息的id
     */
    public List<String> getSelectMessageIds() {
        // Ids come in list order; the list is empty when nothing is selected.
        List<String> idList = new ArrayList<>();
        List<HomeMessageVO.MessageList.Message> datas = getData();
        for (HomeMessageVO.MessageList.Message item : datas) {
            if (item.isSelected()) {
                idList.add(item.id);
            }

        }
        return idList;
    }

    /**
     * 获取所有选中的消息的id，使用逗号分隔
     */
    public String getSelectMessageIdsStr() {
        StringBuilder sb = new StringBuilder();
        List<HomeMessageVO.MessageList.Message> datas = getData();
        for (HomeMessageVO.MessageList.Message item : datas) {
            if (item.isSelected()) {
                sb.append(item.id).append(",");
            }

        }
        // Drops the trailing comma: ids 3 and 7 build "3,7," and return "3,7"; no selection
        // returns an empty string.
        if (sb.length() > 1) {
            sb.replace(sb.length() - 1, sb.length(), "");
        }
        return sb.toString();
    }

    /**
     * 全选与取消全选
     *
     * @param isSelectedAll 是否全选
     */
    public void selectAll(boolean isSelectedAll) {
        // Changes only the model flags, and the redraw makes the checkboxes follow; no event is
        // posted.
        List<HomeMessageVO.MessageList.Message> datas = getData();
        for (HomeMessageVO.MessageList.Message item : datas) {
            item.setSelected(isSelectedAll);
        }
        notifyDataSetChanged();

    }

    /**
     * 发送当前选中的信息，给订阅方制定信息
     */
    private void postSelectedInfo() {
        MessageSelectedInfoEvent messageSelectedInfoEvent = new MessageSelectedInfoEvent();
        //设置是否是全选
        messageSelectedInfoEvent.setSelectedAll(getSelectMessageIds().size() == getData().size());
        // With no messages, 0 == 0 would report all selected, so this forces false.
        if (getData().isEmpty()) {
            messageSelectedInfoEvent.setSelectedAll(false);
        }
        //设置选中的消息个数
        messageSelectedInfoEvent.setSelectedCount(getSelectMessageIds().size());
        // Goes to the default EventBus, so every subscriber registered for this event type
        // receives it.
        EventBus.getDefault().post(messageSelectedInfoEvent);
    }

    /**
     * 是否是选择模式
     */
    public boolean isChooseMode() {
        return isChooseMode;
    }


}
