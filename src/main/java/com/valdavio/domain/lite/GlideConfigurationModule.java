/*
 * Glide calls applyOptions before registerComponents, so the injection in applyOptions sets the
 * client and year class that registerComponents then gives to its loaders. GlideUrl models load
 * through OkHttpStreamFetcher, which runs a blocking OkHttp call and hands Glide the body's
 * stream. String models go to an ImageRequestTransformerLoader, injected from the same component.
 * Each fetcher keeps its call and body so that Glide's later cancel and cleanup calls can reach
 * them.
 */
package com.valdavio.domain.lite;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.transformation.ImageRequestTransformerLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sets Glide up for the app: images are decoded in full colour on devices of a recent year class
 * and in the smaller 565 format on older ones, are fetched through the app's OkHttp client, and
 * image URLs are sized for their views by {@link ImageRequestTransformerLoader}.
 */
public class GlideConfigurationModule implements GlideModule {

    /** Devices of this year class or newer have the memory for full-colour bitmaps. */
    private static final int FULL_COLOUR_YEAR_CLASS = 2013;

    @Inject
    OkHttpClient mOkHttpClient;

    @Inject
    Integer mYearClass;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        DomainApplication.mainComponent.inject(this);
        // A null year class, or one below 2013 such as 2011, gives RGB_565 at 2 bytes per pixel;
        // 2013 or newer gives ARGB_8888 at 4.
        builder.setDecodeFormat(mYearClass != null && mYearClass >= FULL_COLOUR_YEAR_CLASS
                ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
        // Read once at registration, so every fetcher built later shares the client injected in
        // applyOptions.
        final OkHttpClient client = mOkHttpClient;
        glide.register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                // Width and height are not used: the URL is fetched as given, with a new fetcher
                // for each load.
                return (model, width, height) -> new OkHttpStreamFetcher(client, model);
            }

            @Override
            public void teardown() {
            }
        });
        glide.register(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @Override
            public ModelLoader<String, InputStream> build(Context context, GenericLoaderFactory factories) {
                // Each build makes a new loader and injects it before Glide can use it.
                ImageRequestTransformerLoader loader = new ImageRequestTransformerLoader(context);
                DomainApplication.mainComponent.inject(loader);
                return loader;
            }

            @Override
            public void teardown() {
            }
        });
    }

    /** Fetches one image URL with OkHttp. */
    private static class OkHttpStreamFetcher implements DataFetcher<InputStream> {

        private final OkHttpClient mClient;
        private final GlideUrl mUrl;
        /**
         * volatile so that cancel, which may run on another thread, sees the call once loadData
         * has stored it.
         */
        private volatile Call mCall;
        private ResponseBody mBody;

        OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
            mClient = client;
            mUrl = url;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            Request.Builder request = new Request.Builder().url(mUrl.toStringUrl());
            for (Map.Entry<String, String> header : mUrl.getHeaders().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            mCall = mClient.newCall(request.build());
            Response response = mCall.execute();
            mBody = response.body();
            // A non-success code or a missing body throws, e.g. a 404 gives "Request failed with
            // code: 404", and Glide treats the load as failed.
            if (!response.isSuccessful() || mBody == null) {
                throw new IOException("Request failed with code: " + response.code());
            }
            // The stream stays open after it is returned; cleanup closes the body once Glide is
            // done with it.
            return mBody.byteStream();
        }

        @Override
        public void cleanup() {
            if (mBody != null) {
                mBody.close();
            }
        }

        @Override
        public String getId() {
            // Glide keys its caches by this value, so loads of the same GlideUrl share cached
            // results.
            return mUrl.getCacheKey();
        }

        @Override
        public void cancel() {
            // Copied to a local so the null check and the cancel see the same call; before
            // loadData runs there is nothing to cancel.
            Call call = mCall;
            if (call != null) {
                call.cancel();
            }
        }
    }
}
