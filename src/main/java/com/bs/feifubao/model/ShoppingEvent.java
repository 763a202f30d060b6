/*
 * Cart-related event implementing IEvent. It carries no fields, so only its type distinguishes it.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.event.IEvent;

/**
 * 购物车相关的事件
 */
public class ShoppingEvent implements IEvent {


    public ShoppingEvent( ) {

    }
}
