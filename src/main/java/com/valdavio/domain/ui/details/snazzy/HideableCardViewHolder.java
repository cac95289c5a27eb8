/*
 * Base holder for detail cards that the user can hide through an overflow popup menu. The
 * constructor injects preferences and tracking, builds the popup from the subclass's menu resource
 * and wires the overflow button to log an optional tracking event before showing it. Picking the
 * hide item logs an event, stores false under the row's preference key, removes the row from the
 * details fragment and shows an undo snackbar that stores true and adds the row back. Any other
 * item goes to onMenuItemSelected.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import butterknife.BindView;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.DetailsRow;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.tracking.Action;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class HideableCardViewHolder<S extends DetailsRow> extends CardViewHolder<S>
{
	@BindView(R.id.overflow)
	View mOverflowButton;

	@Inject
	@Named("PREFERENCES_USER")
	SharedPreferences mUserPreferences;

	@Inject
	DomainTrackingManager mTrackingManager;

	public HideableCardViewHolder(View v)
	{
		super(v);
		final Context context = itemView.getContext();
		DomainApplication.inject(this, context);
		// The popup is anchored to mOverflowButton, so that field must already be bound when
		// super(v) returns.
		final PopupMenu overflowMenu = new PopupMenu(context, mOverflowButton);
		// getMenuResId is called from this constructor, so a subclass implementation runs before
		// that subclass's own fields are initialised.
		overflowMenu.getMenuInflater().inflate(getMenuResId(), overflowMenu.getMenu());
		overflowMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
		{
			@Override
			public boolean onMenuItemClick(MenuItem item)
			{
				final int itemId = item.getItemId();
				if (itemId == R.id.hide)
				{
					final Action trackingAction = getHideCardTrackingAction();
					// A null action skips tracking but still hides the card.
					if (trackingAction != null)
					{
						mTrackingManager.event(trackingAction);
					}
					// Storing false under the key from the row's getUserPreferenceKey records the
					// hide; apply() writes asynchronously.
					mUserPreferences.edit().putBoolean(context.getString(mRow.getUserPreferenceKey()), Boolean.FALSE).apply();

					// Subclasses are told about the hide item as well, but their return value is
					// ignored because this branch always returns true.
					onMenuItemSelected(itemId);
					mDetailsFragment.removeRow(mRow);
					context.getResources();
					final Snackbar snackbar = Snackbar.make(itemView, R.string.card_hidden, Snackbar.LENGTH_LONG);
					snackbar.setAction(R.string.undo_toast_action, new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							// Undo reverses both steps, writing true under the same key and
							// re-adding the same row instance.
							mUserPreferences.edit().putBoolean(context.getString(mRow.getUserPreferenceKey()), Boolean.TRUE).apply();
							mDetailsFragment.addRow(mRow);
						}
					});
					snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.green));
					mDetailsFragment.showSnackbar(snackbar);

					return true;
				}

				// Items other than hide go to the subclass; with the default implementation they
				// report false, meaning unhandled.
				return onMenuItemSelected(itemId);
			}
		});
		mOverflowButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final Action trackingAction = getShowOverflowTrackingAction();
				if (trackingAction != null)
				{
					mTrackingManager.event(trackingAction);
				}
				overflowMenu.show();

			}
		});
	}

	protected abstract int getMenuResId();

	protected boolean onMenuItemSelected(int itemId)
	{
		return false;
	}

	/**
	 * Returning null from either tracking hook means no event is sent for that action.
	 */
	protected abstract Action getShowOverflowTrackingAction();

	protected abstract Action getHideCardTrackingAction();
}
