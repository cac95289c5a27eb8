package com.valdavio.domain.search.ui.listings;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.lite.pojo.adapter.PhoneNumber;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.search.pojo.SearchResultEntry;

import java.util.List;

/**
 * Handles the call and email buttons of a search result card: it finds the agent's phone number
 * or email address among the listing's advertiser contacts.
 */
public class CallEmailToAgentListener {

    private final AdapterApiService mAdapterApiService;

    public CallEmailToAgentListener(AdapterApiService adapterApiService) {
        mAdapterApiService = adapterApiService;
    }

    /**
     * Hands the first phone number of the listing's contacts to the listener, or tells it that
     * there is none.
     */
    public void onCallClick(SearchResultEntry entry, CallListener listener) {
        for (AdvertiserContact contact : contactsOf(entry)) {
            List<PhoneNumber> numbers = contact.getPhoneNumbers();
            if (numbers != null) {
                for (PhoneNumber number : numbers) {
                    if (number != null && number.getNumber() != null && !number.getNumber().isEmpty()) {
                        listener.onCallSuccess(number.getNumber());
                        return;
                    }
                }
            }
        }
        listener.onCallFailed();
    }

    /**
     * Opens an email to the first contact of the listing that has an address, about the listing.
     */
    public void onEmailClick(AppCompatActivity activity, SearchResultEntry entry) {
        for (AdvertiserContact contact : contactsOf(entry)) {
            String email = contact.getEmailAddress();
            if (email != null && !email.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
                if (entry.getAddress() != null) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, entry.getAddress());
                }
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }

    /**
     * The lookups run at once on the caller's thread, so there is nothing outstanding to stop when
     * the card is detached.
     */
    public void cancel() {
    }

    private static List<AdvertiserContact> contactsOf(SearchResultEntry entry) {
        Advertiser advertiser = entry.getAdvertiser();
        List<AdvertiserContact> contacts = advertiser != null ? advertiser.getAdvertiserContactList() : null;
        return contacts != null ? contacts : java.util.Collections.<AdvertiserContact>emptyList();
    }
}
