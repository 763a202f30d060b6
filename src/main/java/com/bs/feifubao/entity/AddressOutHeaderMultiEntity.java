/*
 * A field-less list item that only carries the "out_header" tag.
 */
package com.bs.feifubao.entity;

public class AddressOutHeaderMultiEntity extends AddressBaseMultiEntity{

    public AddressOutHeaderMultiEntity() {
        set_item_type("out_header");
    }
}
