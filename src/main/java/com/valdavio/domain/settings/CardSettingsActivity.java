/*
 * Activity that shows the card settings layout and installs the toolbar as its action bar. The
 * toolbar is found by an id from the base module's resources. The shared back-arrow setup is then
 * applied.
 */
package com.valdavio.domain.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.base.BaseFragmentActivity;

public class CardSettingsActivity extends BaseFragmentActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_cards_settings);

        Toolbar mToolbar = (Toolbar) findViewById(com.valdavio.domain.base.R.id.toolbar);
        setSupportActionBar(mToolbar);
        DomainUtils.setupActionbarArrow(this);
    }
}
