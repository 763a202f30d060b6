/*
 * Response wrapper whose data holds a feed page; other fields come from BaseResp.
 */
package com.bs.feifubao.entity

class KLHomeFeedResp : BaseResp() {

    var data: KLHomeFeedData? = null
}
