package com.valdavio.domain.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that can hide and show text at the click of a view.
 */
public class HideableTextView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Three dots followed by three spaces. Its presence at the end of the shown text is how
     * onClick tells the collapsed state.
     */
    private static final String CONCAT_END = "...   ";

    private boolean myIsTextHidingEnabled = false;

    private String myCompleteText;

    private OnTextShownListener myOtsListener;

    public interface OnTextShownListener {
        void onTextShown(View clickedView, boolean isNowVisible);
    }

    public HideableTextView(Context context) {
        super(context);
        init();
    }

    public HideableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HideableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {

    }

    public void setOnTextShownListener(OnTextShownListener otsListener) {
        myOtsListener = otsListener;
    }
    /**
     * Sets the text to have the text hiding functionality enabled.
     * After this call has been made it cannot be undone, and should be done only once.
     */
    public void setTextHidingEnabled() {
        myIsTextHidingEnabled = true;
        // Ellipsizes whatever text is currently shown, not the stored full text.
        setText(ellipsizeText((String)getText()));
        setOnClickListener(this);
    }

    /**
     * Call this when setting the complete body of text that should be shown/hidden at click time.
     * Even if this has been called before, you should still call setTextHidingEnabled() if you want
     * this feature enabled
     *
     * @param text the FULL text to be hidden or shown on click
     *
     */
    public void setFullText(String text) {
        myCompleteText = text;
        setText(myIsTextHidingEnabled ? ellipsizeText(text) : text);
    }

    public void showFullText() {
        setText(myCompleteText);
    }

    @Override
    public void onClick(View view) {
        // Collapsed text expands to the full text and vice versa, and the listener learns the new
        // state.
        if (((String)getText()).endsWith(CONCAT_END)) {
            setText(myCompleteText);
            if (myOtsListener != null) {
                myOtsListener.onTextShown(view, true);
            }
        } else {
            setText(ellipsizeText(myCompleteText));
            if (myOtsListener != null) {
                myOtsListener.onTextShown(view, false);
            }
        }
    }

    private String ellipsizeText(String s) {

        // Empty text, text already ending in the marker, and text under 3 characters are returned
        // unchanged.
        if (TextUtils.isEmpty(s)
                || s.endsWith(CONCAT_END)
                || s.length() < 3) {
            return s;
        }

        // Drops the last three characters and appends the marker, e.g. "Hello world" becomes
        // "Hello wo...   ".
        return s.substring(0, s.length() - 3).concat(CONCAT_END);
    }

}
