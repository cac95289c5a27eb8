/*
 * Builds the popup menu for a details card and routes its clicks. Subclass items go to
 * onMenuItemSelected. The added hide item turns the row's preference off, removes the row from the
 * fragment and offers a Snackbar undo that restores both. Opening the menu and hiding are tracked
 * through the fragment's tracking manager when one exists.
 */
package com.valdavio.domain.lite.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.snackbar.Snackbar;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.DetailsRow;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.tracking.LegacyAction;
import com.valdavio.domain.tracking.Action;

/**
 * A details card with an overflow menu. A hideable card's menu also holds "hide", which turns the
 * row's preference off, removes the row and offers to undo that.
 */
public abstract class HasOptionsCardViewHolder<S extends DetailsRow> extends CardViewHolder<S> {

    private final PopupMenu mOverflowMenu;

    public HasOptionsCardViewHolder(View itemView, boolean isHideable) {
        super(itemView);
        final Context context = itemView.getContext();
        View overflowButton = itemView.findViewById(R.id.overflow);
        // Without an overflow view, the menu anchors on the whole card and nothing here opens it.
        mOverflowMenu = new PopupMenu(context, overflowButton != null ? overflowButton : itemView);
        // getMenuResId is called from this constructor, so it must not depend on subclass fields.
        if (getMenuResId() != 0) {
            mOverflowMenu.getMenuInflater().inflate(getMenuResId(), mOverflowMenu.getMenu());
        }
        if (isHideable) {
            mOverflowMenu.getMenu().add(0, R.id.hide, 0, R.string.hide_card);
        }
        mOverflowMenu.setOnMenuItemClickListener(this::onMenuItemClick);
        if (overflowButton != null) {
            overflowButton.setOnClickListener(v -> {
                track(getShowOverflowTrackingAction());
                mOverflowMenu.show();
            });
        }
    }

    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.hide) {
            return onMenuItemSelected(item.getItemId());
        }
        track(getHideCardTrackingAction());
        final SharedPreferences preferences = mDetailsFragment.getUserPreferences();
        final String key = itemView.getContext().getString(mRow.getUserPreferenceKey());
        // Copied into locals so the undo closure restores this row to this fragment even after the
        // holder is bound to another row.
        final S row = mRow;
        final RecyclerViewDetailsFragment detailsFragment = mDetailsFragment;
        // Written before removeRow because the fragment's refresh reads this preference, so later
        // refreshes keep the hidden row out.
        preferences.edit().putBoolean(key, false).apply();
        // Subclasses still hear the hide id, but their answer is ignored: this path always returns
        // true.
        onMenuItemSelected(item.getItemId());
        detailsFragment.removeRow(row);
        Snackbar.make(itemView, R.string.card_hidden, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo_toast_action, v -> {
                    // Set back to true before addRow, whose refresh would otherwise filter the row
                    // out again.
                    preferences.edit().putBoolean(key, true).apply();
                    detailsFragment.addRow(row);
                })
                .show();
        return true;
    }

    private void track(Action action) {
        DomainTrackingManager trackingManager = mDetailsFragment != null ? mDetailsFragment.getTrackingManager() : null;
        // Skips tracking for a null action, a holder not yet bound to a fragment, or a null
        // tracking manager, which is what the base fragment returns.
        if (action != null && trackingManager != null) {
            trackingManager.event(LegacyAction.of(action));
        }
    }

    protected abstract int getMenuResId();

    /**
     * Handles a menu item other than hide; true when it was handled.
     */
    protected boolean onMenuItemSelected(int itemId) {
        return false;
    }

    protected abstract Action getShowOverflowTrackingAction();

    protected abstract Action getHideCardTrackingAction();
}
