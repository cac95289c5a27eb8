/*
 * Drives the full enquiry form on top of the lite form helper: it takes over the email field with
 * an account-aware autocomplete view and prefills empty name and postcode fields. Prefill starts
 * when the base form sets up a field or when a field gains focus, and is gated by the permission
 * manager. The postcode comes from the last known device location, geocoded on a background
 * executor and handed back as a GeocodeEvent on the shared bus. The name comes from the signed-in
 * account first, then from the device owner's contacts profile. Validation, sending and history
 * saving extend the base flow with email-specific steps.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import au.com.obtedex.AccountsAutoCompleteTextView;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.adjust.sdk.criteo.AdjustCriteo;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.enquiry.EnquiryField;
import com.valdavio.domain.lite.enquiry.EnquiryFormActionsListener;
import com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.util.CollectionUtils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class EnquiryFormHelper extends LiteEnquiryFormHelper implements EnquiryFormActionsListener {
    /**
     * Fields this class handles itself instead of the base form: shouldSetupField makes base setup
     * skip them, and getFieldValue reads them from mEmailField.
     */
    private static final List<EnquiryField> OVERRIDDEN_FIELDS = Arrays.asList(EnquiryField.EMAIL);
    @Inject @Named("PREFERENCES_GLOBAL") SharedPreferences mSharedPreferences;
    @Inject GoogleApiClient mGoogleLocationApiClient;
    @Inject BooleanPreference mShowInitialEnquiryLogin;
    @Inject EnquiryHistoryManager mEnquiryHistoryManager;
    @Inject BackgroundWorkExecutorManager mBackgroundWorkExecutorManager;
    @Inject PermissionsManager mPermissionsManager;
    @Inject StringSetPreference mLoginAccounts;
    @Inject Boolean mAnonymousUserEnabled;
    @Inject AbTestManager mAbTestManager;
    @Inject BooleanPreference isUserInEU;

    /**
     * Account model taken from the shared models component in the constructor; setupFields and
     * populateFromAccount read its login state and account.
     */
    DomainAccountModel domainAccountModel;

    /**
     * Autocomplete email view looked up in the form container; it stands in for the base form's
     * handling of the EMAIL field.
     */
    private AccountsAutoCompleteTextView mEmailField;

    public EnquiryFormHelper(DomainApplication application, ViewGroup formContainer, ListingType listingType,
            Fragment fragment, PropertyDetails property) {
        super(formContainer, listingType, fragment, property);
        this.domainAccountModel= DIComponents.INSTANCE.getModelsComponent().accountModel();
        mEmailField = (AccountsAutoCompleteTextView) formContainer.findViewById(R.id.enquiry_field_email_edittext);
        // Injection runs after the super constructor, so none of this class's injected fields are
        // set while the base constructor runs; the listener is registered only after injection, so
        // its callbacks can use them.
        DomainApplication.mainComponent.inject(this);
        setEnquiryFormActionsListener(this);
    }

    /**
     * Does nothing unless location permission is already granted, and never prompts. It registers
     * a one-shot connection callback and then connects; once connected, the lookup moves to the
     * low-priority executor so the location and geocoder calls stay off the calling thread.
     */
    public void populateLocation() {
        if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.LOCATION)) {
            mGoogleLocationApiClient.registerConnectionCallbacks(
                    new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle connectionHint) {
                            // Unregistering here makes this callback run only for this connection,
                            // so it does not fire again on a later connect.
                            mGoogleLocationApiClient.unregisterConnectionCallbacks(this);
                            mBackgroundWorkExecutorManager.getLowPriorityExecutor()
                                    .execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Location lastLocation =
                                                        LocationServices.FusedLocationApi.getLastLocation(
                                                                mGoogleLocationApiClient);
                                                // With no last known location available the result
                                                // is null and the postcode is simply left as it is.
                                                if (lastLocation != null) {
                                                    geocodeLocation(lastLocation);
                                                }
                                            } catch (Exception e) {
                                                Timber.e(e, "Unexpected exception while retrieving "
                                                        + "postcode");
                                            } finally {
                                                // The client is disconnected whether the lookup
                                                // succeeded or threw, so each populateLocation call
                                                // does its own connect and disconnect.
                                                mGoogleLocationApiClient.disconnect();
                                            }
                                        }

                                        private void geocodeLocation(Location lastLocation) {
                                            try {
                                                Geocoder geocoder = new Geocoder(DomainApplication.context, Locale.getDefault());
                                                // Asks for at most one address, and only the first
                                                // is posted; an empty result posts nothing.
                                                List<Address> addresses = geocoder.getFromLocation(lastLocation.getLatitude(),
                                                        lastLocation.getLongitude(), 1);
                                                if (CollectionUtils.isNotEmpty(addresses)) {
                                                    // The address is handed over on the bus instead of
                                                    // being written to the view here, because this runs
                                                    // on a background thread; onGeocodeComplete receives
                                                    // it.
                                                    mBus.post(new GeocodeEvent(CollectionUtils.getFirst(
                                                            addresses)));
                                                }
                                            } catch (IOException e) {
                                                // Ignore geocode failures
                                                Timber.w(e, "Failed to get postcode due to network");
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                        }
                    });
            mGoogleLocationApiClient.connect();
        }
    }

    @Override protected void setupFields() {
        // Email suggestions are built from stored preferences, saved login accounts and the
        // account model. The email view is configured here, before base setup, because
        // shouldSetupField stops the base from setting up EMAIL.
        List<String> emails = DomainUtils.getEmailsFromPreferences(mSharedPreferences, mLoginAccounts,domainAccountModel);
        mEmailField.setEmailOptions(emails, true);
        mEmailField.setParentFragment(mFragment);
        super.setupFields();
    }

    @Override public boolean shouldSetupField(EnquiryField enquiryField) {
        return !OVERRIDDEN_FIELDS.contains(enquiryField);
    }

    /**
     * Called during base field setup. An empty postcode starts the location lookup, which only
     * proceeds if permission is already granted, and an empty name starts account and profile
     * prefill. Fields that already hold text are left alone.
     */
    @Override public void onFieldSetup(EnquiryField enquiryField, TextView formField) {
        if (enquiryField.equals(EnquiryField.POSTCODE) && TextUtils.isEmpty(formField.getText())) {
            populateLocation();
        } else if (enquiryField.equals(EnquiryField.NAME) && TextUtils.isEmpty(formField.getText())) {
            populateEmailNameAutoComplete();
        }
    }

    /**
     * On focus, an empty name or postcode field asks for the matching permission, which may prompt
     * the user. Prefill runs only when permission is granted; on denial the field stays empty.
     */
    @Override public void onFieldHasFocus(EnquiryField enquiryField, View view) {
        switch (enquiryField) {
            case NAME:
                if (TextUtils.isEmpty(((TextView) view).getText())) {
                    mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.READ_CONTACTS,
                            mFragment, view, new PermissionsManager.PermissionRequestCallback() {
                                @Override public void onPermissionGranted(
                                        PermissionsManager.PermissionRequest permissionRequest) {
                                    populateEmailNameAutoComplete();
                                }

                                @Override public void onPermissionDenied(
                                        PermissionsManager.PermissionRequest permissionRequest) {
                                }
                            });
                }
                break;
            case POSTCODE:
                if (TextUtils.isEmpty(((TextView) view).getText())) {
                    mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.LOCATION,
                            mFragment, view, new PermissionsManager.PermissionRequestCallback() {
                                @Override public void onPermissionGranted(
                                        PermissionsManager.PermissionRequest permissionRequest) {
                                    populateLocation();
                                }

                                @Override public void onPermissionDenied(
                                        PermissionsManager.PermissionRequest permissionRequest) {
                                }
                            });
                }

            default:
                break;
        }
    }

    /**
     * Account data is tried first. The contacts profile is queried only if the email or name is
     * still empty and contacts permission is already granted.
     */
    private void populateEmailNameAutoComplete() {
        populateFromAccount();
        if (TextUtils.isEmpty(mEmailField.getText()) || TextUtils.isEmpty(mNameField.getText())) {
            if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.READ_CONTACTS)) {
                populateFromProfile();
            }
        }
    }

    @SuppressWarnings("MissingPermission")
    private void populateFromAccount(){
        // Only the name is taken from a logged-in account, and only into an empty name field, so
        // text already typed is kept.
        if(domainAccountModel.isLoggedIn()){
            DomainAccount account= domainAccountModel.getDomainAccount();
            if (TextUtils.isEmpty(mNameField.getText())) {
                mNameField.setText(account.getFullName());
            }
        }
    }

    @SuppressWarnings("MissingPermission")
    private void populateFromProfile() {
        // Loads the device owner's contacts-profile data rows, primary rows first, through the
        // fragment's loader manager. The query runs in the background and the rows arrive in
        // onLoadFinished.
        final LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks =
                new LoaderManager.LoaderCallbacks<Cursor>() {
                    @Override
                    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
                        return new CursorLoader(mApplication,
                                Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI,
                                        ContactsContract.Contacts.Data.CONTENT_DIRECTORY),
                                ProfileQuery.PROJECTION, null, null,
                                ContactsContract.Contacts.Data.IS_PRIMARY + " DESC") {
                            @Override
                            public Cursor loadInBackground() {
                                // Any failure, including a SecurityException even though
                                // permission was granted, is logged and becomes a null cursor,
                                // which onLoadFinished skips.
                                try {
                                    return super.loadInBackground();
                                } catch (SecurityException e) {
                                    Timber.w(e, "Failed to load user profile. Even though permission has "
                                            + "been granted.");
                                } catch (Exception e) {
                                    Timber.e(e, "Failed to load user profile.");
                                }
                                return null;
                            }
                        };
                    }

                    @Override
                    public void onLoadFinished(Loader<Cursor> objectLoader, Cursor cursor) {
                        if (cursor != null) {
                            cursor.moveToFirst();
                            // Scans rows until both email and name hold text or the rows run out.
                            // Only the name is written here: the first non-empty display name
                            // fills an empty name field and clears its error.
                            while (!cursor.isAfterLast() &&
                                    (TextUtils.isEmpty(mEmailField.getText()) || TextUtils.isEmpty(
                                            mNameField.getText()))) {
                                String name = cursor.getString(ProfileQuery.DISPLAY_NAME);
                                if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(
                                                    mNameField.getText())) {
                                        mNameField.setText(name);
                                        mNameField.setError(null);

                                }
                                cursor.moveToNext();
                            }
                        }
                    }

                    @Override
                    public void onLoaderReset(Loader<Cursor> objectLoader) {
                    }
                };
        // Loader id 100: initLoader reuses an existing loader with this id on the fragment's
        // loader manager instead of starting a fresh query.
        mFragment.getLoaderManager().initLoader(100, null, loaderCallbacks);
    }

    @Override public void onPermissionResponse(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are passed only to the email view.
        mEmailField.onPermissionResponse(requestCode, permissions, grantResults);
    }

    @Override
    public boolean validateForm(boolean shouldSend) {
        // Base validation runs first so that its field errors are shown; the email check can then
        // only turn the result to false. Example: the base returns true but the email is invalid,
        // so the email error is set and false is returned.
        boolean isValid = super.validateForm(shouldSend);

        Context context = mFormContainer.getContext();

        if (!mEmailField.isEmailValid()) {
            mEmailField.setError(
                    context.getString(EnquiryField.EMAIL.getErrorMessage()));
            isValid = false;
        }
        return isValid;
    }

    @Override
    public String getEmailAddress(ViewGroup formContainer) {
        // Ignores the container argument and reads the overriding email view.
        return mEmailField.getText().toString();
    }

    @Override
    public void sendEmail(SentCallback callback, long propertyId, SearchMode searchMode) {
        // The base send runs first; the Criteo step below uses whatever text the email field holds
        // once that call returns.
        super.sendEmail(callback, propertyId, searchMode);

        // Use this email to update the event and send to Criteo
        AdjustCriteo.injectHashedEmailIntoCriteoEvents(DomainUtils.convertToCriteoHashedEmail(mEmailField.getText()));
    }

    @Override
    public void clearAllFocus() {
        // The email view is handled outside the base form's fields, so it is cleared separately.
        super.clearAllFocus();
        mEmailField.clearFocus();
    }

    /**
     * Bus handler for addresses posted by populateLocation. It fills the postcode only if the
     * field exists and is still empty, so a value the user typed in the meantime is kept; setText
     * goes through View.post so that it runs on the view's UI thread.
     */
    @Subscribe
    public void onGeocodeComplete(final GeocodeEvent geocodeEvent) {
        if (geocodeEvent.getAddress() != null &&
                mPostCodeField != null && TextUtils.isEmpty(mPostCodeField.getText().toString())) {
            mPostCodeField.post(new Runnable() {
                @Override
                public void run() {
                    mPostCodeField.setText(geocodeEvent.getAddress().getPostalCode());
                }
            });
        }
    }

    @Override
    public void onEmailSent(long enquiryId, String propertyId, String emailAddress, long sentTime) {
        // Records the enquiry id together with the base form's message text.
        mEnquiryHistoryManager.saveToHistory(enquiryId, mMessageToSend);
    }

    @Override
    public String getFieldValue(EnquiryField field, ViewGroup fieldParent) {
        // Only EMAIL has an override and is read from mEmailField; every other field falls through
        // to field.getValue on its parent.
        if (OVERRIDDEN_FIELDS.contains(field)) {
            switch (field) {
                case EMAIL:
                    return mEmailField.getText().toString();
            }
        }
        return field.getValue(fieldParent);
    }

    /**
     * Bus payload that carries one geocoded address from the background lookup to
     * onGeocodeComplete.
     */
    public static class GeocodeEvent {
        Address mAddress;

        public GeocodeEvent(Address address) {
            this.mAddress = address;
        }

        public Address getAddress() {
            return mAddress;
        }
    }

    /**
     * Projection for the profile query. The int constants are column positions in PROJECTION, so
     * reordering the array means updating them too.
     */
    private interface ProfileQuery {
        String[] PROJECTION =
                {ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.Contacts.Data.IS_PRIMARY,
                        "display_name"};

        int ADDRESS = 0;
        int IS_PRIMARY = 1;
        int DISPLAY_NAME = 2;
    }

    public boolean isUserInEU(){
        // Reads the stored preference on every call; the value is not cached.
        return isUserInEU.get();
    }
}
