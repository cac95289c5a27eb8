/*
 * Fills a header-only stream card from a StreamItem. The constructor inflates the given layout
 * without attaching it and finds the four views once. bindEntry can run again on the same holder
 * for another item, so it resets every view each time: text, picture, button visibility and click
 * listener.
 */
package com.valdavio.domain.ui.stream;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;

/**
 * A stream card that is only its header: the background picture, title, subtitle and the "more" button.
 */
public class StreamHeaderOnlyHolder extends BaseStreamRecyclerViewHolder {

    private final TextView mTitle;
    private final TextView mSubtitle;
    private final Button mMoreButton;
    private final ImageView mBackgroundImage;

    public StreamHeaderOnlyHolder(int layout, ViewGroup parent, Fragment fragment) {
        // The layout must contain the four ids looked up below; findViewById returns null for a
        // missing id.
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), fragment);
        mTitle = itemView.findViewById(R.id.title);
        mSubtitle = itemView.findViewById(R.id.subtitle);
        mMoreButton = itemView.findViewById(R.id.more_button);
        mBackgroundImage = itemView.findViewById(R.id.background_image);
    }

    @Override
    public void bindEntry(final StreamItem streamItem) {
        mTitle.setText(streamItem.getCardTitle());
        mSubtitle.setText(streamItem.getCardSubtitle());
        if (streamItem.getBackgroundImage() != null) {
            Glide.with(itemView.getContext())
                    .load(streamItem.getBackgroundImage())
                    .placeholder(R.drawable.loading_image)
                    .centerCrop()
                    .into(mBackgroundImage);
        } else {
            // A recycled holder may still have a load running or a picture from its previous item;
            // clearing both stops the old image showing.
            Glide.clear(mBackgroundImage);
            mBackgroundImage.setImageDrawable(null);
        }
        // A null or empty URL hides the button with GONE, so it takes no space; the listener is
        // still set but cannot be tapped.
        mMoreButton.setVisibility(TextUtils.isEmpty(streamItem.getMoreActionUrl()) ? View.GONE : View.VISIBLE);
        mMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the item captured at bind time. The base holder's
                // trackMoreClick is called after the intent starts.
                DomainUtils.startStreamActionUrlIntent(itemView.getContext(), streamItem.getMoreActionUrl());
                trackMoreClick();
            }
        });
    }
}
