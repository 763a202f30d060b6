/*
 * Response wrapper whose data is a list of LocationAddress entries.
 */
package com.bs.feifubao.model;

import java.util.List;

public class LocationAddressListVO extends BaseVO {

    public List<LocationAddress> data;
}
