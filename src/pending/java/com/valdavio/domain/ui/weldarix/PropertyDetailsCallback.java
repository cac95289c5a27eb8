/*
 * Hands a successfully loaded PropertyDetails to the owning WeldarixFragment through
 * setPropertyDetails and drops any RetrofitError.
 */
package com.valdavio.domain.ui.weldarix;

import com.valdavio.domain.io.CancellableCallback;
import com.valdavio.domain.pojo.PropertyDetails;

import retrofit.RetrofitError;
import retrofit.client.Response;

class PropertyDetailsCallback extends CancellableCallback<PropertyDetails> {
    final WeldarixFragment fragment;

    PropertyDetailsCallback(WeldarixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(PropertyDetails data, Response response) {
        fragment.setPropertyDetails(data);
    }

    /**
     * Nothing reaches the fragment on failure, so it keeps whatever details it already had.
     */
    @Override
    protected void onError(RetrofitError error) {
        // Errors are ignored.
    }
}
