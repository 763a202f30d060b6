/*
 * Plain data holder for the tip texts, a button tip, the rules text, several URL strings and an
 * article id.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class ExpressIndex implements Serializable {
    public String tip_outside;
    public String tip_inside;
    public String button_tip;
    public String rules;
    public String air_rule_url;
    public String express_url;
    public String rule_url;
    public String article_id;
}
