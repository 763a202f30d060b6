/*
 * Pairs an order operation with the order it acts on, taken from either the order list model or
 * the order detail model. Each constructor sets only one of order and detail, so the other stays
 * null. Readers must therefore handle the missing one being null, and the setters can change
 * either afterwards.
 */
package com.bs.feifubao.model;

public class MallOrderButton {

    private OperationBean operationsBean;
    private MallOrderListModel.MallOrderInfo order;
    private MallOrderDetailModel.MallOrderDetail detail;

    public MallOrderButton(OperationBean operationsBean, MallOrderListModel.MallOrderInfo order) {
        this.operationsBean = operationsBean;
        this.order = order;
    }

    public MallOrderButton(OperationBean operationsBean, MallOrderDetailModel.MallOrderDetail detail) {
        this.operationsBean = operationsBean;
        this.detail = detail;
    }

    public MallOrderDetailModel.MallOrderDetail getDetail() {
        return detail;
    }

    public OperationBean getOperationsBean() {
        return operationsBean;
    }

    public MallOrderListModel.MallOrderInfo getOrder() {
        return order;
    }

    public void setDetail(MallOrderDetailModel.MallOrderDetail detail) {
        this.detail = detail;
    }

    public void setOperationsBean(OperationBean operationsBean) {
        this.operationsBean = operationsBean;
    }

    public void setOrder(MallOrderListModel.MallOrderInfo order) {
        this.order = order;
    }
}
