/*
 * Connects the notes EditText, Done button and character counter of a UserNotesRow.ViewBinder and
 * routes Done clicks to saveNote; unbind clears those fields and the click listener.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class UserNotesRow$ViewBinder_ViewBinding<T extends UserNotesRow.ViewBinder> implements Unbinder {

    protected T target;

    private View mNotesDoneView;

    public UserNotesRow$ViewBinder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mNotes = Utils.findRequiredViewAsType(source, R.id.property_notes, "field 'mNotes'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.property_notes_done, "field 'mNotesDoneButton' and method 'saveNote'");
        target.mNotesDoneButton = Utils.castView(view, R.id.property_notes_done, "field 'mNotesDoneButton'", Button.class);
        // The button view is kept here so unbind can still remove its listener after the target
        // field is cleared.
        mNotesDoneView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has moved past the
        // first, so a double tap does not run saveNote twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveNote(p0);
            }
        });

        target.mNotesCharCount = Utils.findRequiredViewAsType(source, R.id.property_notes_char_count, "field 'mNotesCharCount'", TextView.class);
    }

    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNotes = null;
        target.mNotesDoneButton = null;
        target.mNotesCharCount = null;

        mNotesDoneView.setOnClickListener(null);
        mNotesDoneView = null;

        this.target = null;
    }
}
