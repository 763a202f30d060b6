package com.bs.feifubao.entity

import com.bs.feifubao.model.BaseVO
import java.io.Serializable

/**
 * @Description: 会话列表返回体
 */
data class IMConversationListResp(
    var data: IMConversationListVO
) : BaseVO(), Serializable
