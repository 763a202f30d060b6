package com.bs.feifubao.event

/**
 * Data-class IEvent with non-null shopId and isFavorite strings, not a Boolean.
 */
data class TakeoutMerchantFavoriteEvent(val shopId: String, val isFavorite: String) : IEvent
