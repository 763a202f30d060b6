package com.bs.feifubao.event;

/**
 * An order's status changed (pushed by the chat service); open H5 order pages refresh it.
 */
public class OrderStatusChangeByH5Event implements IEvent {

    private String orderId;

    public OrderStatusChangeByH5Event(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
