/*
 * Adds no fields or behavior; it differs from EventVisa only by its type and passes the status
 * straight to the parent constructor.
 */
package com.bs.feifubao.model;

public class EventVisaChange extends EventVisa{
    public EventVisaChange(int status) {
        super(status);
    }
}
