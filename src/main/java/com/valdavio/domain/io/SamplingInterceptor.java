/*
 * An OkHttp interceptor that wraps each request in bandwidth sampling. Sampling starts before the
 * request goes down the chain and stops when proceed returns or throws. The connection class
 * manager's current quality is then logged at verbose level.
 */
package com.valdavio.domain.io;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Samples the download bandwidth while each request runs, for the connection class manager.
 */
@Singleton
public class SamplingInterceptor implements Interceptor {

    private final DeviceBandwidthSampler mDeviceBandwidthSampler;
    private final ConnectionClassManager mConnectionClassManager;

    @Inject
    public SamplingInterceptor(DeviceBandwidthSampler deviceBandwidthSampler, ConnectionClassManager connectionClassManager) {
        mDeviceBandwidthSampler = deviceBandwidthSampler;
        mConnectionClassManager = connectionClassManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        mDeviceBandwidthSampler.startSampling();
        try {
            return chain.proceed(chain.request());
        } finally {
            // Stopping in finally ends the sample even when proceed throws, so a failed request
            // leaves no sampling running.
            mDeviceBandwidthSampler.stopSampling();
            Timber.v("Bandwidth: %s", mConnectionClassManager.getCurrentBandwidthQuality());
        }
    }
}
