package com.valdavio.domain.ui.listings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * A list row that inflates its own layout: subclasses name the layout with {@link #setView} and
 * find their views in {@link #loadViewHolder}.
 */
public abstract class SelectableListItem extends FrameLayout {

    public SelectableListItem(Context context) {
        super(context);
    }

    /**
     * Replaces the row's content with the given layout and lets the subclass find its views.
     */
    protected void setView(@LayoutRes int layoutId) {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        loadViewHolder(view);
    }

    /**
     * Loads an image into the view; when it fails and a second URL is given, that one is loaded
     * instead.
     */
    protected void loadImage(String url, final ImageView imageView, final String secondaryUrl) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(secondaryUrl)) {
                Picasso.with(getContext()).load(secondaryUrl).into(imageView);
            }
            return;
        }
        Picasso.with(getContext()).load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                if (!TextUtils.isEmpty(secondaryUrl)) {
                    Picasso.with(getContext()).load(secondaryUrl).into(imageView);
                }
            }
        });
    }

    protected abstract void loadViewHolder(View view);
}
