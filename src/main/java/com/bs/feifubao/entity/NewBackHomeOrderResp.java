/*
 * Adds no fields or methods; it is BaseResp under its own type name.
 */
package com.bs.feifubao.entity;

public class NewBackHomeOrderResp extends BaseResp {

}
