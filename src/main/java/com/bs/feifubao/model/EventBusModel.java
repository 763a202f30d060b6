/*
 * Implements IEvent as a message keyed by a code string with up to four untyped payload slots. The
 * overloaded constructors fill the slots in order and leave the later ones null. Getters return
 * each slot as Object, so receivers cast according to the code they match. getList is the one
 * typed view, and it reads the first slot.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.TakeoutCart;
import com.bs.feifubao.event.IEvent;
import java.util.List;

public class EventBusModel implements IEvent {
    /**
     * code is the only value that every constructor sets.
     */
    private String code;
    /**
     * The slots are typed Object, so nothing checks types when an event is built; a wrong type
     * only shows up when a receiver casts it.
     */
    private Object object;
    private Object secondObject;
    private Object thirdObject;
    private Object fourthObject;

    public EventBusModel(String code) {
        this.code = code;
    }

    public EventBusModel(String code, Object object) {
        this.code = code;
        this.object = object;
    }

    public EventBusModel(String code, Object object, Object secondObject) {
        this.code = code;
        this.object = object;
        this.secondObject = secondObject;
    }

    public EventBusModel(String code, Object object, Object secondObject, Object thirdObject) {
        this.code = code;
        this.object = object;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
    }

    public EventBusModel(String code, Object object, Object secondObject, Object thirdObject, Object fourthObject) {
        this.code = code;
        this.object = object;
        this.secondObject = secondObject;
        this.thirdObject = thirdObject;
        this.fourthObject = fourthObject;
    }

    public String getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }

    public Object getSecondObject() {
        return secondObject;
    }

    public Object getThirdObject() {
        return thirdObject;
    }

    public Object getFourthObject() {
        return fourthObject;
    }

    /**
     * The takeout cart list travels as the event's object; returns it when it is a list, else null.
     */
    @SuppressWarnings("unchecked")
    public List<TakeoutCart> getList() {
        // instanceof is false for null, so an event built with only a code yields null here. The
        // cast checks only that object is a List, not its element type, so a list of another type
        // fails later when an element is read as TakeoutCart.
        return object instanceof List ? (List<TakeoutCart>) object : null;
    }
}
