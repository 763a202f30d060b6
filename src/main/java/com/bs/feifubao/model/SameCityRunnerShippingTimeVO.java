/*
 * Response wrapper whose data is the list of selectable delivery-time options.
 */
package com.bs.feifubao.model;

import java.util.List;

public class SameCityRunnerShippingTimeVO extends BaseVO {


    public List<SameCityRunnerShippingTime> data;
}
