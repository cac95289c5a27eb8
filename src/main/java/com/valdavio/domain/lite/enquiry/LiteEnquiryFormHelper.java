/*
 * Drives an enquiry form inside a supplied view container: it finds the form's views, restores
 * field text and checkbox states from the injected shared preferences, saves them back as the user
 * edits, validates the fields and submits an Enquiry through the lite service. The usual order is
 * to construct it, which also injects its dependencies, then set the listener, screen source and
 * page start time, then call setupForm, and later validateForm and sendEmail. Shared preferences
 * are the common store: checkbox listeners write enquiry-point flags that buildMessage later reads
 * to compose the message. A pluggable EnquiryFormActionsListener chooses which fields are set up
 * and validated, supplies values for the others, and hears about a sent email. onResume and
 * onPause pair up bus registration through mAttached.
 */
package com.valdavio.domain.lite.enquiry;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import au.com.obtedex.analytics.actions.EmailAgentActions;
import au.com.obtedex.analytics.actions.EnquiryFormActions;
import au.com.obtedex.analytics.core.TrackingMetadata;
import au.com.obtedex.analytics.core.TrackingObject;
import au.com.obtedex.analytics.core.trackable.StringTrackable;
import au.com.obtedex.analytics.helper.timetracking.TimedEventActions;
import au.com.obtedex.analytics.helper.timetracking.TimedEventLabels;
import au.com.obtedex.common.model.util.ListingLegacyHelper;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.basefeature.pojo.adapter.SearchModeConfig;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.SearchModeTrackable;
import com.valdavio.domain.lite.io.CancellableCallback;
import com.valdavio.domain.lite.pojo.adapter.Enquiry;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.rest.LiteDomainService;
import com.valdavio.domain.tracking.TrackTimeSpent;
import com.squareup.otto.Bus;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Holds view references looked up once in the constructor, so the container passed in must already
 * contain the enquiry form layout.
 */
public class LiteEnquiryFormHelper {
    @Inject
    protected Application mApplication;
    @Inject
    @Named("PREFERENCES_GLOBAL")
    public SharedPreferences mSharedPreferences;
    @Inject
    public Bus mBus;
    @Inject
    public DomainTrackingManager mTrackingManager;
    @Inject
    public AbTestManager abTestManager;
    public EditText mPostCodeField;
    public EditText mNameField;
    public Button mEnquiryButton;
    public View mEnquiryProgress;
    public ViewGroup mFormContainer;
    public TextView mMessage;
    public ViewGroup mCheckboxesContainer;
    protected ListingType mListingType;
    protected PropertyDetails mData;
    protected String mMessageToSend;
    /**
     * True between onResume and onPause; it keeps bus registration and unregistration to one call
     * each.
     */
    protected boolean mAttached = false;
    protected boolean mShowFloorPlanCheckbox;
    /**
     * Start time of the page, passed both to the time-spent tracking in sendEmail and to the
     * listener's onEmailSent.
     */
    private long pageStartTime;
    public Fragment mFragment;
    /**
     * Stays null when the layout's email view is not an EditText, which is why clearAllFocus
     * checks it before use.
     */
    private EditText mLiteEmailField;
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Starts as the do-nothing listener, so every field is handled until a caller replaces it.
     */
    private EnquiryFormActionsListener mEnquiryFormActionsListener;
    /**
     * Null or "SEARCH_RESULT" makes buildMessage tag its click events with the listing type; any
     * other value is sent as a tracking object instead.
     */
    private String mScreenSource;

    /**
     * A EnquiryFormActionsListener which does nothing. Used as a default listener
     */
    public class DummyEnquiryFormActionsListener implements EnquiryFormActionsListener {

        @Override
        public boolean shouldSetupField(EnquiryField field) {
            // Accepting every field means the default setup, validation and saving cover the whole
            // EnquiryField enum.
            return true;
        }

        @Override
        public void onFieldSetup(EnquiryField field, TextView fieldView) {

        }

        @Override
        public void onFieldHasFocus(EnquiryField field, View fieldView) {

        }

        @Override
        public String getFieldValue(EnquiryField field, ViewGroup enquiryForm) {
            // Reads the value straight from the field's own view in the form, the same value
            // sendEmail would read for a set-up field.
            return field.getValue(enquiryForm);
        }

        @Override
        public void onEmailSent(long listingId, String enquiredEmail, String comment, long pageStartTime) {

        }
    }

    /**
     * In this class it is only invoked with true, after a successful send; a failed send shows a
     * toast and leaves the form in place without calling it.
     */
    public interface SentCallback {
        void onSent(boolean result);
    }

