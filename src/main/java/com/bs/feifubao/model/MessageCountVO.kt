/*
 * Pairs chat and coupon counts, both held as strings, not numbers.
 */
package com.bs.feifubao.model

data class MessageCountVO(val chat_counts : String,val coupon_counts : String)
