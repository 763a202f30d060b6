/*
 * Groups the list of available currencies with a single exchange-rate record.
 */
package com.bs.feifubao.entity

data class ExchangeRateData(
    val currency_list: List<CurrencyListEntity>,
    val exchange_rate: ExchangeRateEntity
)
