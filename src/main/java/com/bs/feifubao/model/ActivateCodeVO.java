/*
 * Adds no fields to BaseVO, so a reply of this type exposes only its status fields.
 */
package com.bs.feifubao.model;

public class ActivateCodeVO extends BaseVO {
}
