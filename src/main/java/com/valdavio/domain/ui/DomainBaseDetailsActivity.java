/*
 * Base for detail screens that wraps the base context with CalligraphyContextWrapper, so
 * Calligraphy's font handling applies to views inflated there.
 */
package com.valdavio.domain.ui;

import android.content.Context;

import com.valdavio.domain.lite.ui.BaseDetailsActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class DomainBaseDetailsActivity extends BaseDetailsActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
