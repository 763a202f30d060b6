/*
 * Bridge contract: three handlers take a P; getHeaderParams answers through Callback.
 */
package com.bs.feifubao.flutter

interface IFlutterBridge<P, Callback> {

    fun getLoginMobileInfo(param: P)

    fun goToNative(param: P)

    fun onBack(param: P)

    fun getHeaderParams(callback: Callback)

}
