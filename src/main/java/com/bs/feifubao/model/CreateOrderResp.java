/*
 * Response body whose data payload is a public list of strings, alongside what BaseVO carries.
 */
package com.bs.feifubao.model;

import java.util.List;

public class CreateOrderResp extends BaseVO {
    public List<String> data;
}
