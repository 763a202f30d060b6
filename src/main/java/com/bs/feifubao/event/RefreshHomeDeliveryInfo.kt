/*
 * IEvent marker with no fields, so its only information is its class type.
 */
package com.bs.feifubao.event

class RefreshHomeDeliveryInfo : IEvent {
}
