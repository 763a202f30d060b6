/*
 * Response whose data is a list of ExchangeRateEntity entries.
 */
package com.bs.feifubao.entity;

import java.util.List;

public class GetRateBean extends BaseResp {

    public List<ExchangeRateEntity> data;

}
