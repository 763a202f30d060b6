/*
 * Empty model class with no fields, methods or supertype beyond Object.
 */
package com.bs.feifubao.model;

public class FoodListTuiJianVo {
}
