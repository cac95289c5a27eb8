/*
 * Stand-in for com.doodle.android:android-material-chips (not served): a row of removable chips
 * followed by a text field, with the members the location search calls. A chip shows its
 * contact's display name; tapping it removes it.
 */
package com.doodle.android.chips;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.doodle.android.chips.model.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChipsView extends LinearLayout {

    public interface ChipsListener {
        void onChipAdded(Chip chip);

        void onChipDeleted(Chip chip);

        void onTextChanged(CharSequence text);

        boolean onInputNotRecognized(String text);
    }

    public class Chip {
        private final String label;
        private final Contact contact;
        private final TextView view;

        Chip(String label, Contact contact) {
            this.label = label;
            this.contact = contact;
            view = new TextView(getContext());
            view.setText(label);
            view.setOnClickListener(v -> removeChip(this));
        }

        public Contact getContact() {
            return contact;
        }

        public String getLabel() {
            return label;
        }
    }

    private final List<Chip> chips = new ArrayList<>();
    private final EditText editText;
    private ChipsListener listener;

    public ChipsView(Context context) {
        this(context, null);
    }

    public ChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) ->
                listener != null && listener.onInputNotRecognized(editText.getText().toString()));
    }

    public EditText getEditText() {
        return editText;
    }

    public void setChipsListener(ChipsListener listener) {
        this.listener = listener;
    }

    /** Adds a chip for [contact] in front of the text field; [avatarUrl] is not shown. */
    public void addChip(String displayName, String avatarUrl, Contact contact) {
        Chip chip = new Chip(displayName, contact);
        chips.add(chip);
        addView(chip.view, chips.size() - 1);
        if (listener != null) listener.onChipAdded(chip);
    }

    public List<Chip> getChips() {
        return Collections.unmodifiableList(new ArrayList<>(chips));
    }

    public void removeAllChips() {
        for (Chip chip : new ArrayList<>(chips)) {
            removeChip(chip);
        }
    }

    public void clearText() {
        editText.setText("");
    }

    private void removeChip(Chip chip) {
        if (chips.remove(chip)) {
            removeView(chip.view);
            if (listener != null) listener.onChipDeleted(chip);
        }
    }
}
