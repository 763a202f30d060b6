/*
 * Empty IEvent marker that carries no data, so its class type is the whole message.
 */
package com.bs.feifubao.event

class LoadTakeoutOrderEvent : IEvent {

}
