package com.valdavio.domain.lite.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the older forms (the report-listing form's comment box); its callers read and watch its text as
 * in any EditText, and the layout wraps it in a TextInputLayout, which floats its hint above it once text is typed.
 */
public class FloatingHintEditText extends AppCompatEditText {

    public FloatingHintEditText(Context context) {
        super(context);
    }

    public FloatingHintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingHintEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
