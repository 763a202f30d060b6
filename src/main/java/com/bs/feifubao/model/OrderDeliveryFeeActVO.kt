/*
 * Immutable value holding an icon string, two Boolean flags and a prompt text.
 */
package com.bs.feifubao.model

data class OrderDeliveryFeeActVO(
        val icon: String,
        val enjoy: Boolean,
        val not_enjoy_need_prompt: Boolean,
        val not_enjoy_prompt: String
)
