/*
 * Declares the two GET endpoints of the 2k/3k service. Their leading slash makes Retrofit resolve
 * them from the host root of the base URL that Entry2k3kClient builds.
 */
package com.brirolor.smartentry.api;

import com.brirolor.http.ResultList;
import com.brirolor.http.ResultObj;
import com.brirolor.smartentry.entity.Equipment_2k3k;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Entry2k3kService {

    @GET("/mobile/GetEquipments")
    Call<ResultList<Equipment_2k3k>> getEquipments(@Query("token") String cardNo, @Query("coid") String cxid);

    @GET("/mobile/UnLockEquipment")
    Call<ResultObj<Boolean>> unlockEquipment(@Query("token") String cardNo, @Query("coId") String cxid, @Query("eqId") String equipId);
}
