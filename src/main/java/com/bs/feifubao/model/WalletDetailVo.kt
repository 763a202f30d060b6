/*
 * Wraps one wallet detail record in a BaseVO subclass; every field is a mutable nullable String,
 * so any of them may be missing and callers must null-check.
 */
package com.bs.feifubao.model

class WalletDetailVo:BaseVO() {
    /**
     * Stays null until something assigns it.
     */
    var data: WalletDetail? = null

    /**
     * Nested rather than inner, so it keeps no reference to the outer object; the money-named
     * fields are Strings and must be parsed before any arithmetic.
     */
    class WalletDetail {
            var code: String? = null
            var create_time: String? = null
            var shipping_money: String? = null
            var show_type: String? = null
            var title: String? = null
            var address: String? = null
            var received_time: String? = null
            var show_status: String? = null
            var remark: String? = null
            var online: String? = null
            var payment_method: String? = null
            var withdraw_no: String? = null
            var service_fee: String? = null
            var bank_name: String? = null
            var show_status_color: String? = null
            var finish_time: String? = null
            var type: String? = null
            var account_number: String? = null
            var out_trade_no: String? = null
            var show_money: String? = null
            var withdrawal_method: String? = null
            var withdraw_money: String? = null
        }
}
