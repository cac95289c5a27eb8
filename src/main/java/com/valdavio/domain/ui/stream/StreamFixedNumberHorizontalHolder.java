/*
 * Shows one stream card with a title, a subtitle, an optional more button, a background image and
 * exactly two child slots taken from the inflated layout. The second slot is hidden when fewer
 * than two children are expected. The constructor inflates the layout, injects dependencies, binds
 * the card's views and then wraps each child slot in a ChildViewHolder; this order matters because
 * the slot views are null until binding. bindEntry then fills the card from a StreamItem and walks
 * its child items alongside the stored child holders, pairing them in order.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.AspectRatioImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * RecyclerView.ViewHolder for a fixed set of up to two child items.
 */
public class StreamFixedNumberHorizontalHolder extends BaseStreamRecyclerViewHolder implements
        StreamBinder {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.subtitle)
    TextView mSubtitle;
    @BindView(R.id.more_button)
    Button mMoreButton;
    @BindView(R.id.background_image)
    ImageView mBackgroundImage;
    @BindView(R.id.gradient)
    View mGradient;
    @BindView(R.id.stream_child_1)
    View mStreamChild1;
    @BindView(R.id.stream_child_2)
    View mStreamChild2;
    /**
     * Holds one wrapper per child slot, in layout order; bindEntry pairs these wrappers with child
     * items by position.
     */
    List<ChildViewHolder> childViewHolders = new ArrayList<>();

    public StreamFixedNumberHorizontalHolder(int layout, ViewGroup parent, Fragment fragment, int numChildren) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false), fragment);
        DomainApplication.mainComponent.inject(this);

        ButterKnife.bind(this, itemView);

        childViewHolders.add(new ChildViewHolder(mStreamChild1));
        childViewHolders.add(new ChildViewHolder(mStreamChild2));

        // With numChildren of 0 or 1 the second slot is collapsed and the first is reshaped to
        // fill the row alone, with one line of title, one line of content and a 4:3 image. With 2
        // or more, nothing changes here.
        if (numChildren < 2) {
            mStreamChild2.setVisibility(View.GONE);
            ChildViewHolder child = childViewHolders.get(0);
            child.mChildTitle.setLines(1);
            child.mChildContent.setLines(1);
            child.mChildImage.setAspectRatio(4, 3);
        }
    }

    @Override
    public void bindEntry(final StreamItem streamItem) {
        mMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DomainUtils.startStreamActionUrlIntent(itemView.getContext(), streamItem.getMoreActionUrl());
                trackMoreClick();
            }
        });

        // TextUtils.isEmpty treats a null URL the same as an empty one, so the button shows only
        // for a URL with content.
        mMoreButton.setVisibility(TextUtils.isEmpty(streamItem.getMoreActionUrl()) ? View.GONE : View.VISIBLE);

        RequestManager glide = Glide.with(itemView.getContext());

        //Make sure the item not null
        if (streamItem.getBackgroundImage() != null) {
            glide
                    .load(streamItem.getBackgroundImage())
                    .placeholder(R.drawable.loading_image)
                    .centerCrop()
                    .into(mBackgroundImage);
        } else {
            // Clearing cancels any load still pending for this view, so on a recycled holder an
            // earlier item's background cannot arrive after this bind.
            Glide.clear(mBackgroundImage);
            mBackgroundImage.setImageDrawable(null);
        }
        mTitle.setText(streamItem.getCardTitle());
        mSubtitle.setText(streamItem.getCardSubtitle());

        // The loop stops when either the child items or the two holders run out. Three items bind
        // only the first two, and one item leaves the second holder as it was.
        Iterator<ChildViewHolder> childViewHolderIterator = childViewHolders.iterator();
        for (ChildItem item : streamItem.getChildItems()) {

            if (!childViewHolderIterator.hasNext()) {
                break;
            }

            ChildViewHolder childViewHolder = childViewHolderIterator.next();

            if (item.getThumbnail() != null) {
                glide
                        .load(item.getThumbnail())
                        .placeholder(R.drawable.loading_image)
                        .centerCrop()
                        .into(childViewHolder.mChildImage);
            }
            childViewHolder.mChildTitle.setText(item.getTitle());
            childViewHolder.mChildSubtitle.setText(item.getSubtitle());
            childViewHolder.mChildContent.setText(item.getContent());


            // A null listener for an item without a URL replaces any listener set by an earlier
            // bind, so a recycled slot does not open a previous item's link.
            childViewHolder.root.setOnClickListener(TextUtils.isEmpty(item.getActionUrl()) ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DomainUtils.startStreamActionUrlIntent(itemView.getContext(), item.getActionUrl());
                    trackChildClick();
                }
            });
        }

    }

    static class ChildViewHolder {
        @BindView(R.id.childImage)
        AspectRatioImageView mChildImage;
        @BindView(R.id.childTitle)
        TextView mChildTitle;
        @BindView(R.id.childSubtitle)
        TextView mChildSubtitle;
        @BindView(R.id.childContent)
        TextView mChildContent;

        View root;
        ChildViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            this.root = itemView;
        }
    }
}