    /**
     * Dependency injection runs after the view lookups, so injected members such as the
     * preferences are usable only once the constructor returns. The listener must be replaced
     * before setupForm, because setupFields asks it which fields to set up.
     */
    public LiteEnquiryFormHelper(ViewGroup formContainer, ListingType listingType, Fragment fragment, PropertyDetails data) {
        mData = data;
        mFormContainer = formContainer;
        mFragment = fragment;
        mListingType = listingType;
        mEnquiryProgress = formContainer.findViewById(R.id.enquire_progress);
        mEnquiryButton = (Button) formContainer.findViewById(R.id.enquiry_form_send_btn);
        mCheckboxesContainer = (ViewGroup) formContainer.findViewById(R.id.enquiry_points_container);
        mMessage = (TextView) formContainer.findViewById(R.id.enquiry_message_edit_text);
        mPostCodeField = (EditText) formContainer.findViewById(R.id.enquiry_field_postcode_edittext);
        mNameField = (EditText) formContainer.findViewById(R.id.enquiry_field_name_edittext);
        View liteEmailField = formContainer.findViewById(R.id.enquiry_field_email_edittext);
        if (liteEmailField instanceof EditText) {
            mLiteEmailField = (EditText) liteEmailField;
        }

        DomainApplication.mainComponent.inject(this);

        this.mEnquiryFormActionsListener = new DummyEnquiryFormActionsListener();
    }

    /**
     * Set listener for events from form
     */
    public void setEnquiryFormActionsListener(EnquiryFormActionsListener enquiryFormActionsListener) {
        this.mEnquiryFormActionsListener = enquiryFormActionsListener;
    }

    /**
     * The floor-plan flag has to be stored before setupCheckBoxes reads it. Clearing focus last
     * stops a restored field from starting focused and puts the send button back to its idle
     * state.
     */
    public void setupForm(SearchMode searchMode, boolean showFloorPlan) {
        mShowFloorPlanCheckbox = showFloorPlan;
        setupCheckBoxes(searchMode);
        setupFields();
        clearAllFocus();
    }

    public void setupScreenSource(String screenSource) {
        mScreenSource = screenSource;
    }

    public void setPageStartTime(long pageStartTime) {
        this.pageStartTime = pageStartTime;
    }

