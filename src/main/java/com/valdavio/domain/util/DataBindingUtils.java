package com.valdavio.domain.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valdavio.domain.transformation.CircleTransformation;

/**
 * Binding adapters the data-binding classes call.
 */
public final class DataBindingUtils {

    private DataBindingUtils() {
    }

    /** Shows the view when {@code visible}, else removes it from the layout. */
    public static void setVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows {@code text} in the view, or removes the view from the layout when there is none. */
    public static void setVisibility(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void setOnTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    /** Loads the image at {@code url}; the placeholder shows while it loads, or when there is none. */
    public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view.getContext()).load(url).placeholder(placeholder).into(view);
    }

    /** Loads a person's photo as a circle with a border {@code borderSize} pixels wide. */
    public static void setAvatar(ImageView view, String url, Drawable placeholder, int borderSize) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder)
                .bitmapTransform(new CircleTransformation(view.getContext(), borderSize)).into(view);
    }
}
