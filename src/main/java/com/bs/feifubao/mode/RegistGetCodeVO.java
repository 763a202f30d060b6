/*
 * Adds nothing to BaseVO; only the shared status fields are read.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;

public class RegistGetCodeVO extends BaseVO {
}
