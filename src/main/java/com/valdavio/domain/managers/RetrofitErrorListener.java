/*
 * Callback for receiving a Retrofit request failure as a RetrofitError.
 */
package com.valdavio.domain.managers;

import retrofit.RetrofitError;

public interface RetrofitErrorListener {
    void onError(RetrofitError retrofitError);
}
