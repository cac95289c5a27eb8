/*
 * Binds DiscoveryCardViewHolder's views with ButterKnife after the SearchListingHolder binding has
 * run. It finds the required views under the item root, casts them into the holder's fields, and
 * attaches debounced click listeners that call onAction, onSecondaryAction and onHide. It keeps
 * the three clickable views so unbind can detach their listeners. unbind lets the superclass clear
 * its part first, then nulls this holder's view fields.
 */
package com.valdavio.domain.ui.discovery;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.listings.snazzy.SearchListingHolder_ViewBinding;

/**
 * Generated view to object binding helper for DiscoveryCardViewHolder
 */
public class DiscoveryCardViewHolder_ViewBinding<T extends DiscoveryCardViewHolder> extends SearchListingHolder_ViewBinding<T> {

    private View actionView;
    private View secondaryActionView;
    private View hideView;


    public DiscoveryCardViewHolder_ViewBinding(final T target, View view) {
        // The superclass constructor runs first and binds the SearchListingHolder views before
        // this class adds its own.
        super(target, view);

        target.mHeadline = Utils.findRequiredViewAsType(view, R.id.headline, "field 'mHeadline'", TextView.class);
        target.mBody = Utils.findRequiredViewAsType(view, R.id.body, "field 'mBody'", TextView.class);

        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error. castView then throws if the view is not a TextView.
        View mActionView = Utils.findRequiredView(view, R.id.action, "field 'mAction' and method 'onAction'");
        target.mAction = Utils.castView(mActionView, R.id.action, "field 'mAction'", TextView.class);
        this.actionView = mActionView;
        // The debounced listener ignores a click that arrives before the previous one has
        // finished, so a quick double tap runs onAction only once.
        mActionView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onAction();
            }
        });

        View mSecondaryActionView = Utils.findRequiredView(view, R.id.secondary_action, "field 'mSecondaryAction' and method 'onSecondaryAction'");
        target.mSecondaryAction = Utils.castView(mSecondaryActionView, R.id.secondary_action, "field 'mSecondaryAction'", TextView.class);
        this.secondaryActionView = mSecondaryActionView;
        mSecondaryActionView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onSecondaryAction();
            }
        });

        target.mImage = Utils.findRequiredViewAsType(view, R.id.image, "field 'mImage'", ImageView.class);
        target.mCardView = Utils.findRequiredViewAsType(view, R.id.discovery_card, "field 'mCardView'", CardView.class);

        // The hide view is looked up only for its click method; no holder field receives it.
        View mHideView = Utils.findRequiredView(view, R.id.hide, "method 'onHide'");
        this.hideView = mHideView;
        mHideView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onHide();
            }
        });

    }

    @Override
    @SuppressWarnings("unchecked")
    public void unbind() {

        // The target is read into a local before super.unbind runs, so the field clears below
        // still reach the holder even if the superclass resets its own reference.
        T target = (T) this.target;
        super.unbind();

        target.mHeadline = null;
        target.mBody = null;
        target.mAction = null;
        target.mSecondaryAction = null;
        target.mImage = null;
        target.mCardView = null;

        // Listeners are removed from the kept views so they no longer call into the holder, and
        // then the references are dropped.
        this.actionView.setOnClickListener(null);
        this.actionView = null;
        this.secondaryActionView.setOnClickListener(null);
        this.secondaryActionView = null;
        this.hideView.setOnClickListener(null);
        this.hideView = null;
    }

}
