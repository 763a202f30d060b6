/*
 * Base response with code, desc, msg and time strings that can be converted to a BaseTResp.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class BaseResp implements Serializable{
    public String code;
    public String desc;
    public String msg;
    public String time;

    /**
     * Copies code, desc and msg into a new raw BaseTResp; time and data are left unset.
     */
    public BaseTResp toLzyResponse() {
        BaseTResp response = new BaseTResp();
        response.code = code;
        response.desc = desc;
        response.msg = msg;
        return response;
    }
}
