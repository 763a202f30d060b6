/*
 * Wraps one search payload in the shared BaseResp fields.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class SearchTakeoutResp(
 var data: SearchTakeoutVO
) : BaseResp(), Serializable
