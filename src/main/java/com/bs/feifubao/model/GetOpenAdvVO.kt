/*
 * Wraps an OpenAdvVO payload in the shared BaseVO reply fields.
 */
package com.bs.feifubao.model

data class GetOpenAdvVO(
        val data: OpenAdvVO
) : BaseVO()
