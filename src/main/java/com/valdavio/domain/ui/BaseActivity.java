package com.valdavio.domain.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.domain.R;

/**
 * An activity whose layout may hold a DomainToolbar with the id toolbar.
 */
public class BaseActivity extends AppCompatActivity {

    private DomainToolbar mToolbar;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof DomainToolbar) {
            mToolbar = (DomainToolbar) toolbar;
        }
    }

    /**
     * The layout's toolbar, or null when the layout has none.
     */
    public DomainToolbar getToolbar() {
        return mToolbar;
    }
}
