/*
 * Holds the user's note for a listing and binds it to an editable card. update copies the saved
 * note, listing id, favourite flag and listing type from the details data, while mNonSavedNote
 * keeps an unsaved draft. The ViewBinder's text watcher writes each edit into that draft, and
 * saveNote commits it, marks the listing favourite through ShortlistMgr, and hides the Done button
 * and keyboard. The row is laid out only while AccountMgr reports a logged-in user.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.ListingDetailsActions;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.ui.logindialog.LoginDialogActivity;
import com.valdavio.domain.util.Objects;

import javax.inject.Inject;

public class UserNotesRow extends BaseDetailsRow<com.valdavio.domain.lite.pojo.adapter.PropertyDetails, UserNotesRow.ViewBinder> {

    String mUserNote;
    long mPropertyId;
    boolean mIsListingFavorite;
    ListingType mListingType;
    /**
     * Draft text from the EditText; it differs from mUserNote while edits are unsaved, and it is
     * what saveNote stores.
     */
    String mNonSavedNote;

    @Override
    protected void update(PropertyDetails data) {

        // The cast requires data to be the app's own PropertyDetails subclass; any other type
        // throws ClassCastException.
        com.valdavio.domain.pojo.PropertyDetails details = (com.valdavio.domain.pojo.PropertyDetails) data;

        if (details.getUserAddedContent() != null &&
                details.getUserAddedContent().getUserNote() != null &&
                details.getUserAddedContent().getUserNote().length > 0) {

            // Only the first entry of the note array is used; a missing container, a null array or
            // an empty array all set the note to null.
            mUserNote = setInvalidate(mUserNote, details.getUserAddedContent().getUserNote()[0].getText());
        } else {
            mUserNote = setInvalidate(mUserNote, null);
        }

        // If user navigates to different listing, there shouldnt be any unsaved note.
        if (details.getId() != mPropertyId) {
            // mPropertyId still holds the previous listing here, since it is overwritten only
            // below. With previous id 7 and new id 9 the draft becomes the newly read note, while
            // a refresh of listing 9 keeps the draft.
            mNonSavedNote = mUserNote;
        }

        mPropertyId = details.getId();
        mIsListingFavorite = details.isFavourite();
        mListingType = details.getListingType();
    }

    @Override
    public boolean includeInLayout() {
        return AccountMgr.getInstance().isLoggedin();
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        return new ViewBinder(context);
    }

    public static class ViewBinder extends CardViewHolder<UserNotesRow> {

        @Inject
        DomainTrackingManager mTrackingManager;

        @Inject
        ShortlistMgr mShortlistManager;

        @Inject
        AccountMgr mAccountManager;

        @BindView(R.id.property_notes)
        EditText mNotes;

        @BindView(R.id.property_notes_done)
        Button mNotesDoneButton;

        @BindView(R.id.property_notes_char_count)
        TextView mNotesCharCount;

        public ViewBinder(final Context context) {
            super(View.inflate(context, R.layout.row_user_notes, null));

            DomainApplication.inject(this, context);

            mNotes.addTextChangedListener(new TextWatcher() {

                int mMaxChars = context.getResources().getInteger(R.integer.prop_details_notes_max_chars);

                public void afterTextChanged(Editable s) {

                    // This runs after onTextChanged, so the draft already holds the new text; the
                    // watcher only ever shows the Done button, and saveNote hides it.
                    if (!Objects.equals(mRow.mUserNote, mRow.mNonSavedNote)) {
                        mNotesDoneButton.setVisibility(View.VISIBLE);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // The remaining count is the limit minus the current length; with a limit of
                    // 500 and 120 characters typed, it shows 380.
                    int remainingChars = mMaxChars - (s != null ? s.length() : 0);
                    mNotesCharCount.setText(context.getString(R.string.property_notes_char_count, remainingChars));
                    // setText in update also passes through here, so binding a row rewrites its
                    // draft with the shown text.
                    mRow.mNonSavedNote = s == null ? null : String.valueOf(s);
                }
            });
        }

        @Override
        protected void update(UserNotesRow data) {
            // A non-empty draft wins over the saved note so unsaved edits survive rebinding; an
            // empty draft falls back to mUserNote.
            if (!TextUtils.isEmpty(data.mNonSavedNote)) {
                mNotes.setText(data.mNonSavedNote);
            } else {
                mNotes.setText(data.mUserNote);
            }
        }

        @OnClick(R.id.property_notes_done)
        public void saveNote(final View view) {
            Context context = view.getContext();

            // The message is chosen from the favourite flag before that flag is forced to true
            // below.
            String toastMsg = mRow.mIsListingFavorite ? context.getString(R.string.property_notes_updated) : context.getString(R.string.property_notes_add_to_shortlist);
            Toast.makeText(context, toastMsg, Toast.LENGTH_LONG).show();

            mRow.mUserNote = mRow.mNonSavedNote;
            mRow.mIsListingFavorite = true;
            // Saving a note also marks the listing as a favourite, passing the draft as the note;
            // the id is narrowed to int for this call.
            mShortlistManager.setFavourite((int) mRow.mPropertyId, true, mRow.mNonSavedNote);

            // The login prompt opens only when no user is logged in and the preference check for
            // LOGIN_PROMPT_KEY_SHORTLIST allows it.
            if (!mAccountManager.isLoggedin() && SharedPreferenceMgr.isShowingLogin(itemView.getContext(), "LOGIN_PROMPT_KEY_SHORTLIST")) {
                Intent loginIntent = new Intent(view.getContext(), LoginDialogActivity.class);
                loginIntent.putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.GENERAL);
                view.getContext().startActivity(loginIntent);
            }

            // Hide "Done" button
            view.setVisibility(View.GONE);

            // Hide keyboard
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mNotes.getWindowToken(), 0);

            //tracking
            mTrackingManager.event(ListingDetailsActions.ADD_NOTES, null, mRow.mListingType, (long) mRow.mPropertyId);
        }
    }
}
