/*
 * Opens the sellers' web pages inside the app. onCreate injects the fields, shows a web content
 * layout with an up arrow, and loads the injected root address in the WebView; the up arrow
 * finishes the activity.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceClaimedPropertyAddress;
import com.valdavio.domain.data.api.VendorWebUrl;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.rest.VendorService;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Where a seller looks up their property: the sellers' web pages, opened at their root address.
 */
public class VendorSearchActivity extends AppCompatActivity {

    /**
     * Qualified with VendorWebUrl, so the value comes from that binding and not from any other
     * String.
     */
    @Inject
    @VendorWebUrl
    String VENDOR_ROOT_URL;

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    VendorService mVendorService;

    @Inject
    FeedPreferenceManager mFeedPreferenceManager;

    @Inject
    AdapterApiService mAdapterApiService;

    @Inject
    Gson mGson;

    @Inject
    @PreferenceClaimedPropertyAddress
    StringPreference mClaimedPropertyAddress;

    @Inject
    LongPreference mClaimedPropertyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before loadUrl, since the root address is only set by injection.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_content);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        WebView webView = findViewById(R.id.web_content);
        // With a WebViewClient set, links tapped in the page load in this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // Scripts in the loaded pages are allowed to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(VENDOR_ROOT_URL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up simply finishes the activity, leaving the web page behind.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
