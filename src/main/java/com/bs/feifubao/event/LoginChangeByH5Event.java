package com.bs.feifubao.event;

/**
 * Login state changed by a login flow; pages hosting H5 tell their page about it.
 */
public class LoginChangeByH5Event implements IEvent {

    private String uid;

    public LoginChangeByH5Event(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
