/*
 * Sets up the QR code search screen with an Up arrow, and chooses its message once in onCreate
 * from the device's camera feature.
 */
package com.valdavio.domain.ui.search.barcode;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.domain.R;

/**
 * The QR code search from the More menu. It needs a camera; on a device without one it says so.
 */
public class BarcodeCaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_capture);
        setTitle(R.string.qr_code_search);
        // The support action bar is null when the theme has none, so the Up arrow is only enabled
        // when a bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // FEATURE_CAMERA_ANY counts front, back or external cameras, so a device with only a front
        // camera still gets the prompt.
        boolean hasCamera = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        ((TextView) findViewById(R.id.barcode_capture_message))
                .setText(hasCamera ? R.string.barcode_capture_prompt : R.string.barcode_capture_no_camera);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the Up arrow enabled in onCreate; finishing returns to the screen below. Any
        // other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
