/*
 * Shows one stream card whose children sit in a horizontal container and are built at bind time
 * rather than at construction. The constructor inflates the card, injects dependencies, binds its
 * views and converts the child width resource to pixels. bindEntry does nothing when handed an
 * item equal to the last one. Otherwise it refreshes the header views, empties the container and
 * inflates up to six child views, each wrapped in a temporary ChildViewHolder that fills its
 * image, its text and its click handling.
 */
package com.valdavio.domain.ui.stream;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * RecyclerView.ViewHolder specifically used for displaying horizontally scrolling Stream items
 */
public class StreamHorizontalScrollingHolder extends BaseStreamRecyclerViewHolder implements
        StreamBinder {
    /**
     * Upper bound on child views added per bind; any further child items are dropped.
     */
    private static final int MAX_CHILDREN = 6;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.subtitle)
    TextView mSubtitle;
    @BindView(R.id.more_button)
    Button mMoreButton;
    @BindView(R.id.background_image)
    ImageView mBackgroundImage;
    @BindView(R.id.horizontal_container)
    LinearLayout mHorizontalContainer;
    /**
     * Width in pixels applied to every inflated child, fixed at construction.
     */
    private int mChildWidth;
    /**
     * Last item bound, used only to skip a repeat bind of an equal item.
     */
    StreamItem mStreamItem;
    private final int mChildLayout;

    public StreamHorizontalScrollingHolder(int layout, ViewGroup parent, Fragment fragment, int widthDimen) {
        this(layout, R.layout.item_stream_horizontal_child, parent, fragment, widthDimen);
    }

    public StreamHorizontalScrollingHolder(int layout, int childLayout, ViewGroup parent, Fragment fragment, int widthDimen) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), fragment);
        DomainApplication.mainComponent.inject(this);

        ButterKnife.bind(this, itemView);

        // getDimension yields pixels as a float, so a dimension that resolves to 120.6 px gives a
        // child width of 121.
        mChildWidth = Math.round(itemView.getResources().getDimension(widthDimen));

        mChildLayout = childLayout;
    }

    @Override
    public void bindEntry(final StreamItem streamItem) {
        // An equal item leaves every view as it was, so rebinding the same content does not
        // re-inflate the children or restart image loads.
        if (streamItem.equals(mStreamItem)) {
            return;
        }
        mStreamItem = streamItem;

        mMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DomainUtils.startStreamActionUrlIntent(itemView.getContext(), streamItem.getMoreActionUrl());
                trackMoreClick();
            }
        });

        mMoreButton.setVisibility(TextUtils.isEmpty(streamItem.getMoreActionUrl()) ? View.GONE : View.VISIBLE);

        // Glide 3 has no androidx Fragment entry: loads follow the view's context, which, unlike the
        // fragment's, is never null.
        RequestManager glide = Glide.with(itemView.getContext());

        //Make sure the item not null
        if (streamItem.getBackgroundImage() != null) {
            glide
                    .load(streamItem.getBackgroundImage())
                    .placeholder(R.drawable.loading_image)
                    .centerCrop()
                    .into(mBackgroundImage);
        } else {
            Glide.clear(mBackgroundImage);
            mBackgroundImage.setImageDrawable(null);
        }
        mTitle.setText(streamItem.getCardTitle());
        mSubtitle.setText(streamItem.getCardSubtitle());

        // Views from a previous bind are removed first; without this, the children of earlier
        // items would stay in the row ahead of the new ones.
        mHorizontalContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mHorizontalContainer.getContext());
        int i = 0;
        for (ChildItem item : streamItem.getChildItems()) {

            // Inflating against the container without attaching gives the child LinearLayout
            // layout params. The next line needs these to be non-null to set the width, and
            // addView attaches the child later.
            View child = inflater.inflate(mChildLayout, mHorizontalContainer, false);
            child.getLayoutParams().width = mChildWidth;

            ChildViewHolder childViewHolder = new ChildViewHolder(child);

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


            // The URL is captured once in a final local, so the listener opens the value read at
            // bind time.
            final String actionUrl = item.getActionUrl();
            childViewHolder.root.setOnClickListener(TextUtils.isEmpty(actionUrl) ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DomainUtils.startStreamActionUrlIntent(itemView.getContext(), actionUrl);
                    trackChildClick();
                }
            });

            mHorizontalContainer.addView(child);

            // Counting after the add caps the row at MAX_CHILDREN: with eight items, the sixth add
            // makes i equal 6 and the loop breaks.
            i++;
            if (i >= MAX_CHILDREN) {
                break;
            }
        }

    }

    static class ChildViewHolder {
        @BindView(R.id.childImage)
        ImageView mChildImage;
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
