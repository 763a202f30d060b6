package com.bs.feifubao.event;

/**
 * Asks the city page to show its house tab.
 */
public class ShowCityHouseTabEvent implements IEvent {
}