    /**
     * One focus listener is shared by all fields; it gets the field back from the view's tag, so
     * the tag must be set before the listener can fire. Gaining focus re-enables the send button,
     * and losing it saves the text under the field's preference name, so typed values carry over
     * to later forms.
     */
    protected void setupFields() {
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EnquiryField field = (EnquiryField) v.getTag();
                if (hasFocus) {
                    // reset button
                    resetUIButtonState();
                    mEnquiryFormActionsListener.onFieldHasFocus(field, v);
                } else {
                    TextView fieldView = (TextView) v;
                    mSharedPreferences.edit().putString(field.getPreferenceName(), String.valueOf(fieldView.getText())).apply();
                }
            }
        };
        for (EnquiryField field : EnquiryField.values()) {
            if (mEnquiryFormActionsListener.shouldSetupField(field)) {
                TextView fieldView = field.findView(mFormContainer);
                // A field with no saved value is shown empty.
                fieldView.setText(mSharedPreferences.getString(field.getPreferenceName(), ""));
                fieldView.setTag(field);
                fieldView.setOnFocusChangeListener(focusChangeListener);
                fieldView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Returning false leaves the keyboard action to the view's default
                        // handling.
                        return false;
                    }
                });
                mEnquiryFormActionsListener.onFieldSetup(field, fieldView);
            }
        }
    }

    /**
     * Undoes the disabled, busy state that sendEmail sets: the button becomes clickable with its
     * normal label and white text, and the progress view is hidden.
     */
    public void resetUIButtonState() {
        mEnquiryButton.setEnabled(true);
        mEnquiryProgress.setVisibility(View.GONE);
        mEnquiryButton.setText(R.string.email_agent_enquiry_btn);
        mEnquiryButton.setTextColor(mApplication.getResources().getColor(android.R.color.white));
    }

    public void clearAllFocus() {
        mNameField.clearFocus();
        if (mLiteEmailField != null) mLiteEmailField.clearFocus();
        mPostCodeField.clearFocus();
        mMessage.clearFocus();
        // The phone field has no member of its own, so it is looked up through the enum.
        EnquiryField.PHONE.findView(mFormContainer).clearFocus();
        resetUIButtonState();
    }

    /**
     * Removing existing children first means calling this again rebuilds the list rather than
     * adding duplicates.
     */
    public void setupCheckBoxes(SearchMode searchMode) {
        mCheckboxesContainer.removeAllViews();
        Context context = mCheckboxesContainer.getContext();
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EnquiryPoint point = (EnquiryPoint) buttonView.getTag();
                mSharedPreferences.edit().putBoolean(point.getPreferenceName(), isChecked).apply();
            }
        };
        for (EnquiryPoint point : SearchModeConfig.of(searchMode).getEnquiryPoints()) {
            // The floor-plan point is skipped unless setupForm asked to show it; every other point
            // of the search mode gets a checkbox.
            if (point != EnquiryPoint.FLOOR_PLAN || mShowFloorPlanCheckbox) {

                // Passing the container as root attaches the inflated checkbox and returns the
                // container itself, so the new checkbox is its last child.
                ViewGroup inflated = (ViewGroup) View.inflate(context, R.layout.enquiry_form_checkbox, mCheckboxesContainer);
                CheckBox checkBox = (CheckBox) inflated.getChildAt(inflated.getChildCount() - 1);
                checkBox.setTag(point);
                checkBox.setText(point.getStringResource());
                // A point with no saved flag starts unchecked, and each toggle is saved at once by
                // the shared listener.
                checkBox.setChecked(mSharedPreferences.getBoolean(point.getPreferenceName(), false));
                checkBox.setOnCheckedChangeListener(listener);
            }
        }
    }

    /**
     * The loop does not stop at the first failure, so with showErrors every invalid field gets its
     * error set. For example, with three checked fields where only the postcode is invalid, the
     * result is false and only the postcode view shows an error. Fields the listener declines are
     * neither checked nor counted.
     */
    public boolean validateForm(boolean showErrors) {
        Context context = mFormContainer.getContext();
        boolean isValid = true;
        for (EnquiryField field : EnquiryField.values()) {
            // check validation if allowed
            if (mEnquiryFormActionsListener.shouldSetupField(field)) {
                TextView fieldView = field.findView(mFormContainer);

                boolean fieldValid = field.isValid(mFormContainer);
                if (!fieldValid && showErrors) {
                    fieldView.setError(context.getString(field.getErrorMessage()));
                }
                isValid &= fieldValid;
            }
        }
        return isValid;
    }

    public boolean validateForm() {
        return validateForm(true);
    }

    /**
     * Checked points come from the saved flags, not from the checkboxes, so a saved floor-plan
     * flag still counts when its checkbox is hidden. Each checked point also sends one click
     * event. For example, with points "A" and "B" checked and comment "Hi", the result is "- A\n-
     * B\n\n\nComments: Hi"; with no comment, the trailing "Comments" part is left out.
     */
    protected String buildMessage(SearchMode searchMode) {
        StringBuilder message = new StringBuilder();
        for (EnquiryPoint point : SearchModeConfig.of(searchMode).getEnquiryPoints()) {
            if (mSharedPreferences.getBoolean(point.getPreferenceName(), false)) {
                String checkBoxText = mApplication.getString(point.getStringResource());
                if (mScreenSource == null || mScreenSource.equals("SEARCH_RESULT")) {
                    mTrackingManager.event(EnquiryFormActions.BUTTON_CLICK, checkBoxText, mListingType, null, null);
                } else {
                    mTrackingManager.event(EnquiryFormActions.BUTTON_CLICK, checkBoxText, null, null,
                            TrackingObject.createTrackingObject(Trackable.BUTTON_CLICKED, mScreenSource));
                }
                message.append("- ");
                message.append(checkBoxText);
                message.append("\n");
            }
        }

        CharSequence value = mMessage.getText();
        if (!TextUtils.isEmpty(value)) {
            message.append("\n\n");
            message.append("Comments");
            message.append(": ");
            message.append(value);
        }
        return message.toString();
    }

    public static class Trackable {
        public static SearchModeTrackable SEARCH_MODE = new SearchModeTrackable("search_mode");
        /**
         * Lets the whole preferences object be attached to an event, from which the saved
         * enquiry-point flags can be read.
         */
        public static SharedPreferencesTrackable ENQUIRY_POINTS = new SharedPreferencesTrackable("enquiry_points");
        public static StringTrackable ENQUIRED_EMAIL = new StringTrackable("enquired_email");
        public static StringTrackable BUTTON_CLICKED = new StringTrackable("enquire_button_clicked");

        /**
         * Builds the event payload for the contact-agent click: the search mode, the whole
         * preferences object and the typed email address.
         */
        public static TrackingObject createTrackingObject(SharedPreferences sharedPreferences, SearchMode searchMode, String enquiredEmail) {
            TrackingObject trackingObject = TrackingObject.createTrackingObject(SEARCH_MODE, searchMode);
            trackingObject.put(ENQUIRY_POINTS, sharedPreferences);
            trackingObject.put(ENQUIRED_EMAIL, enquiredEmail);
            return trackingObject;
        }
    }

    /**
     * Metadata key typed to SharedPreferences, so a TrackingObject accepts a preferences object
     * under this key.
     */
    public static class SharedPreferencesTrackable implements TrackingMetadata<SharedPreferences> {

        private String mKey;

        public SharedPreferencesTrackable(String mKey) {
            this.mKey = mKey;
        }

        @Override
        public String getKey() {
            return mKey;
        }

        @Override
        public Class<SharedPreferences> getType() {
            return SharedPreferences.class;
        }
    }

    /**
     * The button stays disabled with the progress view shown until resetUIButtonState runs, on
     * send error or on refocus. Every field is saved first: a set-up field is read from its view,
     * and any other field's value is taken from the listener. The message is kept in
     * mMessageToSend so the success callback reports the same text that was sent.
     */
    public void sendEmail(final SentCallback callback, final long listingId, final SearchMode searchMode) {
        mEnquiryButton.setEnabled(false);
        mEnquiryProgress.setVisibility(View.VISIBLE);
        SharedPreferences.Editor edit = mSharedPreferences.edit();

        for (EnquiryField field : EnquiryField.values()) {
            String value = mEnquiryFormActionsListener.shouldSetupField(field) ?
                    field.getValue(mFormContainer) : mEnquiryFormActionsListener.getFieldValue(field, mFormContainer);
            edit.putString(field.getPreferenceName(), value);
        }
        edit.apply();

        mMessageToSend = buildMessage(searchMode);
        final String email = getEmailAddress(mFormContainer);
        final String name = EnquiryField.NAME.findView(mFormContainer).getText().toString();
        final String postCode = EnquiryField.POSTCODE.findView(mFormContainer).getText().toString();
        final String phoneNumber = EnquiryField.PHONE.findView(mFormContainer).getText().toString();
        ListingLegacyHelper.addSelectedPropertyToShortlist(mFormContainer.getContext());
        mTrackingManager.event(EmailAgentActions.BUTTON_CLICK, "contact agent", mListingType, listingId,
                Trackable.createTrackingObject(mSharedPreferences, searchMode, email));
        TrackTimeSpent.INSTANCE.trackTimeSpentForActionsInPropertyDetails(TimedEventActions.TIMED_EVENT_IN_PROPERTY_DETAIL,
                TimedEventLabels.SEND_EMAIL, pageStartTime, mTrackingManager,
                mData != null ? au.com.obtedex.feature.propertydetails.tracking.Trackable.INSTANCE.createTrackingObject(mData) : null);
        // isEmpty rules out null before equals, so the experiment event fires only when the flag
        // is on and the screen source is exactly "SEARCH_RESULT".
        if (abTestManager.getBooleanVariant("EXP_SRA") && !TextUtils.isEmpty(mScreenSource) && mScreenSource.equals("SEARCH_RESULT")) {
            mTrackingManager.event(EmailAgentActions.SR_ENQUIRY_SUBMIT_BUTTON_CLICK, null, mListingType, null, null);
        }
        sendEnquiry(callback, listingId, searchMode, email, name, postCode, phoneNumber);
    }

    /**
     * Reads through the EMAIL field's lookup in the given form rather than through the
     * mLiteEmailField member.
     */
    public String getEmailAddress(ViewGroup form) {
        final String email = EnquiryField.EMAIL.findView(form).getText().toString();
        return email;
    }

    /**
     * Sends one Enquiry built from the given values and the stored message. On success the
     * listener is told before the callback receives true; on error the callback is never invoked.
     */
    protected void sendEnquiry
            (final SentCallback callback,
             final long listingId,
             final SearchMode searchMode,
             final String email,
             final String name,
             final String postCode,
             final String phoneNumber) {
        // The lite graph's enquiry service; Retrofit calls back on the main thread.
        DomainApplication.getObjectFromGraph(LiteDomainService.class, mApplication).sendEnquiry(
                new Enquiry(listingId, name, email, phoneNumber, postCode, mMessageToSend), new CancellableCallback<Response>() {
                    @Override
                    protected void onSuccess(Response body, Response response) {
                        mEnquiryFormActionsListener.onEmailSent(listingId, email, mMessageToSend, pageStartTime);
                        callback.onSent(true);
                    }

                    @Override
                    protected void onError(RetrofitError error) {
                        // The form stays, with Send enabled again.
                        resetUIButtonState();
                        Toast.makeText(mApplication, R.string.unexpected_error_support_notified, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Hides any progress view left visible from a send that was in flight when the screen paused.
     */
    public void onResume() {
        if (!mAttached) {
            mBus.register(this);
        }
        mAttached = true;
        mEnquiryProgress.setVisibility(View.GONE);
    }

    /**
     * Clearing the disposables cancels any Rx work held here while leaving the container usable
     * after a later onResume.
     */
    public void onPause() {
        subscriptions.clear();
        if (mAttached) {
            mBus.unregister(this);
        }
        mAttached = false;
    }

    public void onPermissionResponse(int requestCode, String[] permissions, int[] grantResults) {

    }
}
