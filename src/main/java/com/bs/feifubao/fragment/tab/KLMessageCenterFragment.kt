/*
 * Shows message-type tabs and, below them, the conversations of the selected type, both filled
 * from one paged IM_SESSION_LIST request sent through IMDataUtils.postForApiV2. refresh() is the
 * common entry point for the first load, tab taps, pull-to-refresh, clearing unread and login
 * changes. It checks login, sets page to 1 and calls request(). request() sends page, size and
 * currentType; its callback replaces tabs and rows on page 1, appends rows on later pages, and
 * then advances page. Load-more calls request() directly, so it relies on page having been
 * advanced by the previous successful reply.
 */
package com.bs.feifubao.fragment.tab

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bs.feifubao.R
import com.bs.feifubao.adapter.IMMessageListAdapter
import com.bs.feifubao.adapter.MessageTabAdapter
import com.bs.feifubao.app.ApiConstant
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.base.NewBaseFragment
import com.bs.feifubao.databinding.FragmentKlMessageCenterBinding
import com.bs.feifubao.entity.IMConversationListResp
import com.bs.feifubao.entity.IMConversationModel
import com.bs.feifubao.event.IEvent
import com.bs.feifubao.event.LoginChangeEvent
import com.bs.feifubao.http.IMDataUtils
import com.bs.feifubao.http.PostCallback
import com.bs.feifubao.model.BaseVO
import com.bs.feifubao.utils.UIHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Message tab of the main screen: the message types as tabs with their unread counts, and the
 * paged conversation list of the selected type. Logged out, it shows the login prompt instead.
 */
class KLMessageCenterFragment : NewBaseFragment<FragmentKlMessageCenterBinding>() {

    private val tabAdapter = MessageTabAdapter()
    private val conversationAdapter = IMMessageListAdapter()
    /**
     * Message type sent as "type" with the list and clear-unread requests; it starts at 0 and is
     * replaced by the type of the tapped tab.
     */
    private var currentType = 0
    /**
     * Next page to request: refresh() resets it to 1 and each successful list reply increments it.
     * A failed reply leaves it unchanged, so the next load-more asks for the same page again.
     */
    private var page = 1
    private val pageSize = 20

    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.apply {
            rvMessageTab.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvMessageTab.adapter = tabAdapter
            rvConversation.layoutManager = LinearLayoutManager(context)
            rvConversation.adapter = conversationAdapter
        }
    }

    override fun initEvent() {
        mBinding?.apply {
            btnLogin.setOnClickListener { UIHelper.openCodeLoginActivity(mContext) }
            btnClearMessages.setOnClickListener { clearUnread() }
            refreshLayout.setOnRefreshListener { refresh() }
            refreshLayout.setOnLoadMoreListener { request() }
        }
        // currentType is set before refresh(), so both the reload and the selection mark use the
        // new type; a tap with no item behind it is ignored.
        tabAdapter.setOnItemClickListener { _, _, position ->
            val tab = tabAdapter.getItem(position) ?: return@setOnItemClickListener
            currentType = tab.type
            tabAdapter.setSelected(tab.type)
            refresh()
        }
        // The hide control removes the conversation; any other child view opens the row's route,
        // and a row with an empty route does nothing.
        conversationAdapter.setOnItemChildClickListener { _, view, position ->
            val item = conversationAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.rl_hide) {
                hideItem(item, position)
            } else if (!TextUtils.isEmpty(item.route)) {
                UIHelper.openPageByScheme(mContext, item.route)
            }
        }
    }

    override fun loadData() {
        refresh()
    }

    /**
     * Checked on each resume, so the notification tip follows a change made in system settings
     * while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        mBinding?.cvNotificationTips?.visibility =
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) View.GONE else View.VISIBLE
    }

    /**
     * Logged in means a non-empty userId_2; null and empty both count as logged out.
     */
    private fun isLogin(): Boolean = !TextUtils.isEmpty(AppApplication.getInstance().userId_2)

    private fun refresh() {
        val login = isLogin()
        mBinding?.apply {
            llMessageLoginParent.visibility = if (login) View.GONE else View.VISIBLE
            refreshLayout.visibility = if (login) View.VISIBLE else View.GONE
            btnClearMessages.visibility = if (login) View.VISIBLE else View.GONE
        }
        if (!login) {
            tabAdapter.setNewData(ArrayList())
            conversationAdapter.setNewData(ArrayList())
            return
        }
        page = 1
        request()
    }

    private fun request() {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["size"] = pageSize
        params["type"] = currentType
        IMDataUtils.postForApiV2(mContext, ApiConstant.IM_SESSION_LIST, params, IMConversationListResp::class.java, object : PostCallback() {
            override fun onSuccess(vo: BaseVO) {
                // One callback serves both refresh and load-more, so both indicators are finished
                // here and in onFailed.
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.finishLoadMore()
                if (vo !is IMConversationListResp) {
                    return
                }
                val data = vo.data
                // Only the first page carries tabs, and each tab is marked selected when its type
                // equals currentType. The extra_items rows go ahead of the first page of list, so
                // they appear once, at the top.
                if (page == 1) {
                    val tabs = data.options.toMutableList()
                    for (tab in tabs) {
                        tab.selected = tab.type == currentType
                    }
                    tabAdapter.setNewData(tabs)
                    val rows = ArrayList<IMConversationModel>()
                    rows.addAll(data.extra_items)
                    rows.addAll(data.list)
                    conversationAdapter.setNewData(rows)
                } else {
                    conversationAdapter.addData(data.list)
                }
                mBinding?.layoutMessageConversationListState?.clLayoutMessageConversationListState?.visibility =
                    if (conversationAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                // Checked before page is incremented. With total 45, page 1 gives 20 < 45 and page
                // 2 gives 40 < 45, so load-more stays on; page 3 gives 60 < 45, which is false and
                // turns it off.
                mBinding?.refreshLayout?.setEnableLoadMore(page * pageSize < data.total)
                page++
            }

            override fun onFailed(vo: BaseVO?, throwable: Throwable?) {
                mBinding?.refreshLayout?.finishRefresh()
                mBinding?.refreshLayout?.finishLoadMore()
            }
        }, false)
    }

    /**
     * On success the row is removed locally by the position taken at tap time; the list is not
     * reloaded.
     */
    private fun hideItem(item: IMConversationModel, position: Int) {
        val params = HashMap<String, Any>()
        params["id"] = item.id
        IMDataUtils.postForApiV2(mContext, ApiConstant.IM_SESSION_HIDE_ITEM, params, BaseVO::class.java, object : PostCallback() {
            override fun onSuccess(vo: BaseVO) {
                conversationAdapter.remove(position)
            }
        }, false)
    }

    /**
     * Clears unread for currentType only, then reloads page 1 so that tabs and rows come back from
     * the server.
     */
    private fun clearUnread() {
        val params = HashMap<String, Any>()
        params["type"] = currentType
        IMDataUtils.postForApiV2(mContext, ApiConstant.IM_SESSION_REMOVE_UNREAD, params, BaseVO::class.java, object : PostCallback() {
            override fun onSuccess(vo: BaseVO) {
                refresh()
            }
        }, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IEvent) {
        if (event is LoginChangeEvent) {
            refresh()
        }
    }

    override fun isRegisterEvent(): Boolean {
        return true
    }
}
