/*
 * OkHttp interceptor that wraps requests in bandwidth sampling. It starts the injected sampler
 * before passing the request down the chain, stops it afterwards, and logs the quality that the
 * connection class manager then reports. A static counter, shared by every instance, picks which
 * requests are sampled.
 */
package com.valdavio.domain.lite.io;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class SamplingInterceptor implements Interceptor {

    /**
     * At 1, every request is sampled and the counter returns to 0 each time.
     */
    private final static int SAMPLE_EVERY_NTH_REQUEST = 1;
    final DeviceBandwidthSampler mDeviceBandwidthSampler;
    final ConnectionClassManager mConnectionClassManager;
    static int requestCount;

    @Inject
    public SamplingInterceptor(DeviceBandwidthSampler deviceBandwidthSampler, ConnectionClassManager connectionClassManager) {
        mDeviceBandwidthSampler = deviceBandwidthSampler;
        mConnectionClassManager = connectionClassManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        ++requestCount;
        boolean stopSampling = false;
        // Example with a value of 3: calls 3, 6 and 9 sample; resetting on each hit keeps the
        // counter small.
        if (requestCount % SAMPLE_EVERY_NTH_REQUEST == 0) {
            stopSampling = true;
            requestCount = 0;
            mDeviceBandwidthSampler.startSampling();
        }

        // Sampling spans this whole call. If proceed throws, stopSampling is still reached.
        final Response response;
        try {
            response = chain.proceed(chain.request());
        } finally {
            // Only the call that started sampling stops it, so start and stop stay paired even
            // when proceed throws.
            if (stopSampling) {
                mDeviceBandwidthSampler.stopSampling();
                Timber.v("Bandwidth: " + mConnectionClassManager.getCurrentBandwidthQuality());
            }
        }

        return response;
    }
}
