/*
 * Serializable wrapper around a PreferredMerchant list; list is null until assigned.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 优选商家列表
 */
public class PreferredMerchantList implements Serializable {
    public List<PreferredMerchant> list;
}
