/*
 * Holds an FCM instance id and an adapter service as public fields, both set only through the
 * constructor for subclasses to use.
 */
package com.valdavio.domain.history.base;

import com.valdavio.domain.rest.AdapterApiService;

public abstract class BaseHistoryModel {
    public String mFcmInstanceId;
    public AdapterApiService mAdapterService;

    public BaseHistoryModel(String fcmInstanceId, AdapterApiService adapterService){
        mFcmInstanceId = fcmInstanceId;
        mAdapterService = adapterService;
    }

}
