/*
 * Wires the profile screen's views into UserProfileFragment. The profile card becomes both a field
 * and a click target, and the header texts, picture, tab strip and pager are stored in fields.
 * unbind clears every field, detaches the card's click listener and drops the target. It may run
 * only once.
 */
package com.valdavio.domain.ui.profile;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;

public class UserProfileFragment_ViewBinding<T extends UserProfileFragment> implements Unbinder {
    protected T target;
    /**
     * Kept apart from the fragment field so unbind can still remove the listener after
     * target.mProfileContainer has been nulled.
     */
    private View profileCardContainer;

    public UserProfileFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // One lookup serves both the field and the click method, which is why the error label
        // names both.
        View container = Utils.findRequiredView(source, R.id.profile_card_container, "field 'mProfileContainer' and method 'onProfileCardClicked'");
        target.mProfileContainer = container;
        profileCardContainer = container;
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // accepted one, so a quick double tap calls onProfileCardClicked once.
        container.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileCardClicked();
            }
        });

        target.mQuickReturnContainer = Utils.findRequiredView(source, R.id.quick_return_container, "field 'mQuickReturnContainer'");
        target.mProfileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mProfileName'", TextView.class);
        target.mProfileEmail = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'mProfileEmail'", TextView.class);
        target.mProfilePicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'mProfilePicture'", ImageView.class);
        target.mProfilePageTabTitles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'mProfilePageTabTitles'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // Throws on a second call, because target is null after the first.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mProfileContainer = null;
        target.mQuickReturnContainer = null;
        target.mProfileName = null;
        target.mProfileEmail = null;
        target.mProfilePicture = null;
        target.mProfilePageTabTitles = null;
        target.mViewPager = null;

        // Removing the listener releases the view's hold on the anonymous listener, which captures
        // target.
        profileCardContainer.setOnClickListener(null);
        profileCardContainer = null;

        this.target = null;
    }
}
