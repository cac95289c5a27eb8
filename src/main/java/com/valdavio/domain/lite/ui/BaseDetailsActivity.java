package com.valdavio.domain.lite.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valdavio.domain.lite.R;

/**
 * Base class of the listing details screens: a toolbar over the details fragment that the
 * subclass creates.
 */
public abstract class BaseDetailsActivity extends AppCompatActivity {

    private Toolbar mToolbar;

    /**
     * Whether the screen opened from a listing's photo (the "DetailsActivity:image" extra), so
     * that leaving it runs the shared photo's transition back.
     */
    protected boolean mTransitionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_details);
        mToolbar = findViewById(R.id.details_toolbar);
        mTransitionFragment = getIntent().hasExtra("DetailsActivity:image");
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Fragment fragment = createDetailsFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.details_container, fragment)
                        .commit();
            }
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * The details fragment to show, or null when there is nothing to show.
     */
    protected abstract Fragment createDetailsFragment();

    /**
     * Called when the user pulls the details down past their top: closes the screen.
     */
    public void onOverscrolledDetails() {
        supportFinishAfterTransition();
    }
}
