/*
 * Immutable pairing of text and html strings with an AddressVO.DataBean address.
 */
package com.bs.feifubao.entity

import com.bs.feifubao.model.AddressVO

data class CheckLocation(
    val text: String,
    val html: String,
    val address: AddressVO.DataBean
)
