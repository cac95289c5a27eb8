package com.valdavio.domain.lite.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.AspectRatioImageView;
import com.valdavio.domain.lite.R;

/**
 * Base class of the listing details screens: a toolbar over the details fragment that the
 * subclass creates, its members filled from the application's graph.
 */
public abstract class BaseDetailsActivity extends AppCompatActivity {

    /**
     * Whether the screen opened from a listing's photo (the "DetailsActivity:image" extra), so
     * that leaving it runs the shared photo's transition back.
     */
    protected boolean mTransitionFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.inject(this, this);
        mTransitionFragment = getIntent().hasExtra("DetailsActivity:image");
        setContentView(R.layout.activity_details);
    }

    /**
     * Adds the details fragment once the subclass has set its content, unless the screen already
     * finished (a screen that hands its link on shows nothing). A recreated activity gets its
     * fragment back from the fragment manager.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null && !isFinishing()) {
            Fragment fragment = createDetailsFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragment)
                        .commit();
            }
        }
    }

    /** The listing photo that the screen's shared-element transition moves in (hidden until it runs). */
    public AspectRatioImageView getSharedImageView() {
        return findViewById(R.id.shared_image);
    }

    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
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
