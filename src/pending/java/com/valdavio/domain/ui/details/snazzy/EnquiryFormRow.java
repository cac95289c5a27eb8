/*
 * Detail row that shows an enquiry form for a property. update pulls the property id, a floor-plan
 * flag, search mode, address, listing type and hide flag from PropertyDetails, passing all but the
 * listing type through setInvalidate. includeInLayout shows the row only when there is a search
 * mode and the form is not hidden. The nested ViewBinder builds a new EnquiryFormHelper on every
 * update, pauses it on unbind, validates and sends the enquiry on click, and reports success to
 * the details fragment through EnquirySentCallback.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.pojo.adapter.MediaSubType;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.ui.EnquiryFormHelper;
import com.valdavio.domain.util.CollectionUtils;

public class EnquiryFormRow extends BaseDetailsRow<PropertyDetails, EnquiryFormRow.ViewBinder>
{
	long mPropertyId;
	ListingType mListingType;
	String mAddress;
	SearchMode mSearchMode;
	boolean mHasFloorPlan;
	boolean mMessengerEnabled;
	boolean mHideEnquiryForm;

	public EnquiryFormRow()
	{
	}

	public EnquiryFormRow(Boolean messengerEnabled)
	{
		// The Boolean parameter is unboxed here, so passing null throws a NullPointerException.
		this.mMessengerEnabled = messengerEnabled;
	}

	@Override
	protected void update(PropertyDetails data)
	{
		mPropertyId = setInvalidate(mPropertyId, data.getId().longValue());
		boolean hasFloorPlan = false;
		// The scan stops at the first FLOORPLAN item; for media of types PHOTO then FLOORPLAN,
		// hasFloorPlan becomes true on the second step.
		for (Media media : CollectionUtils.nonNull(data.getMedia()))
		{
			if (media.getType() == MediaSubType.FLOORPLAN)
			{
				hasFloorPlan = true;
				break;
			}
		}
		mHasFloorPlan = setInvalidate(mHasFloorPlan, hasFloorPlan);
		mSearchMode = setInvalidate(mSearchMode, data.getSearchMode());
		mAddress = setInvalidate(mAddress, data.getAddress());
		// The listing type is assigned directly, without going through setInvalidate like the
		// other fields.
		mListingType = data.getListingType();
		mHideEnquiryForm = setInvalidate(mHideEnquiryForm, data.getExtraDetails().isHidingEnquiryForm());
	}

	@Override
	public boolean includeInLayout()
	{
		// Example: a search mode with the hide flag false gives true; a null search mode excludes
		// the row whatever the flag says.
		return mSearchMode != null && !mHideEnquiryForm;
	}

	@Override
	public ViewBinder createViewHolder(Activity context)
	{
		return new ViewBinder(context);
	}

	public static class ViewBinder extends CardViewHolder<EnquiryFormRow>
	{
		@BindView(R.id.enquiry_starter_text)
		TextView mEnquiryStarterText;
		private EnquiryFormHelper mEnquiryFormHelper;

		public ViewBinder(Context context)
		{
			super(View.inflate(context, R.layout.row_enquiry_form, null));
		}

		@Override
		protected void update(EnquiryFormRow row)
		{
			Context context = this.itemView.getContext();

			final DomainApplication domainApplication = (DomainApplication) context.getApplicationContext();

			// A new helper is built on every update, bound to this item view as a ViewGroup and to
			// the row's listing type.
			mEnquiryFormHelper = new EnquiryFormHelper(domainApplication, (ViewGroup) this.itemView, row.mListingType, mDetailsFragment);
			// onResume comes before setupForm and is paired with the onPause in onUnbind.
			mEnquiryFormHelper.onResume();
			// The second argument is true when the property has no floor plan.
			mEnquiryFormHelper.setupForm(row.mSearchMode, !row.mHasFloorPlan);

			mEnquiryStarterText.setText(context.getString(R.string.enquiry_starter_text, row.mAddress));

			mEnquiryFormHelper.resetUIButtonState();
		}

		@Override
		protected void onUnbind()
		{
			// The helper is null until update has run, hence the check.
			if (mEnquiryFormHelper != null)
			{
				mEnquiryFormHelper.onPause();
			}
		}

		@OnClick(R.id.enquiry_form_send_btn)
		public void onEnquiryClick(View v)
		{
			// Nothing is sent unless the form validates; the soft keyboard is hidden only then.
			if (mEnquiryFormHelper.validateForm())
			{
				DomainUtils.hideSoftKeyboard(v.getContext(), v.getWindowToken());
				// The callback casts mDetailsFragment to EnquirySentCallback, so the hosting
				// fragment must implement it or a successful send ends in a ClassCastException.
				LiteEnquiryFormHelper.SentCallback enquirySentCallback = new LiteEnquiryFormHelper.SentCallback()
				{
					@Override
					public void onSent(boolean isNewUser)
					{
						((EnquirySentCallback) mDetailsFragment).onEnquirySuccess(isNewUser);
					}
				};
				// The property id and search mode come from the row currently bound to this
				// holder.
				mEnquiryFormHelper.sendEmail(enquirySentCallback, mRow.mPropertyId, mRow.mSearchMode);
			}
		}

		/**
		 * Passes permission results straight to the helper built by the last update.
		 */
		public void onPermissionResponse(int requestCode, String[] permissions, int[] grantResults)
		{
			mEnquiryFormHelper.onPermissionResponse(requestCode,permissions,grantResults);
		}
	}

	/**
	 * Receives the isNewUser flag from the send callback under the name shouldShowPostEnquiryForm.
	 */
	interface EnquirySentCallback
	{
		void onEnquirySuccess(boolean shouldShowPostEnquiryForm);
	}
}
