/*
 * A Serializable type with no fields or methods; its instances carry no data.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class FullReductionDiscount implements Serializable {
}
