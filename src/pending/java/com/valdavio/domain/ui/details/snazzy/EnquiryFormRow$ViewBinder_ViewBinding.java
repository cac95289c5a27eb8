/*
 * Binds the views of EnquiryFormRow.ViewBinder with ButterKnife: it sets the starter TextView and
 * puts a debounced click listener on the send button that calls onEnquiryClick. The button is kept
 * in a field so that unbind can detach its listener. unbind clears the listener, the field and the
 * target, and throws if run twice.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class EnquiryFormRow$ViewBinder_ViewBinding<T extends EnquiryFormRow.ViewBinder> implements Unbinder
{
	protected T target;

	private View enquiryFormSendBtn;

	public EnquiryFormRow$ViewBinder_ViewBinding(final T target, View source)
	{
		this.target = target;

		target.mEnquiryStarterText = Utils.findRequiredViewAsType(source, R.id.enquiry_starter_text, "field 'mEnquiryStarterText'", TextView.class);

		// Throws if the layout has no send button, naming onEnquiryClick as the member that needed
		// it.
		View enquiryFormSendBtnView = Utils.findRequiredView(source, R.id.enquiry_form_send_btn, "method 'onEnquiryClick'");
		enquiryFormSendBtn = enquiryFormSendBtnView;
		// The debouncing listener suppresses quick repeated clicks, so one tap leads to a single
		// onEnquiryClick call.
		enquiryFormSendBtnView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				target.onEnquiryClick(view);
			}
		});
	}

	@Override
	public void unbind()
	{
		T target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.mEnquiryStarterText = null;

		// Detaching the listener stops later clicks from reaching the released target.
		enquiryFormSendBtn.setOnClickListener(null);
		enquiryFormSendBtn = null;

		this.target = null;
	}
}
