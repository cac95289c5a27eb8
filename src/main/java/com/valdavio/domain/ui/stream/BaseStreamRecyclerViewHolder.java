/*
 * Base for stream list rows that keep their owning fragment and report clicks to analytics. The
 * constructor fills mTracker from the application's main component, so that component must exist
 * before any holder is built. setStreamTrackingAction later stores the action and label that
 * trackChildClick and trackMoreClick send. Both calls do nothing until a non-null action has been
 * set.
 */
package com.valdavio.domain.ui.stream;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.obtedex.analytics.core.TrackingManager;

import com.valdavio.domain.DomainApplication;

import javax.inject.Inject;

public abstract class BaseStreamRecyclerViewHolder extends RecyclerView.ViewHolder implements StreamBinder {

    private Fragment mFragment;

    @Inject
    TrackingManager mTracker;

    StreamTrackingAction mStreamTrackingAction;

    private String mTrackingLabel;

    public BaseStreamRecyclerViewHolder(View itemView, Fragment fragment) {
        super(itemView);
        this.mFragment = fragment;
        // Injection happens during construction, so mTracker is ready before any bind or click
        // handler can use it.
        DomainApplication.mainComponent.inject(this);
    }

    @Override
    public void setStreamTrackingAction(StreamTrackingAction streamTrackingAction, String trackingLabel) {
        mStreamTrackingAction = streamTrackingAction;
        mTrackingLabel = trackingLabel;
    }

    void trackChildClick() {
        if (mStreamTrackingAction != null) {
            mTracker.event(mStreamTrackingAction.getChildTrackingAction(), mTrackingLabel);
        }
    }

    void trackMoreClick() {
        if (mStreamTrackingAction != null) {
            mTracker.event(mStreamTrackingAction.getMoreTrackingAction(), mTrackingLabel);
        }
    }

    public Fragment getFragment() {
        return mFragment;
    }
}
