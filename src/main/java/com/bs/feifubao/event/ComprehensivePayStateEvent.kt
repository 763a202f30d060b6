/*
 * Carries a single payment-success flag and, unlike most sibling events, does not implement
 * IEvent.
 */
package com.bs.feifubao.event

data class ComprehensivePayStateEvent(val paySucceed:Boolean)
