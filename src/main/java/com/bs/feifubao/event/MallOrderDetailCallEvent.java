/*
 * Event carrying a warehouse id and, optionally, a contact type and a chat id.
 */
package com.bs.feifubao.event;

public class MallOrderDetailCallEvent implements IEvent {

    public String warehouseId;
    public String contact_type;
    public String chat_id;

    /**
     * Leaves contact_type and chat_id null; use the three-argument constructor when they are
     * needed.
     */
    public MallOrderDetailCallEvent(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public MallOrderDetailCallEvent(String warehouseId,String contact_type,String chat_id) {
        this.warehouseId = warehouseId;
        this.contact_type = contact_type;
        this.chat_id = chat_id;
    }
}
