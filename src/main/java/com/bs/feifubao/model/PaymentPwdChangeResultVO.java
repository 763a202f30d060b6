/*
 * Adds nothing to BaseVO and only gives this response its own type.
 */
package com.bs.feifubao.model;

public class PaymentPwdChangeResultVO extends BaseVO {
}
