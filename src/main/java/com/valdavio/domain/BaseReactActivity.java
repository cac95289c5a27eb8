/*
 * ReactActivity base that passes every base context through CalligraphyContextWrapper before
 * attaching it, so subclasses work with the wrapped context.
 */
package com.valdavio.domain;

import android.content.Context;

import com.facebook.react.ReactActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * BaseReactActivity is required for Calligraphy to override Contexts
 */
public class BaseReactActivity extends ReactActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
