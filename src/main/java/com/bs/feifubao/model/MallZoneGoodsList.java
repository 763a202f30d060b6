/*
 * Binds the generic response wrapper to a list of MallZoneGoods and adds nothing else.
 */
package com.bs.feifubao.model;

public class MallZoneGoodsList extends BaseResponse<BaseList<MallZoneGoods>> {

}
