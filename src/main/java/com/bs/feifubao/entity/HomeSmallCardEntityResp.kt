package com.bs.feifubao.entity

import java.io.Serializable

/**
 * @Description: 首页小卡片返回体
 */
data class HomeSmallCardEntityResp(
    var data: HomeSmallCardEntity
) : BaseResp(), Serializable
