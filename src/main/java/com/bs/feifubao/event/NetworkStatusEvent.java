package com.bs.feifubao.event;

/**
 * Connection state of one channel (type "im" for the chat service, "phone" for the device).
 */
public class NetworkStatusEvent implements IEvent {

    private String type;
    private boolean available;

    public NetworkStatusEvent(String type, boolean available) {
        this.type = type;
        this.available = available;
    }

    public String getType() {
        return type;
    }

    public boolean isAvailable() {
        return available;
    }
}
