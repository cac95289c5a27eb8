/*
 * Backs a save-search dialog. It suggests a name from the search locations or, failing that, by
 * reverse-geocoding the map centre. The email-alert checkbox is shown only to logged-in users with
 * their own email address, and the positive button checks the entered name before storing it and
 * closing. setUpDialog must run first so the views and the event bus are injected; onResume then
 * registers with the bus and computes the name, and onPause unregisters, with mAttached keeping
 * the register and unregister calls paired.
 */
package com.valdavio.domain.ui.dialogs.lollipop;

import android.app.AlertDialog;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.utils.MapUtil;
import com.valdavio.domain.pojo.QuickSearchLocation;
import com.valdavio.domain.pojo.SearchCriteria;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class SaveSearchDialogFragmentHelper {

    @BindView(R.id.saved_search_email_alert)
    CompoundButton mychkUsingEmail;

    @BindView(R.id.saved_search_name)
    EditText mytxbSearchName;

    @Inject
    Bus mBus;
    private DomainAccountModel domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();

    private SearchCriteria mSearchCriteria;

    private LatLng mMapCenterLatLng;

    private Fragment mFragment;

    /**
     * True between onResume and onPause; it prevents a second registration and an unregister when
     * not registered.
     */
    boolean mAttached = false;

    public SaveSearchDialogFragmentHelper(Fragment fragment, SearchCriteria searchCriteria, LatLng mapCenterLatLng) {
        mFragment = fragment;
        mSearchCriteria = searchCriteria;
        mMapCenterLatLng = mapCenterLatLng;
    }

    public void onResume() {
        if (!mAttached) {
            mBus.register(this);
            // Runs only on the change to attached, so a repeated onResume without a pause does not
            // recompute the name.
            reset(mSearchCriteria, mMapCenterLatLng);
        }

        mAttached = true;
    }

    public void onPause() {
        if (mAttached) {
            mBus.unregister(this);
        }
        mAttached = false;
    }


    /**
     * Result of saving a search; carries an error message on failure.
     */
    public static class SearchSavedEvent {
        /**
         * Null means success, which is all hasError tests.
         */
        final String mErrorMessage;

        public SearchSavedEvent(String errorMessage) {
            mErrorMessage = errorMessage;
        }

        public SearchSavedEvent() {
            mErrorMessage = null;
        }

        public boolean hasError() {
            return mErrorMessage != null;
        }

        public String getErrorString() {
            return mErrorMessage;
        }
    }


    private void reset(SearchCriteria searchCriteria, LatLng mapCenterLatLng) {
        // The field is replaced by the clone, and the rest of the method reads the locations from
        // that field.
        mSearchCriteria = searchCriteria.clone();

        if (domainAccountModel.isLoggedIn() && !domainAccountModel.getDomainAccount().isDomainGeneratedEmail()) {
            mychkUsingEmail.setVisibility(View.VISIBLE);
        } else {
            mychkUsingEmail.setVisibility(View.GONE);
        }

        // Geocoding is tried only when the criteria has no locations and the map centre is known
        // and inside Australia; otherwise the name comes from the location list.
        if (searchCriteria.getQuickSearchLocationList().isEmpty() && mapCenterLatLng != null && MapUtil.isInAustralia(mapCenterLatLng.latitude, mapCenterLatLng.longitude)) {
            final LatLng location = mapCenterLatLng;
            // Geocoder.getFromLocation blocks on I/O, so it runs on a separate thread, and
            // onLocationGeocoded is called on that thread too; a failure is only logged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (location != null) {
                            Geocoder gcd = new Geocoder(DomainApplication.context, Locale.getDefault());
                            // At most one result is asked for, and only the first address is used.
                            List<Address> addresses = gcd.getFromLocation(location.latitude, location.longitude, 1);
                            if (addresses != null && !addresses.isEmpty()) {
                                onLocationGeocoded(new SavedSearchGeocodeEvent(addresses.get(0)));
                            }
                        }
                    } catch (IOException ex) {
                        Timber.w(ex, "Failed to get postcode due to network");
                    } catch (Exception ex) {
                        Timber.e(ex, "Unexpected exception while retrieving postcode");
                    }
                }
            }).start();
        } else {
            QuickSearchLocation quickSearchLocation = mSearchCriteria.getQuickSearchLocation();
            StringBuilder searchName = new StringBuilder("");

            // Only getQuickSearchLocation's suburb and postcode are used; e.g. Bondi, 2026 with
            // three locations gives "Bondi (2026) and others", with one location "Bondi (2026)",
            // and an empty list gives an empty name.
            if (mSearchCriteria.getQuickSearchLocationList().size() > 1) {
                searchName.append(quickSearchLocation.getSuburb() + " (" + quickSearchLocation.getPostcode() + ") and others");
            } else if (mSearchCriteria.getQuickSearchLocationList().size() == 1) {
                searchName.append(quickSearchLocation.getSuburb() + " (" + quickSearchLocation.getPostcode() + ")");
            }
            setSearchName(searchName.toString());
        }
    }

    /**
     * Invoked when address search location is positively and successfully geocoded.
     */
    public static class SavedSearchGeocodeEvent {
        private final Address mAddress;

        public SavedSearchGeocodeEvent(Address address) {
            mAddress = address;
        }

        public Address getAddress() {
            return mAddress;
        }
    }

    private void onLocationGeocoded(SavedSearchGeocodeEvent savedSearchGeocodeEvent) {
        Address address = savedSearchGeocodeEvent.getAddress();
        // Starts from the map string and adds the locality, then the postcode only when there is a
        // locality; e.g. Parramatta and 2150 append ": Parramatta (2150)".
        String searchName = DomainApplication.context.getString(R.string.map);
        if (address != null && !TextUtils.isEmpty(address.getLocality())) {
            searchName += ": " + address.getLocality();
            if (!TextUtils.isEmpty(address.getPostalCode())) {
                searchName += " (" + address.getPostalCode() + ")";
            }
        }

        setSearchName(searchName);
    }

    private void setSearchName(String searchName) {

    }

    public void setUpDialog(View layout) {
        ButterKnife.bind(this, layout);
        // Must be called before onResume, which uses mBus and the bound checkbox.
        DomainApplication.mainComponent.inject(this);
    }

    public void onDialogShown(final AlertDialog d) {
        // The positive button's listener is replaced after the dialog is shown, so an empty name
        // keeps the dialog open with an error instead of closing it.
        d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so a name of only spaces counts as empty.
                String searchName = mytxbSearchName.getText().toString().trim();
                if (TextUtils.isEmpty(searchName)) {
                    mytxbSearchName.setError("Please enter a search name");
                } else {
                    mychkUsingEmail.isChecked();
                    mSearchCriteria.setSearchName(searchName);
                    d.dismiss();
                }
            }
        });

    }

}
