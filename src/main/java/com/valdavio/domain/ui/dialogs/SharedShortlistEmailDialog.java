/*
 * Dialog that emails a list of ad ids, collecting the sender's name and address and the
 * recipient's address in a form. onCreateDialog injects dependencies, shows the fields, prefills
 * the sender from a logged-in account and, if contact access is already granted, attaches a
 * contacts adapter to the recipient field; otherwise focusing that field asks for the permission,
 * and a grant attaches the adapter then. The main button validates all three fields and posts the
 * request with the ids given to newInstance, keeping the callback so onPause and onDetach can
 * cancel it.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.io.CancellableCallback;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.pojo.EmailShortlistPostBody;
import com.valdavio.domain.rest.DomainService;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.SharedShortlistEmailActions;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SharedShortlistEmailDialog extends CallToActionDialog implements CallToActionDialog.CallToActionDialogInterface {

    /**
     * Arguments key for the ad id list: newInstance writes it and the send reads it back, so the
     * ids survive fragment recreation along with the arguments bundle.
     */
    private static final String EXTRA_ADS_ID = "extra_ad_list";

    @BindView(R.id.dialog_from_edittext)
    EditText mFromEditText;

    @BindView(R.id.dialog_from_email_edittext)
    EditText mFromEmailEditText;

    @BindView(R.id.dialog_to_email_edittext)
    AutoCompleteTextView mToEmailAddressEditText;

    @Inject
    DomainService mDomainService;

    @Inject
    PermissionsManager mPermissionsManager;

    /**
     * Replaced on each valid send; it stays null until then, which the cancel checks allow for.
     */
    private CancellableCallback<Response> mCallback;

    private ContactsCursorAdapter mContactsAdapter;

    /**
     * Use this rather than the constructor so the ad ids land in the arguments; onMainActionClick
     * reads them through getArguments() and depends on them being there.
     */
    public static SharedShortlistEmailDialog newInstance(ArrayList<String> adIds) {
        SharedShortlistEmailDialog fragment = new SharedShortlistEmailDialog();
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_ADS_ID, adIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Injection fills mPermissionsManager and mDomainService, so it has to run before the
        // permission check below.
        DomainApplication.inject(this);
        setDialogActionsListener(this);
        mToEmailAddressEditText.setVisibility(View.VISIBLE);
        mFromEditText.setVisibility(View.VISIBLE);
        mFromEmailEditText.setVisibility(View.VISIBLE);
        mDismissTouchArea.setVisibility(View.GONE);
        // Prefill only for a logged-in account whose email isn't flagged as domain-generated;
        // otherwise both sender fields start empty.
        if (mAccountMgr.isLoggedin() && !mAccountMgr.isDomainGeneratedEmail()) {
            // set your own email
            mFromEmailEditText.setText(mAccountMgr.getAccount().getEmail());
            mFromEditText.setText(mAccountMgr.getAccount().getGivenName());
        }

        if (mPermissionsManager.isGranted(PermissionsManager.PermissionRequest.READ_CONTACTS)) {
            //contact permission already obtained, setup your address pre populations
            populateAutocomplete();
        }

        return dialog;
    }

    @OnFocusChange(R.id.dialog_to_email_edittext)
    public void onToEmailFocus(boolean focused) {
        // Only gaining focus triggers the check; losing focus is ignored, so moving away from the
        // field never prompts.
        if (!focused) return;
        mPermissionsManager.checkPermission(PermissionsManager.PermissionRequest.READ_CONTACTS,
                this, mToEmailAddressEditText);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant attaches the contacts adapter; a denial leaves the recipient field without
        // suggestions.
        if (mPermissionsManager.isGranted(
                PermissionsManager.PermissionRequest.READ_CONTACTS,
                requestCode, grantResults)) {
            populateAutocomplete();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void populateAutocomplete() {

        // The adapter starts with no cursor; CursorAdapter's filter fills it from
        // runQueryOnBackgroundThread as the user types, and autoRequery true makes it requery when
        // the contacts data changes.
        ContactsCursorAdapter adapter = new ContactsCursorAdapter(getActivity(), null, true);
        mContactsAdapter = adapter;

        mToEmailAddressEditText.setAdapter(adapter);
    }

    @Override
    protected int getDescriptionResource() {
        return R.string.dialog_shared_shortlist_email_description;
    }

    @Override
    protected Action getTrackShownEvent() {
        return SharedShortlistEmailActions.SHOWN;
    }

    @Override
    protected Action getTrackDismissEvent() {
        return SharedShortlistEmailActions.DISMISS;
    }


    @Override
    public int getImageResource() {
        return R.drawable.dialog_shared_shortlist_demo;
    }

    @Override
    public int getButtonResource() {
        return R.string.send_email;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.email_shortlist_form;
    }

    private boolean isFormValid() {

        // Each check runs even after an earlier one fails, so every bad field shows its error at
        // once; isValid only ever moves from true to false. An empty recipient gives false after
        // the first call, and the later calls keep it false.
        boolean isValid = true;

        isValid = validateEmail(isValid, mToEmailAddressEditText);

        isValid = validateEmail(isValid, mFromEmailEditText);

        if (TextUtils.isEmpty(mFromEditText.getText().toString())) {
            mFromEditText.setError(getString(R.string.input_required));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Returns the incoming isValid unchanged for a matching address, or false after setting an
     * error: input required for empty text, invalid email for text such as "user@" that
     * Patterns.EMAIL_ADDRESS rejects.
     */
    private boolean validateEmail(boolean isValid, EditText mToEmailAddressEditText) {
        if (TextUtils.isEmpty(mToEmailAddressEditText.getText().toString())) {
            mToEmailAddressEditText.setError(getString(R.string.input_required));
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mToEmailAddressEditText.getText().toString()).matches()) {
            mToEmailAddressEditText.setError(getString(R.string.login_email_invalid));
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onMainActionClick() {
        // An invalid form sends nothing and tracks no SEND event; the field errors set during
        // validation are the only feedback.
        if (isFormValid()) {
            mTrackingManager.event(SharedShortlistEmailActions.SEND);
            mCallback = new CancellableCallback<Response>() {
                @Override
                protected void onSuccess(Response data, Response response) {
                    Toast.makeText(getActivity(), R.string.emailSuccessful, Toast.LENGTH_LONG).show();
                    dismiss();
                }

                @Override
                protected void onError(RetrofitError error) {
                    // Network failures get a retry message; any other kind, such as an HTTP error
                    // status, gets the generic failure message.
                    if (error.getKind() == RetrofitError.Kind.NETWORK) {
                        Toast.makeText(getActivity(), R.string.no_network_retry, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), R.string.emailUnsuccessful, Toast.LENGTH_LONG).show();
                    }
                }
            };
            // Body arguments run sender email, recipient email, sender name, then the ad ids from
            // the arguments bundle.
            mDomainService.emailShortlist(
                    new EmailShortlistPostBody(mFromEmailEditText.getText().toString(),
                            mToEmailAddressEditText.getText().toString(),
                            mFromEditText.getText().toString(),
                            getArguments().getStringArrayList(EXTRA_ADS_ID)), mCallback);
        }
    }

    @Override
    public void onSecondaryActionClick() {

    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onPermanentDismiss() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a send still in flight when the dialog pauses; the null check covers a dialog
        // that never sent.
        if (mCallback != null) {
            mCallback.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the last contacts cursor and drops its observer.
        if (mContactsAdapter != null) {
            mContactsAdapter.changeCursor(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mCallback != null) {
            mCallback.cancel();
        }
    }

    /**
     * The order of PROJECTION fixes the indices below: NAME 1 is DISPLAY_NAME and ADDRESS 2 is
     * Email.DATA, so reordering the array changes what bindView and convertToString read.
     */
    private interface ProfileQuery {
        String[] PROJECTION = {
                ContactsContract.CommonDataKinds.Email._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.Contacts.Entity.CONTACT_ID,
        };

        int ID = 0;
        int NAME = 1;
        int ADDRESS = 2;
    }

    /**
     * Created once per inflated row in newView and kept as the row's tag, so bindView reaches the
     * two TextViews without searching again.
     */
    class ContactViewHolder {
        @BindView(R.id.contact_name)
        TextView mContactName;

        @BindView(R.id.contact_email)
        TextView mContactEmail;

        public ContactViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ContactsCursorAdapter extends CursorAdapter {

        public ContactsCursorAdapter(Context context, Cursor c, boolean autoRequery) {
            super(context, c, autoRequery);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.list_item_contact_autocomplete, parent, false);
            view.setTag(new ContactViewHolder(view));
            return view;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            // The email column is looked up by name, while the display name is read by its fixed
            // PROJECTION index.
            int emailIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
            String name = cursor.getString(ProfileQuery.NAME);
            String emailAddress = cursor.getString(emailIndex);
            ContactViewHolder holder = (ContactViewHolder) view.getTag();
            holder.mContactName.setText(name);
            holder.mContactEmail.setText(emailAddress);
        }

        @Override
        public String convertToString(Cursor cursor) {
            return cursor.getString(ProfileQuery.ADDRESS);
        }

        @Override
        public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
            Cursor cursor = null;
            // A null constraint returns a null cursor, so the dropdown shows no rows.
            if (constraint != null) {
                String filter = ContactsContract.CommonDataKinds.Email.DATA + " LIKE ? OR "
                        + ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?";
                // Both placeholders get the same substring pattern: typing "sam" binds "%sam%" to
                // each, matching contacts whose email or name contains it.
                String[] selectionArgs = new String[]{
                        '%' + constraint.toString() + '%',
                        '%' + constraint.toString() + '%'};
                // Rows whose display name has no '@' sort before those whose name is itself an
                // email address, then by name, then by email ignoring case; so a contact with a
                // plain name lists ahead of one saved under just an address.
                String order = "CASE WHEN "
                        + ContactsContract.Contacts.DISPLAY_NAME
                        + " NOT LIKE '%@%' THEN 1 ELSE 2 END, "
                        + ContactsContract.Contacts.DISPLAY_NAME
                        + ", "
                        + ContactsContract.CommonDataKinds.Email.DATA
                        + " COLLATE NOCASE";
                ContentResolver cr = getActivity().getContentResolver();
                cursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, ProfileQuery.PROJECTION, filter, selectionArgs, order);
            }
            return cursor;
        }
    }

    class Contact {
        final String name;
        final String emailAddress;

        public Contact(String name, String emailAddress) {
            this.name = name;
            this.emailAddress = emailAddress;
        }
    }
}
