/*
 * Detail-screen row that shows the advertising agency and its contacts for a property. update
 * copies agency colour, logo, name, the contact list and the first contact that has inbox data
 * into fields, mostly through setInvalidate. ViewBinder.update then draws those fields, reusing
 * the contact list's child views and inflating or hiding views as the count changes. The static
 * call and SMS helpers launch intents and record tracking events, so other code can reuse them.
 * includeInLayout keeps the row out of the layout unless it has at least one contact.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.lite.pojo.adapter.InsetViewHolder;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.tracking.AgentCalledActions;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.tracking.EnquiryFormActions;
import com.valdavio.domain.lite.transformation.CircleTransformation;
import com.valdavio.domain.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class AgencyContactsRow extends BaseDetailsRow<PropertyDetails,AgencyContactsRow.ViewBinder> {

	@Override
	protected void update(PropertyDetails details) {
		// getId() must be non-null, because unboxing through longValue throws NullPointerException
		// on null.
		mPropertyId = setInvalidate(mPropertyId, details.getId().longValue());
		mListingType = setInvalidate(mListingType, details.getListingType());
        mAddress = details.getAddress();
		Advertiser advertiser = details.getAdvertiser();
		// With no advertiser the colour is 0. ViewBinder replaces only -1 with green, so 0 is
		// drawn as given.
		int color = advertiser == null ? 0 : advertiser.getPreferredColourInt();
		mAgencyColor = setInvalidate(mAgencyColor, color);
		// The logo URL is null when either the advertiser or its images are missing.
		String avatarUrl = advertiser == null || advertiser.getImages() == null ? null : advertiser.getImages().getLogoUrl();
		mAgencyLogoUrl = setInvalidate(mAgencyLogoUrl, avatarUrl);
		String agencyName = advertiser == null ? null : advertiser.getName();
		mAgencyName = setInvalidate(mAgencyName, agencyName);
		mContactRows = setInvalidate(mContactRows, ContactRow.asList(details));

        // Load/Create photo only if SHOW_PHOTO==true
        if (details.getPromoLevel() != null) {
            // When the promo level is null, mIsShowPhoto keeps its previous value, which is false
            // on a new row.
            mIsShowPhoto = setInvalidate(mIsShowPhoto, details.getPromoLevel().isShowPhoto());
        }

        // Picks the first contact with inbox data; the participant fields below all derive from it
        // or become null.
        AdvertiserContact firstParticipantFromAdvertiser = getFirstParticipant(details);
        boolean noParticipant = firstParticipantFromAdvertiser == null;
        mAgentParticipantId = setInvalidate(mAgentParticipantId, noParticipant ? null : firstParticipantFromAdvertiser.getInboxId());
        mAgentPhoto = setInvalidate(mAgentPhoto, noParticipant ? null : firstParticipantFromAdvertiser.getImageUrl());
        mAgentName = DomainUtils.getAgentDisplayName(firstParticipantFromAdvertiser);

        if (noParticipant) {
            mAgentParticipantPhoneNumber = null;
        } else {
            // The phone number comes from ContactRow, the same type used for the visible contact
            // list.
            ContactRow contactRow = new ContactRow(firstParticipantFromAdvertiser);
            mAgentParticipantPhoneNumber = contactRow.getPhone();
        }

        // getInboxData() is non-null here, because getFirstParticipant only returns contacts whose
        // inbox data is set.
        mAgentParticipantName = noParticipant ? null : firstParticipantFromAdvertiser.getInboxData().getDisplayFullName();
        mAgentParticipantPhoto = noParticipant ? null : firstParticipantFromAdvertiser.getInboxData().getImageUrl();
	}
	
	/**
	 * Returns the first contact in list order whose inbox data is non-null. It returns null when
	 * there is no advertiser, the list is empty, or no contact qualifies. For contacts [A without
	 * inbox data, B with it] the result is B.
	 */
	public static AdvertiserContact getFirstParticipant(PropertyDetails details) {
        Advertiser advertiser = details.getAdvertiser();
        if (advertiser != null && CollectionUtils.isNotEmpty(advertiser.getAdvertiserContactList())) {
            for (AdvertiserContact contact : advertiser.getAdvertiserContactList()) {
                if (contact.getInboxData() != null) {
                    return contact;
                }
            }
        }
        return null;
	}
	
	@Override
	public boolean isCallToAction() {
		// Always true for this row type.
		return true;
	}

	@Override
	public boolean includeInLayout() {
		// False when mContactRows is null or empty, so the row is left out of the layout.
		return CollectionUtils.isNotEmpty(mContactRows);
	}

	@Override
	public ViewBinder createViewHolder(Activity context) {
		return new ViewBinder(context);
	}

	/**
	 * mPropertyId and mListingType are passed into call tracking by
	 * ContactRowViewHolder.callAgent.
	 */
	public long mPropertyId;

    public ListingType mListingType;
	
	public List<ContactRow> mContactRows;

    public String mAgentParticipantPhoto;
	
	public String mAgentParticipantId;

    public String mAgentParticipantPhoneNumber;

    public String mAgentParticipantName;
	
	public String mAgencyName;
	
	/**
	 * These package-private fields are read by ViewBinder and exposed through
	 * AgencyContactsRow$$PackageHelper.
	 */
	String mAgencyLogoUrl;

	int mAgencyColor;
	
	boolean mIsShowPhoto;
	
	String mAgentPhoto;
	String mAgentName;
	String mAddress;
	
	public static class ViewBinder extends InsetViewHolder<AgencyContactsRow> {
		@BindView(R.id.agency_colour) View mAgencyColorStrip;
		@BindView(R.id.agency_logo) ImageView mAgencyLogo;
		@BindView(R.id.agency_name) TextView mAgencyName;
		@BindView(R.id.contact_list) LinearLayout mContactList;
		@Inject protected DomainTrackingManager mTrackingManager;
		/**
		 * Computed once per binder at construction time.
		 */
		protected final boolean mSmsAvailable;
		private final CircleTransformation mCircleTransformation;
		
		public ViewBinder(Context context) {
			 this(context, 0);
		}
		
		public ViewBinder(Context context, int bottomMarginInPixels) {
			// The layout is inflated without a parent view.
			super(View.inflate(context, R.layout.row_agency_contacts, null), 0, R.dimen.padding_std, 0, bottomMarginInPixels);
			mCircleTransformation = new CircleTransformation(context, 0);
            // Checks whether any app handles an smsto intent, using a placeholder number.
            mSmsAvailable = DomainUtils.isIntentAvailable(itemView.getContext(), getSmsIntent(DUMMY_MOBILE_PHONE));
			// mTrackingManager stays null until this injection runs.
			BaseApplication.inject(this,context);
        }

		@Override
		protected void update(AgencyContactsRow row) {
			// The context is cast to Activity, so this throws ClassCastException if the binder was
			// built with a non-Activity context.
			Activity c = (Activity) itemView.getContext();
            // Reads the base class's mRow rather than the parameter. When the URL is empty Glide
            // is not called, and the image view keeps whatever it last showed.
            if (!TextUtils.isEmpty(mRow.mAgencyLogoUrl)) {
                Glide.with(mDetailsFragment.getContext()).load(mRow.mAgencyLogoUrl).dontAnimate().into(mAgencyLogo);
            }
            int colour = row.mAgencyColor;
			// A colour of -1 is replaced with the green resource; every other value, 0 included,
			// is drawn as given.
			if(colour == -1) {
				colour = c.getResources().getColor(R.color.green);
			}
			mAgencyColorStrip.setBackgroundColor(colour);
			
			// Light grey text goes on a dark strip and dark grey on a light one, to keep contrast.
			boolean isDarkColour = DomainUtils.isColorDark(colour);
			mAgencyName.setTextColor(c.getResources().getColor(isDarkColour ? R.color.light_gray : R.color.dark_grey));
            updateTextView(row.mAgencyName,mAgencyName);
			
			// Child views are reused across updates. With 1 existing and 3 required, two are
			// inflated. With 3 existing and 1 required, none are inflated, the first is updated
			// and two are hidden.
			int existingViewCount = mContactList.getChildCount();
			int requiredViewCount = CollectionUtils.sizeOf(row.mContactRows);
			LayoutInflater inflater = c.getLayoutInflater();
			// add extra views to do the job if needed
			for(int i = existingViewCount; i < requiredViewCount; i++) {
				View view = inflater.inflate(R.layout.list_item_agency_contact, mContactList, false);
				ContactRowViewHolder contactRowViewHolder = createContactRowViewHolder(view);
				// The holder is kept in the tag so the update loop can fetch it from the reused
				// view.
				view.setTag(contactRowViewHolder);
				mContactList.addView(view);
			}
			//update the contacts and make sure they are visible
			for(int i = 0;i < requiredViewCount;i++) {
				View view = mContactList.getChildAt(i);
				ContactRowViewHolder holder = (ContactRowViewHolder) view.getTag();
				view.setVisibility(View.VISIBLE);
				holder.update(row.mContactRows.get(i), row.mIsShowPhoto);
                // Only dividers after the first are forced visible; the first keeps the visibility
                // set in its layout.
                if(i > 0){
                    holder.mDivider.setVisibility(View.VISIBLE);
                }
			}

			// hide any excess views
			for(int i=requiredViewCount; i < existingViewCount; i++) {
				mContactList.getChildAt(i).setVisibility(View.GONE);
			}
		}

        /**
         * Overridable factory, so subclasses can supply their own holder.
         */
        protected ContactRowViewHolder createContactRowViewHolder(View view) {
            return new ContactRowViewHolder(view);
        }

        @OnClick(R.id.agency_logo)
		public void onAgencyLogoClick(){
            mTrackingManager.event(EnquiryFormActions.AGENCY_LOGO_CLICKED);
		}
		
		/**
		 * Non-static inner class, so it reaches the enclosing binder's mDetailsFragment,
		 * mCircleTransformation, mTrackingManager and mRow.
		 */
		public class ContactRowViewHolder {

			ImageView mAgentPhoto;
			TextView mName;
			ContactRow mContactRow;
            View mDivider;
			View mCallAgent;

            public ContactRowViewHolder(View view) {
                ButterKnife.bind(this, view);
                // Views are also looked up by id and assigned after ButterKnife.bind, and the
                // click listeners are attached to them.
                mAgentPhoto = (ImageView) view.findViewById(R.id.agent_photo);
                mName = (TextView) view.findViewById(R.id.name);

                View.OnClickListener doAgentPhotoNameClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAgentPhotoNameClick(v);
                    }
                };
                mAgentPhoto.setOnClickListener(doAgentPhotoNameClick);
                mName.setOnClickListener(doAgentPhotoNameClick);

                mDivider = view.findViewById(R.id.divider);
                mCallAgent = view.findViewById(R.id.call_agent);

                mCallAgent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callAgent(v);
                    }
                });
            }

			public void update(ContactRow contactRow, boolean isShowPhoto) {
				mContactRow = contactRow;
                updateTextView(contactRow.getContactName(), mName);
                // When photos are hidden the model is null, so the placeholder drawable is shown.
                String thumbnailUrl = isShowPhoto ? contactRow.getThumbnailUrl() : null;
                Glide.with(mDetailsFragment.getContext()).load(thumbnailUrl).transform(mCircleTransformation).placeholder
                        (R.drawable.user_default_border).into(mAgentPhoto);
                // The call button is shown only when the contact has a phone number.
                mCallAgent.setVisibility(contactRow.hasPhone() ? View.VISIBLE : View.GONE);
			}
			
			public void callAgent(View v) {
                try {
                    // Uses the ContactRow from the most recent update; a SecurityException leads
                    // to callIntentNotSupported with the same number.
                    startCallIntent(mContactRow.getPhone(), mTrackingManager, mRow.mListingType, mRow.mPropertyId, v.getContext(), v);
                } catch (SecurityException e) {
                    Context context = v.getContext();
                    DomainUtils.callIntentNotSupported(context, context.getString(R.string.agent_phone_number_clipboard), mContactRow.getPhone(), v);
                }
            }

			/**
			 * Empty hook; clicks on the photo or the name do nothing unless a subclass overrides
			 * this method.
			 */
			public void onAgentPhotoNameClick(View v) { }
		}

        // placeholder number used only to check whether an SMS app is available
        public static final String DUMMY_MOBILE_PHONE = "0400833343";

        /**
         * Builds an smsto URI with the number URI-encoded.
         */
        private static Intent getSmsIntent(String mobilePhone) {
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
            smsIntent.setData(Uri.parse("smsto:" + Uri.encode(mobilePhone)));
            return smsIntent;
        }
	}

    public static void startCallIntent(String phoneNumber, DomainTrackingManager trackingManager, ListingType mListingType, long mPropertyId, Context context, View v) {
        try {
            DomainUtils.callPhoneIntentWithAlternatives(context, R.string.agent_phone_number_clipboard, phoneNumber, v);
            // The call event is recorded only if the call helper returns without a
            // SecurityException; otherwise the fallback runs and nothing is tracked.
            trackingManager.event(AgentCalledActions.CALL_CLICK, "mobile", mListingType, mPropertyId);
        } catch (SecurityException e) {
            DomainUtils.callIntentNotSupported(context, context.getString(R.string.agent_phone_number_clipboard), phoneNumber, v);
        }
    }

    public static void startSmsIntent(String telephoneNumber, DomainTrackingManager trackingManager, ListingType listingType, Long premiumPropertyDetailsPojo, Context context) {
        Intent smsIntent = AgencyContactsRow.ViewBinder.getSmsIntent(telephoneNumber);
        // NEW_TASK allows starting the activity from a non-Activity context.
        smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The intent starts only if some app can handle it, but the SMS event below is tracked
        // either way.
        if(DomainUtils.isIntentAvailable(context, smsIntent)){
            context.startActivity(smsIntent);
        }

        trackingManager.event(AgentCalledActions.SMS_CLICK, "sms", listingType, premiumPropertyDetailsPojo);
    }
}
