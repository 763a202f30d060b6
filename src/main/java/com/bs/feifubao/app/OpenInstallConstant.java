/*
 * Point ID strings in two pairs, each base ID with a User variant: cod/codUser and
 * consume/consumeUser.
 */
package com.bs.feifubao.app;

public class OpenInstallConstant {
    public static final String OI_COD_POINT_ID = "cod";
    public static final String OI_COD_USER_POINT_ID = "codUser";

    public static final String OI_CONSUME_POINT_ID = "consume";
    public static final String OI_CONSUME_USER_POINT_ID = "consumeUser";
}
