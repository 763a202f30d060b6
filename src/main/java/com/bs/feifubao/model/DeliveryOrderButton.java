/*
 * Pairs one OperationBean with the order it belongs to. It is generic over the order type, so any
 * order model can be attached, and both parts can be swapped later through the setters.
 */
package com.bs.feifubao.model;

public class DeliveryOrderButton<T> {
    private OperationBean operationsBean;
    private T order;

    public DeliveryOrderButton(OperationBean operationsBean, T order) {
        this.operationsBean = operationsBean;
        this.order = order;
    }


    public OperationBean getOperationsBean() {
        return operationsBean;
    }

    public T getOrder() {
        return order;
    }

    public void setOperationsBean(OperationBean operationsBean) {
        this.operationsBean = operationsBean;
    }

    public void setOrder(T order) {
        this.order = order;
    }
}
