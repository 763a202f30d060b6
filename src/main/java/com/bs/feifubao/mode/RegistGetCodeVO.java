package com.bs.feifubao.mode;

import com.peldetec.library.mode.BaseVO;

/**
 * Declares no fields of its own, so only what BaseVO holds is read from the response.
 */
public class RegistGetCodeVO extends BaseVO {
}
