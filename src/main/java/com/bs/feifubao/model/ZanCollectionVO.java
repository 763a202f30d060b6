/*
 * Adds nothing to BaseVO; it only gives this response its own type.
 */
package com.bs.feifubao.model;

public class ZanCollectionVO extends BaseVO {
}
