/*
 * The constructor looks up each required view in the inflated source by id, casts it to the
 * field's type and stores it on the target fragment. Seven of those views also get a click
 * listener that forwards to a fragment method, and each of them is kept in a private view field so
 * unbind can reach it again. unbind clears every view field on the fragment, removes the seven
 * listeners, then drops target.
 */
package com.valdavio.domain.ui.weldarix;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import au.com.obtedex.AccountsAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

/**
 * Binds WeldarixFragment's views and click handlers from an inflated layout, and clears them in
 * unbind. unbind may be called only once per instance.
 */
public class WeldarixFragment_ViewBinding<T extends WeldarixFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value as the cleared marker.
     */
    protected T target;

    private View view2131886831;

    private View view2131886832;

    private View view2131886829;

    private View view2131886838;

    private View view2131886840;

    private View view2131886688;

    private View view2131886830;

    public WeldarixFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that gets a listener, so it is copied into its own field before the
        // next lookup.
        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTextView'", TextView.class);
        target.mTitleIcon = Utils.findRequiredViewAsType(source, R.id.title_icon, "field 'mTitleIcon'", ImageView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.weldarix_progress, "field 'mProgress'", ProgressBar.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.mDateTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mDateTime'", TextView.class);
        // mTitleContainer is looked up without a cast, so any View type fits.
        target.mTitleContainer = Utils.findRequiredView(source, R.id.weldarix_title_container, "field 'mTitleContainer'");
        target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'usernameTextView'", TextView.class);
        target.mProfilePicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'mProfilePicture'", ImageView.class);
        target.mEtaTimeTextView = Utils.findRequiredViewAsType(source, R.id.eta_time, "field 'mEtaTimeTextView'", TextView.class);
        target.mEtaDistanceTextView = Utils.findRequiredViewAsType(source, R.id.eta_distance, "field 'mEtaDistanceTextView'", TextView.class);
        // The description names both the field and the click method, since this one view serves
        // both.
        view = Utils.findRequiredView(source, R.id.debug_manual_checkin, "field 'mDebugManualCheckin' and method 'onDebugManualCheckinClick'");
        // castView checks the type separately because the same lookup also feeds the listener
        // below.
        target.mDebugManualCheckin = Utils.castView(view, R.id.debug_manual_checkin, "field 'mDebugManualCheckin'", Button.class);
        // Kept only so unbind can remove the listener.
        view2131886831 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the
        // view's thread has run, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is captured final here, so the listener keeps calling this fragment until
                // unbind removes it.
                target.onDebugManualCheckinClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.debug_manual_nearby, "field 'mDebugManualNearby' and method 'onDebugManualNearbyClick'");
        target.mDebugManualNearby = Utils.castView(view, R.id.debug_manual_nearby, "field 'mDebugManualNearby'", Button.class);
        view2131886832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDebugManualNearbyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activate_bluetooth, "field 'mBluetoothBtn' and method 'onActivateBluetoothClick'");
        target.mBluetoothBtn = Utils.castView(view, R.id.activate_bluetooth, "field 'mBluetoothBtn'", Button.class);
        view2131886829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActivateBluetoothClick();
            }
        });
        target.mWeldarixRegistrationScreen = Utils.findRequiredView(source, R.id.weldarix_registration, "field 'mWeldarixRegistrationScreen'");
        target.mWeldarixRegistrationName = Utils.findRequiredViewAsType(source, R.id.weldarix_name, "field 'mWeldarixRegistrationName'", EditText.class);
        target.mWeldarixPhoneEditText = Utils.findRequiredViewAsType(source, R.id.weldarix_phone, "field 'mWeldarixPhoneEditText'", EditText.class);
        target.mEmailAccountsAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.weldarix_email_autocomplete, "field 'mEmailAccountsAutoCompleteTextView'", AccountsAutoCompleteTextView.class);
        target.mRegisterProgress = Utils.findRequiredView(source, R.id.register_progress, "field 'mRegisterProgress'");
        view = Utils.findRequiredView(source, R.id.weldarix_registration_ok, "field 'mRegisterButton' and method 'onWeldarixOk'");
        // Stored as a plain View with no cast, so the layout may use any view type for this id.
        target.mRegisterButton = view;
        view2131886838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWeldarixOk();
            }
        });
        target.mRegistrationTitle = Utils.findRequiredViewAsType(source, R.id.weldarix_registration_title, "field 'mRegistrationTitle'", TextView.class);
        target.mQRCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQRCode'", ImageView.class);
        // No fragment field takes this view; its only reference is view2131886840, which exists
        // for unbind.
        view = Utils.findRequiredView(source, R.id.privacy_link, "method 'onShowPrivacy'");
        view2131886840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.dismiss, "method 'dismissBackground'");
        view2131886688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissBackground();
            }
        });
        view = Utils.findRequiredView(source, R.id.done_btn, "method 'onDoneClick'");
        view2131886830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, fragment code that reads these fields sees null, so it must not touch them
        // once unbind has run.
        target.mTitleTextView = null;
        target.mTitleIcon = null;
        target.mProgress = null;
        target.mSubTitle = null;
        target.mAddress = null;
        target.mDateTime = null;
        target.mTitleContainer = null;
        target.usernameTextView = null;
        target.mProfilePicture = null;
        target.mEtaTimeTextView = null;
        target.mEtaDistanceTextView = null;
        target.mDebugManualCheckin = null;
        target.mDebugManualNearby = null;
        target.mBluetoothBtn = null;
        target.mWeldarixRegistrationScreen = null;
        target.mWeldarixRegistrationName = null;
        target.mWeldarixPhoneEditText = null;
        target.mEmailAccountsAutoCompleteTextView = null;
        target.mRegisterProgress = null;
        target.mRegisterButton = null;
        target.mRegistrationTitle = null;
        target.mQRCode = null;

        // The listeners are removed through the saved views because the fragment fields were
        // nulled above, and three of these views have no fragment field at all.
        view2131886831.setOnClickListener(null);
        view2131886831 = null;
        view2131886832.setOnClickListener(null);
        view2131886832 = null;
        view2131886829.setOnClickListener(null);
        view2131886829 = null;
        view2131886838.setOnClickListener(null);
        view2131886838 = null;
        view2131886840.setOnClickListener(null);
        view2131886840 = null;
        view2131886688.setOnClickListener(null);
        view2131886688 = null;
        view2131886830.setOnClickListener(null);
        view2131886830 = null;

        // Set last, so the check at the top sees it only after every step above has finished.
        this.target = null;
    }
}
