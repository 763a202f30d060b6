/*
 * Response that adds a required SmallCardInfoVO payload to BaseResp and can be serialized.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class GetSmallCardInfoResp(var data: SmallCardInfoVO) : BaseResp(), Serializable
