/*
 * Builds the broker call-back form. onCreate fills the members from the app's graph, and
 * onCreateView pre-fills name, phone and email choices from the signed-in account, the global
 * preferences and the account model. onCreateView also wires Send and the disclaimer to their
 * listeners. isFormValid checks the three fields against the same binding and marks each bad field
 * with its own error.
 */
package com.valdavio.domain.ui.postenquiry;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import au.com.obtedex.feature.home.DIComponents;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.databinding.FragmentPostEnquiryCallbackBinding;
import com.valdavio.domain.features.PreferenceLoginAccounts;
import com.valdavio.domain.lite.enquiry.EnquiryField;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.TrackingManager;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The form that asks the home-loan broker to call back after an enquiry: name, email and phone,
 * filled from the account and the enquiry form's last values; Send (PostEnquirySendListener) sends
 * it, the disclaimer link shows the disclaimer.
 */
public class PostEnquiryCallbackFragment extends Fragment {

    @Inject
    AccountMgr mAccountManager;

    @Inject
    TrackingManager mTrackingManager;

    @Inject
    AdapterApiService mAdapterApiService;

    /**
     * This holds the enquiry form's last values, which EnquiryField reads by key, and is also one
     * source of the email choices.
     */
    @Inject
    @Named("PREFERENCES_GLOBAL")
    SharedPreferences mEnquiryPreferences;

    /**
     * These are the login accounts offered, together with the preferences and the account model,
     * as email choices.
     */
    @Inject
    @PreferenceLoginAccounts
    StringSetPreference mLoginAccounts;

    /**
     * The extras become the fragment's arguments, which the fragment manager keeps when it
     * recreates the fragment.
     */
    public static PostEnquiryCallbackFragment newInstance(Bundle extras) {
        PostEnquiryCallbackFragment fragment = new PostEnquiryCallbackFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onCreateView, which reads mAccountManager and the
        // preferences.
        DomainApplication.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPostEnquiryCallbackBinding binding = FragmentPostEnquiryCallbackBinding.inflate(inflater, container, false);
        // The account is set only when signed in; otherwise the binding's account variable stays
        // unset.
        if (mAccountManager.isLoggedin()) {
            binding.setAccount(mAccountManager.getAccount());
        }
        binding.setName(EnquiryField.NAME.get(mEnquiryPreferences));
        binding.setPhone(EnquiryField.PHONE.get(mEnquiryPreferences));
        // The email field gets the addresses gathered from preferences, login accounts and the
        // account model as choices.
        binding.emailAddress.setEmailOptions(DomainUtils.getEmailsFromPreferences(mEnquiryPreferences, mLoginAccounts,
                DIComponents.INSTANCE.getModelsComponent().accountModel()), true);
        // The email field is told its parent fragment.
        binding.emailAddress.setParentFragment(this);
        binding.submitRequestCallback.setOnClickListener(new PostEnquirySendListener(this, binding));
        binding.callbackDisclaimer.setOnClickListener(new PostEnquiryDisclaimerListener(this));
        // This applies the bound name, phone and account now, so the fields are filled before the
        // view is returned instead of on the next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * A name, a well-formed email and a phone number to call are needed; each missing one shows its
     * error on its field.
     */
    boolean isFormValid(FragmentPostEnquiryCallbackBinding binding) {
        // Errors from an earlier check are cleared first, so a field that is now correct does not
        // keep its old message.
        boolean valid = true;
        binding.firstNameContainer.setError(null);
        binding.senderPhoneContainer.setError(null);
        binding.emailAddress.setError(null);
        // Trimming makes a name of only spaces count as empty. No check returns early, so all bad
        // fields show their errors at once: for example, a blank name and the phone "abc" mark
        // both fields and return false.
        if (TextUtils.isEmpty(binding.firstName.getText().toString().trim())) {
            binding.firstNameContainer.setError(getString(EnquiryField.NAME.getErrorMessage()));
            valid = false;
        }
        if (!binding.emailAddress.isEmailValid()) {
            binding.emailAddress.setError(getString(EnquiryField.EMAIL.getErrorMessage()));
            valid = false;
        }
        String phone = binding.senderPhone.getText().toString().trim();
        // An empty phone is rejected before the pattern is tried, and anything Patterns.PHONE does
        // not fully match is rejected too.
        if (phone.isEmpty() || !Patterns.PHONE.matcher(phone).matches()) {
            binding.senderPhoneContainer.setError(getString(EnquiryField.PHONE.getErrorMessage()));
            valid = false;
        }
        return valid;
    }
}
