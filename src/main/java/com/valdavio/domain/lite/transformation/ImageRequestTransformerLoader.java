package com.valdavio.domain.lite.transformation;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import javax.inject.Inject;

/**
 * Loads image URLs through Glide at the size of the view they go into: the URL is rewritten by the
 * image request transformer for that width and height before it is fetched.
 */
public class ImageRequestTransformerLoader extends BaseGlideUrlLoader<String> {

    @Inject
    ImageRequestTransformer mImageRequestTransformer;

    public ImageRequestTransformerLoader(Context context) {
        super(context);
    }

    @Override
    protected String getUrl(String model, int width, int height) {
        Uri uri = Uri.parse(model);
        if (mImageRequestTransformer.canTransform(uri)) {
            return mImageRequestTransformer.transform(uri, width, height).toString();
        }
        return model;
    }
}
