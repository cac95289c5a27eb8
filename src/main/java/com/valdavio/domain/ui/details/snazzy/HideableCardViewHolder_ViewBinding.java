/*
 * Binds the overflow view of HideableCardViewHolder with ButterKnife. The constructor throws if
 * the source has no R.id.overflow view, and unbind clears the field and target, throwing when
 * called a second time.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class HideableCardViewHolder_ViewBinding<T extends HideableCardViewHolder> implements Unbinder
{
	protected T target;

	public HideableCardViewHolder_ViewBinding(T target, View source)
	{
		this.target = target;

		target.mOverflowButton = Utils.findRequiredView(source, R.id.overflow, "field 'mOverflowButton'");
	}

	@Override
	public void unbind()
	{
		T target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mOverflowButton = null;

		this.target = null;
	}
}
