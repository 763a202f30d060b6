/*
 * Empty IEvent implementation; its type is its only information.
 */
package com.bs.feifubao.event

class RefreshMineTreasureEvent : IEvent
