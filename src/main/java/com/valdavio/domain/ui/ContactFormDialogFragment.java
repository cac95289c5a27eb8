/*
 * Shows a dialog-style enquiry form for one property listing, where the user ticks enquiry topics,
 * fills in sender details and sends the enquiry through the injected enquiry model. Setup takes
 * one of two paths. A factory bundle carrying contacts, address, agency colour and logo goes
 * straight into the ten-argument initialiseView. A bundle holding only a listing id first observes
 * the selected property model and converts the property details it receives into those same
 * arguments. Saved SharedPreferences values seed the ticked topics, the summary text and the
 * sender fields. The set of ticked topics is shared by the preference loader, the checkbox
 * listeners and send, and the submission result closes the dialog with a toast.
 */
package com.valdavio.domain.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import au.com.obtedex.common.domain.interfaces.AgencyInfo;
import au.com.obtedex.common.domain.interfaces.AgentContact;
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.util.ListingLegacyHelper;
import au.com.obtedex.core.ui.helper.KeyboardHelper;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.util.Completion;
import au.com.obtedex.util.EnquiryFieldsHelperKt;
import au.com.obtedex.util.ObservableKt;
import au.com.obtedex.util.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.pojo.adapter.SearchModeConfig;
import com.valdavio.domain.lite.enquiry.EnquiryField;
import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.transformation.CircleTransformation;
import com.valdavio.domain.util.ColorUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactFormDialogFragment extends DialogFragment {

    /**
     * Milliseconds the background waits after the dialog is shown before its fade-in starts.
     */
    private static final int START_DELAY = 400;
    /**
     * Length in milliseconds of the background fade to full opacity.
     */
    private static final int FADE_IN_ANIMATION_LENGTH = 300;
    /**
     * Milliseconds between hiding the background and dismissing the dialog in fadeAndDismiss.
     */
    private static final int STANDARD_DELAY = 100;

    /**
     * Bundle keys written by the factories and read back in onViewCreated and in the bundle
     * overload of initialiseView.
     */
    private static final String ARG_ADDRESS = "ARG_ADDRESS";
    private static final String ARG_OPTIONAL_AGENCY_COLOR = "ARG_OPTIONAL_AGENCY_COLOR";
    private static final String ARG_OPTIONAL_AGENCY_LOGO = "ARG_OPTIONAL_AGENCY_LOGO";
    private static final String ARG_CONTACTS = "ARG_CONTACTS";
    private static final String ARG_PROPERTY_ID = "ARG_PROPERTY_ID";
    private static final String ARG_SEARCH_MODE = "ARG_SEARCH_MODE";
    /**
     * The presence of this key alone selects the load-by-id path in onViewCreated.
     */
    private static final String ARG_LISTING_ID_ONLY = "ARG_LISTING_ID_ONLY";
    private static final String ARG_LISTING_TYPE = "ARG_LISTING_TYPE";
    private static final String ARG_SOURCE_SCREEN = "ARG_SOURCE_SCREEN";
    private static final String ARG_AGENT_PHOTO = "ARG_AGENT_PHOTO";

    private EnquiryModel enquiryModel;
    private SelectedPropertyModel selectedPropertyModel;
    /**
     * Topics currently ticked. setupDataPointsLabel seeds it from preferences, the checkbox
     * listeners change it, and sendEnquiry receives it whole.
     */
    private Set<EnquiryPoint> selectedEnquiryPoints = new HashSet<>();
    private DomainAccountModel accountModel;

    @BindView(R.id.contact_card_container)
    ContactCard mContactList;

    @BindView(R.id.address_form_header)
    View mAddressFormHeader;

    @BindView(R.id.contact_address)
    TextView mContactAddress;

    @BindView(R.id.contact_header)
    View mContactHeader;

    @BindView(R.id.send_button)
    View mSendButton;

    @BindView(R.id.background_view)
    View mBackgorundView;

    @BindView(R.id.container_scroll)
    View mScrollView;

    @BindView(R.id.loading)
    View mProgress;

    @BindView(R.id.enquiry_form_contact_card_logo_imageview)
    ImageView mAgencyLogo;

    @BindView(R.id.agent_photo)
    ImageView mAgentPhoto;

    @BindView(R.id.message)
    TextView mMessage;

    @BindView(R.id.iagree_checkbox)
    CheckBox iAgreeCheckbox;

    @BindView(R.id.sender_details_label)
    TextView mSenderDetailsLabel;

    @BindView(R.id.enquiry_summary_container)
    View mEnquirySummaryContainer;

    @BindView(R.id.enquiry_points_summary_textview)
    TextView mEnquirySummaryTextView;

    @BindView(R.id.enquiry_container)
    View mEnquiryContainer;

    @BindView(R.id.sender_details_label_container)
    View mSenderDetailsLabelContainer;

    @BindView(R.id.sender_details_container)
    View mSenderDetailsContainer;

    @BindView(R.id.error_message_tv)
    TextView errorMessageTv;

    /**
     * Read by setupDataPointsLabel and setupSenderForm, so it must be set in onCreate before the
     * view is initialised.
     */
    private SharedPreferences preferences;
    private Transformation mCircleTransformation;

    /**
     * Non-null only on the load-by-id path; onPause and onResume use it to stop and restart
     * observation.
     */
    private PropertyDetailsHelper propertyDetailsHelper;

    /**
     * Acts only on its first argument, and only while a view exists, because the observable can
     * report before the view is created or after it is gone. Each call rebuilds the form from the
     * details.
     */
    private Observer<InMarketPropertyDetails> propertyDetailsObserver =
            (details, updatedDetails, observable) -> {
                if (details != null && getView() != null) {
                    initialiseView((ViewGroup) getView(), details);
                }
            };

    /**
     * Id passed to submitEnquiry. It is set on the load-by-id path and again by every run of
     * initialiseView.
     */
    private Long listingId;

    /**
     * Through SearchModeConfig, the search mode decides which enquiry topics are listed and
     * summarised.
     */
    private SearchMode mSearchMode;
    private ListingType mListingType;

    /**
     * Models are fetched here, not in a lifecycle callback, so they exist before any view code
     * runs. The framework recreates fragments through this public no-argument constructor, so it
     * must stay.
     */
    public ContactFormDialogFragment() {
        super();
        enquiryModel = DIComponents.INSTANCE.getModelsComponent().enquiryModel();
        selectedPropertyModel = DIComponents.INSTANCE.getModelsComponent().selectedPropertyModel();

        accountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();
    }

    /**
     * Full-data factory: every value the form needs travels in the arguments bundle, so
     * onViewCreated can build the view without loading anything.
     */
    public static ContactFormDialogFragment newInstance(ArrayList<ContactRow> contacts,
                                                        String address, int agencyColor, String agencyLogo,
                                                        SearchMode searchModel,
                                                        ListingType listingType,
                                                        long propertyId,
                                                        String agentContactPhoto, String screenSource) {
        ContactFormDialogFragment fragment = new ContactFormDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ADDRESS, address);
        arguments.putInt(ARG_OPTIONAL_AGENCY_COLOR, agencyColor);
        arguments.putString(ARG_OPTIONAL_AGENCY_LOGO, agencyLogo);
        arguments.putString(ARG_ADDRESS, address);
        arguments.putParcelableArrayList(ARG_CONTACTS, contacts);
        arguments.putSerializable(ARG_SEARCH_MODE, searchModel);
        arguments.putLong(ARG_PROPERTY_ID, propertyId);
        arguments.putSerializable(ARG_LISTING_TYPE, listingType);
        arguments.putString(ARG_AGENT_PHOTO, agentContactPhoto);
        arguments.putString(ARG_SOURCE_SCREEN, screenSource);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Convenience overload that records no source screen.
     */
    public static ContactFormDialogFragment newListFormInstance(String listingId) {
        return newListFormInstance(listingId, null);
    }

    /**
     * Load-by-id factory. The id string is parsed as an int, so a non-numeric value or one outside
     * int range throws NumberFormatException here. Only the id and source screen are stored; the
     * rest arrives later from the property details observable.
     */
    public static ContactFormDialogFragment newListFormInstance(String listingId, String screenSource) {
        ContactFormDialogFragment fragment = new ContactFormDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_LISTING_ID_ONLY, Integer.valueOf(listingId));
        arguments.putString(ARG_SOURCE_SCREEN, screenSource);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Calls newInstance with null contacts, which makes initialiseView show the generic address
     * form with the agent photo instead of a contact card. The int property id widens to long.
     */
    public static ContactFormDialogFragment newListFormInstance(final String agencyContactPhoto,
                                                                final String contactAddress, final int agencyColorInt,
                                                                final String logoUrl, final SearchMode searchMode,
                                                                final ListingType listingType,
                                                                final int propertyId,
                                                                String screenSource) {

        return newInstance(
                null,
                contactAddress,
                agencyColorInt,
                logoUrl,
                searchMode,
                listingType,
                propertyId,
                agencyContactPhoto,
                screenSource
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog title bar; the theme supplies the rest of the dialog's
        // look.
        setStyle(STYLE_NO_TITLE, R.style.DomainTheme_ContactFormDialog);
        // Preferences come from the application context's "domainApplication" file, which feeds
        // topics, message and sender fields. With no context, preferences stays null.
        if (getContext() != null) {
            preferences = getContext().getApplicationContext().getSharedPreferences("domainApplication",
                    Context.MODE_PRIVATE);
        }
    }

    /**
     * The dismiss button goes through the fade instead of dismissing directly.
     */
    @OnClick(R.id.dismiss_button)
    public void onDismiss(View view) {
        fadeAndDismiss();
    }

    /**
     * Hides the background at once and dismisses STANDARD_DELAY ms later, posted on the background
     * view so it runs on the UI thread. It then clears the consent box.
     */
    private void fadeAndDismiss() {
        hideBackground();
        mBackgorundView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, STANDARD_DELAY);

        if (this.iAgreeCheckbox.isChecked()) {
            this.iAgreeCheckbox.setChecked(false);
        }
    }

    /**
     * Each call reloads saved sender values through setupSenderForm, replacing anything typed in
     * those fields.
     */
    @OnClick(R.id.sender_details_label_container)
    public void expandSenderDetails() {
        mSenderDetailsLabelContainer.setVisibility(View.GONE);
        mSenderDetailsContainer.setVisibility(View.VISIBLE);
        setupSenderForm();
    }

    /**
     * Also called by initialiseView when nothing saved needs summarising.
     */
    @OnClick(R.id.enquiry_summary_container)
    @SuppressWarnings("UnusedParameters")
    public void expandEnquiryPoints() {
        mEnquirySummaryContainer.setVisibility(View.GONE);
        mEnquiryContainer.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_contact_form, container, false);

        // ADJUST_PAN pans the dialog window to keep the focused field above the keyboard instead
        // of resizing the layout.
        Dialog dialog = getDialog();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Binding must happen before any @BindView field is used, including mBackgorundView in the
        // show listener.
        ButterKnife.bind(this, view);

        // Built once per view and reused by showListEnquiryForm to crop the agent photo into a
        // circle with the configured border size.
        mCircleTransformation = new CircleTransformation(getActivity(), getResources().getDimensionPixelSize(R.dimen.agent_photo_border_size));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every factory sets arguments, so the bundle is expected to be present.
        @NonNull Bundle extras = getArguments();
        if (extras.containsKey(ARG_LISTING_ID_ONLY)) {
            // The form stays invisible, with the spinner showing, until initialiseView receives
            // details and swaps the two back.
            mScrollView.setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.VISIBLE);

            // The int id widens to long and is kept in the field as well as passed to the model.
            Long id = listingId = (long) extras.getInt(ARG_LISTING_ID_ONLY);

            selectedPropertyModel.setSelectedPropertyId(id);
            // The local shadows the field; storing it in the field lets onPause and onResume stop
            // and restart observation.
            final PropertyDetailsHelper propertyDetailsHelper = new PropertyDetailsHelper(propertyDetailsObserver, selectedPropertyModel);
            this.propertyDetailsHelper = propertyDetailsHelper;
            propertyDetailsHelper.start();
        } else {
            initialiseView((ViewGroup) view, extras);
        }

    }

    /**
     * Ticking clears the consent error set by send. Unticking leaves the error hidden until the
     * next send.
     */
    @OnCheckedChanged(R.id.iagree_checkbox)
    void onIagreeCheckboxChecked(boolean isChecked){
        if (isChecked){
            errorMessageTv.setVisibility(View.GONE);
        }
    }

    /**
     * Converts property details into the arguments of the main initialiseView. Without agency
     * info, the colour falls back to white, the logo and photo to null, and the contact list to
     * empty.
     */
    private void initialiseView(ViewGroup view, InMarketPropertyDetails inMarketPropertyDetails) {
        mScrollView.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);

        List<ContactRow> contactRows = new ArrayList<>();

        AgencyInfo agencyInfo = inMarketPropertyDetails.getAgencyInfo();
        if (agencyInfo == null) {
            // This immutable empty list is never added to, because contacts is also null whenever
            // agency info is null.
            contactRows = Collections.emptyList();
        }

        List<AgentContact> contacts = agencyInfo == null ? null : agencyInfo.getContacts();
        if (contacts != null) {
            for (AgentContact agentContact : contacts) {
                contactRows.add(new ContactRow(agentContact));
            }
        }

        // The agent photo comes from the first contact's image URL, and an unparsable preferred
        // colour also falls back to white via safeParseColor. The source screen is always read
        // from the arguments, since the details carry none.
        initialiseView(view,
                ListingLegacyHelper.convertLegacySearchMode(inMarketPropertyDetails.getListingType()),
                ListingLegacyHelper.convertLegacyListingType(inMarketPropertyDetails.getListingCategory()),
                inMarketPropertyDetails.getId(),
                agencyInfo == null ? Color.WHITE : ColorUtils.safeParseColor(agencyInfo.getPreferredColor(), Color.WHITE),
                agencyInfo == null ? null : agencyInfo.getLogoUrl(),
                contactRows,
                contacts == null || contacts.isEmpty() ? null : contacts.get(0).getImageUrl(),
                inMarketPropertyDetails.getAddressInfo().getFullAddress(),
                getArguments().getString(ARG_SOURCE_SCREEN)
        );
    }

    /**
     * Unpacks the full-data bundle written by newInstance. A missing colour key reads as 0 and
     * missing strings as null.
     */
    private void initialiseView(ViewGroup view, @NonNull Bundle extras) {
        @SuppressWarnings("unchecked") ArrayList<ContactRow> contacts = extras.getParcelableArrayList(ARG_CONTACTS);
        initialiseView(view,
                (SearchMode) extras.getSerializable(ARG_SEARCH_MODE),
                (ListingType) extras.getSerializable(ARG_LISTING_TYPE),
                extras.getLong(ARG_PROPERTY_ID),
                extras.getInt(ARG_OPTIONAL_AGENCY_COLOR),
                extras.getString(ARG_OPTIONAL_AGENCY_LOGO),
                contacts,
                extras.getString(ARG_AGENT_PHOTO),
                extras.getString(ARG_ADDRESS),
                extras.getString(ARG_SOURCE_SCREEN)
        );
    }

    /**
     * Shared end point of both paths. It records mode, type and id, then styles the header, fills
     * the contact area, lays out the topic section and opens the sender form. Running it again
     * rebuilds the same views from scratch.
     */
    private void initialiseView(ViewGroup view, SearchMode searchMode, ListingType listingType,
                                long propertyId, @ColorInt int agencyColor, String logoUrl,
                                List<ContactRow> contactRows, String agentContactPhoto, String address,
                                String screenSource) {
        mSearchMode = searchMode;
        mListingType = listingType;
        listingId = propertyId;

        // Picks the text colour for contrast: a dark agency colour gets white text, a light one
        // black.
        @ColorInt int textColor = ColorUtils.isColorDark(agencyColor) ? Color.WHITE : Color.BLACK;
        mContactHeader.setBackgroundColor(agencyColor);
        // A null or empty logo URL hides the logo as INVISIBLE, so its space is kept.
        if (TextUtils.isEmpty(logoUrl)) {
            mAgencyLogo.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(getContext()).load(logoUrl).into(mAgencyLogo);
        }

        // Cleared first so a repeat run, such as a second details update, does not stack duplicate
        // contact cards.
        mContactList.removeAllViews();
        if (contactRows != null && !contactRows.isEmpty()) {
            // Only the first contact is shown, via subList(0, 1); the property id is narrowed to
            // int for the card.
            mContactList.setData(R.layout.contact_card_agent_new,
                    contactRows.subList(0, 1),
                    (int) propertyId,
                    mListingType,
                    textColor,
                    true);

            // TextUtils.isEmpty covers both null and empty names. For a contact named Sam at 1
            // Main St, the formatted enquiry_message receives "Sam" and "1 Main St".
            String name = TextUtils.isEmpty(contactRows.get(0).getContactName()) ? "" : contactRows.get(0).getContactName();
            mMessage.setText(getString(R.string.enquiry_message, name, address));
        } else {
            showListEnquiryForm(textColor, agentContactPhoto, address);
        }

        // Saved topics or a saved message leave the section collapsed behind a summary line; with
        // neither, it opens straight to the checkboxes.
        if (setupDataPointsLabel()) {
            mEnquirySummaryContainer.setVisibility(View.VISIBLE);
            mEnquiryContainer.setVisibility(View.GONE);
        } else {
            expandEnquiryPoints();
        }

        // Must follow setupDataPointsLabel, which adds the saved topics to selectedEnquiryPoints,
        // so the new checkboxes are ticked to match.
        setupEnquiryPoints(mSearchMode);
        expandSenderDetails();

        // The consent checkbox is only made visible for EU accounts, matching the consent check in
        // send.
        if (accountModel.isInEU()) {
            iAgreeCheckbox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds one checkbox per topic for the given mode, and does nothing without a context or
     * view.
     */
    private void setupEnquiryPoints(final SearchMode searchMode) {
        if (getContext() != null && getView() != null) {

            ViewGroup enquiryPointsContainer = (ViewGroup) getView().findViewById(R.id.enquiry_points_container);
            enquiryPointsContainer.removeAllViews();

            for (EnquiryPoint point : SearchModeConfig.of(searchMode).getEnquiryPoints()) {
                @SuppressWarnings("ConstantConditions")
                ViewGroup inflated = (ViewGroup) View.inflate(getContext(),
                        R.layout.enquiry_form_checkbox,
                        enquiryPointsContainer);
                // View.inflate with a root attaches the new layout to it and returns the root, so
                // the checkbox just added is the container's last child.
                CheckBox enquirePointView = (CheckBox) inflated.getChildAt(inflated.getChildCount() - 1);
                enquirePointView.setTag(point);
                enquirePointView.setText(point.getStringResource());
                // The checked state is set before the listener is attached, so restoring it does
                // not fire the listener.
                enquirePointView.setChecked(selectedEnquiryPoints.contains(point));
                enquirePointView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectedEnquiryPoints.add(point);
                    } else {
                        selectedEnquiryPoints.remove(point);
                    }
                });
            }
        }
    }

    /**
     * Adds each topic whose preference flag is true to selectedEnquiryPoints and writes the
     * summary. Example: two saved topics labelled "Price" and "Inspection times" give the prefix,
     * then "price, inspection times. ", with any saved message and a newline placed in front.
     * Returns true when a topic or a message was found; with neither, it leaves the summary text
     * untouched and returns false.
     */
    private boolean setupDataPointsLabel() {
        EnquiryPoint[] enquiryPoints = SearchModeConfig.of(mSearchMode).getEnquiryPoints();
        StringBuilder enquiryLabel = new StringBuilder();

        List<String> names = new ArrayList<>();
        for (EnquiryPoint point : enquiryPoints) {
            if (preferences.getBoolean(point.getPreferenceName(), false)) {
                selectedEnquiryPoints.add(point);
                names.add(getString(point.getStringResource()).toLowerCase());
            }
        }

        enquiryLabel.append(TextUtils.join(", ", names));
        boolean containsText = enquiryLabel.length() > 0;
        if (containsText) {
            enquiryLabel.insert(0, getString(R.string.enquiry_points_label_prefix));
            enquiryLabel.append(". ");
        }
        String messageText = EnquiryField.MESSAGE.get(preferences);

        // A message alone, with no topics, still produces a summary, and containsText is then
        // forced true below.
        if (!TextUtils.isEmpty(messageText)) {
            enquiryLabel.insert(0, messageText + "\n");
        }

        if (enquiryLabel.length() > 0) {
            mEnquirySummaryTextView.setText(enquiryLabel);
            containsText = true;
        }

        return containsText;
    }

    /**
     * Generic form for when there are no contact rows. It hides the contact card and shows the
     * address header in the contrast colour, adding a circular agent photo only when a photo URL
     * is given.
     */
    private void showListEnquiryForm(int textColor, String agentContactPhoto, String address) {
        mMessage.setText(getString(R.string.enquiry_message_generic));
        mContactList.setVisibility(View.GONE);

        mContactAddress.setTextColor(textColor);
        mContactAddress.setText(address);
        mAddressFormHeader.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(agentContactPhoto)) {
            Glide.with(getContext()).load(agentContactPhoto).transform(mCircleTransformation).into(mAgentPhoto);
        }
    }

    /**
     * For EU accounts, an unticked consent box only shows the error; nothing is read or sent.
     */
    @OnClick(R.id.send_button)
    public void send(View view) {

        if (accountModel.isInEU() && !iAgreeCheckbox.isChecked()) {
            errorMessageTv.setVisibility(View.VISIBLE);
        } else {
            // Hides the keyboard before reading the fields.
            KeyboardHelper.INSTANCE.hideSoftKeyboard(getActivity(), view.getWindowToken());

            if (getActivity() != null) {

                Bundle arguments = getArguments();
                if (arguments != null) {
                    // A null Editable becomes "" for each of the four sender fields, so validation
                    // always gets non-null strings.
                    Editable nameEditable = ((AppCompatEditText) mSenderDetailsContainer.findViewById(R.id.enquiry_field_name_edittext)).getText();
                    String senderName = nameEditable == null ? "" : nameEditable.toString();
                    Editable emailEditable = ((AppCompatEditText) mSenderDetailsContainer.findViewById(R.id.enquiry_field_email_edittext)).getText();
                    String senderEmail = emailEditable == null ? "" : emailEditable.toString();
                    Editable phoneEditable = ((AppCompatEditText) mSenderDetailsContainer.findViewById(R.id.enquiry_field_phone_edittext)).getText();
                    String senderPhone = phoneEditable == null ? "" : phoneEditable.toString();
                    Editable postcodeEditable = ((AppCompatEditText) mSenderDetailsContainer.findViewById(R.id.enquiry_field_postcode_edittext)).getText();
                    String senderPostcode = postcodeEditable == null ? "" : postcodeEditable.toString();
                    Set<EnquiryField> invalidFields = EnquiryFieldsHelperKt.validateEnquiryFields(
                            senderName,
                            senderEmail,
                            senderPhone,
                            senderPostcode
                    );
                    // A null result from validateEnquiryFields counts as all fields valid.
                    // Otherwise each returned field shows its error message on its view and
                    // nothing is sent. The message body is the current text of mMessage.
                    if (invalidFields == null) {
                        sendEnquiry(selectedEnquiryPoints, mMessage.getText().toString(),
                                senderName,
                                senderEmail,
                                senderPhone,
                                senderPostcode,
                                listingId);
                    } else {
                        for (EnquiryField field : invalidFields) {
                            field.findView((ViewGroup) mSenderDetailsContainer).setError(
                                    getString(field.getErrorMessage()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills each sender field present in the layout from its preference, using "" when nothing is
     * saved.
     */
    private void setupSenderForm() {

        for (EnquiryField field : EnquiryField.values()) {
            TextView view = null;
            try {
                // This is not guaranteed to give a view. In some cases the optional field
                // views are missing.
                view = field.findView((ViewGroup) mSenderDetailsContainer);
            } catch (IllegalStateException e) {
            }

            if (view != null) {
                view.setText(preferences.getString(field.getPreferenceName(), ""));
            }
        }
    }

    /**
     * Both callbacks return early once the fragment has no context, meaning it was detached
     * meanwhile. Otherwise each fades and dismisses the dialog; success and failure differ only in
     * the toast text.
     */
    private void sendEnquiry(Set<EnquiryPoint> enquiryPoints, String message, String senderName,
                             String senderEmail, String senderPhone, String senderPostcode,
                             Long listingId) {
        final Completion completion = new Completion() {
            @Override
            public void onComplete() {
                if (getContext() == null) {
                    return;
                }
                fadeAndDismiss();
                Toast.makeText(getContext(), R.string.post_enquiry_email_sent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable error) {
                if (getContext() == null) {
                    return;
                }
                fadeAndDismiss();
                Toast.makeText(getContext(), R.string.unexpected_error_support_notified, Toast.LENGTH_SHORT).show();
            }
        };

        // The completion is registered on the object returned by submitEnquiry, and the last
        // argument is passed as null.
        enquiryModel.submitEnquiry(
                enquiryPoints,
                message,
                senderName,
                senderEmail,
                senderPhone,
                senderPostcode,
                listingId,
                null).add(completion);
    }

    /**
     * The background fade is tied to the show event. START_DELAY, 400 ms after showing, it
     * animates to full opacity over FADE_IN_ANIMATION_LENGTH, 300 ms, so it finishes about 700 ms
     * after the dialog appears.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mBackgorundView.animate()
                        .setDuration(FADE_IN_ANIMATION_LENGTH)
                        .alpha(1.0f)
                        .setStartDelay(START_DELAY)
                        .start();
            }
        });
        // Hides the background however the dialog closes, including a back press, since the dialog
        // is cancelable.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideBackground();
            }
        });
        dialog.setCancelable(true);
        return dialog;
    }

    private void hideBackground() {
        mBackgorundView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Stops observing while paused, so details arriving in the background do not rebuild the view.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (propertyDetailsHelper != null) {
            propertyDetailsHelper.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only while the form still waits for the details; a filled form keeps what was typed.
        if (propertyDetailsHelper != null && mScrollView.getVisibility() != View.VISIBLE) {
            propertyDetailsHelper.start();
        }
    }

    /**
     * Wraps observing and disregarding the property details observable behind a started flag.
     */
    private static class PropertyDetailsHelper {
        private Observer<InMarketPropertyDetails> propertyDetailsObserver;
        private SelectedPropertyModel selectedPropertyModel;
        private boolean started;

        PropertyDetailsHelper(@NonNull Observer<InMarketPropertyDetails> propertyDetailsObserver,
                              SelectedPropertyModel selectedPropertyModel) {
            this.propertyDetailsObserver = propertyDetailsObserver;
            this.selectedPropertyModel = selectedPropertyModel;
        }

        /**
         * The flag makes repeated starts harmless, so consecutive onResume calls observe only once
         * per started state.
         */
        void start() {
            if (started) {
                return;
            }
            started = true;
            ObservableKt.observe(propertyDetailsObserver, selectedPropertyModel.getPropertyDetailsObservable());
        }

        /**
         * Clears the flag and disregards unconditionally, so repeating stop is also harmless.
         */
        void stop() {
            started = false;
            ObservableKt.disregard(propertyDetailsObserver, selectedPropertyModel.getPropertyDetailsObservable());
        }

    }
}
