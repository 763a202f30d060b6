/*
 * Carries a time type string and its list of deliverable time entries.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class ServerTime implements Serializable{

    public String time_type;
    public List<DeliverableTime> deliverable_time;


}
