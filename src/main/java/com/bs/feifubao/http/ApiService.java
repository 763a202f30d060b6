/*
 * Declares two connectivity probes: one resolved against the Retrofit base URL, the other an
 * absolute URL that overrides it.
 */
package com.bs.feifubao.http;

import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.UpdateCode;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface ApiService {
    @GET("index.php/api/common/check")
    Observable<Response<UpdateCode>> checkCommonNet();

    @GET("http://apibase.example")
    Observable<Response<BaseVO>> checkNetwork();
}
