/*
 * Implements the profile binding by recording what changed in a bit mask and applying all changes
 * in one pass. setUser, setHandlers and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears the mask, reads the model's
 * values when the user or full-refresh bit is set, and rebinds click listeners when the handlers
 * or full-refresh bit is set. Two reusable listener classes forward taps on the profile views and
 * on the sign-up/login button to the handlers.
 */
package com.valdavio.domain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.MoreProfileFragment;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;

public class FragmentMoreProfileBindingImpl extends FragmentMoreProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only profile_info_textview is located by id, into slot 9; slots 0 to 8 are found through
        // view tags, and it is the one bound view whose tag the constructor leaves alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_textview, 9);
    }
    /**
     * Root RelativeLayout from slot 0; the base class has no field for it, so it is kept here only
     * to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first rebind that has handlers and reused afterwards, so a later rebind only
     * swaps the target handlers instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mHandlersOnUserProfileTapAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlersOnLoginTapAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 user changed, 0x2 handlers changed, 0x4 full refresh. It starts as all ones, but
     * the constructor's invalidateAll replaces it with 0x4 before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoreProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array (indexes 0 to 9) with the layout's views, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMoreProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: for example slot 6 is
        // the logged-in layout and slot 4 the logged-out one, so any index change in the layout
        // must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.loggedInLayout.setTag(null);
        this.loggedOutLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileEmailTextview.setTag(null);
        this.profileImage.setTag(null);
        this.profileImageLayout.setTag(null);
        this.profileNameTextview.setTag(null);
        this.profileSignupLoginButton.setTag(null);
        this.profileText.setTag(null);
        // Links the root view back to this binding, so the view can later be mapped to it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set. With a null user, loggedInLayout ends up GONE and loggedOutLayout
        // VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone already passes both the 0x5 and the 0x6 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false and changes nothing, while a value of the wrong class for a known id throws
        // ClassCastException from the cast.
        if (38 == variableId) {
            setUser((UserProfileViewModel) variable);
        }
        else if (19 == variableId) {
            setHandlers((MoreProfileFragment.MoreProfileHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserProfileViewModel User) {
        // Sets only bit 0x1, so the next pass refreshes the view contents but leaves the click
        // listeners as they are.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable MoreProfileFragment.MoreProfileHandlers Handlers) {
        // Bit 0x2 only rebinds the click listeners; the view contents are not re-read from the
        // model.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count passed up is 0), so a change
        // inside the view model does not trigger a rebind; calling setUser again or invalidateAll
        // refreshes the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userLoggedInVisible = 0;
        int userLoggedOutVisible = 0;
        android.graphics.drawable.Drawable userProfileCircleTextViewBackground = null;
        int userProfileText = 0;
        java.lang.String userImageUrl = null;
        java.lang.String userEmail = null;
        int userProfileImageVisible = 0;
        java.lang.String userFullName = null;
        // Both variables are read once into locals, and every later step uses these copies.
        com.valdavio.domain.ui.flatnav.UserProfileViewModel user = mUser;
        com.valdavio.domain.ui.flatnav.MoreProfileFragment.MoreProfileHandlers handlers = mHandlers;
        java.lang.String userInitials = null;
        boolean userIsLoggedIn = false;
        boolean userEmailDisplay = false;
        boolean userShowSharedShortlistProfileIcon = false;
        boolean userProfileImageShown = false;
        int userEmailVisible = 0;
        OnClickListenerImpl handlersOnUserProfileTap = null;
        OnClickListenerImpl1 handlersOnLoginTap = null;

        // 0x5 means user changed or full refresh. Example: after setUser alone the mask is 0x1;
        // 0x1 & 0x5 is nonzero, so the views update, and 0x1 & 0x6 is zero, so the listeners are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null user the defaults stand: null texts and background, and every
                // visibility below is computed from false, so only loggedOutLayout is VISIBLE.
                if (user != null) {
                    // read user.showSharedShortlistProfileIcon()
                    userShowSharedShortlistProfileIcon = user.showSharedShortlistProfileIcon();
                    // read user.imageUrl
                    userImageUrl = user.getImageUrl();
                    // read user.profileTextCircularBackground()
                    userProfileCircleTextViewBackground = user.profileTextCircularBackground();
                    // read user.profileImageVisible()
                    userProfileImageShown = user.profileImageVisible();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.isLoggedIn()
                    userIsLoggedIn = user.isLoggedIn();
                    // read user.shouldDisplayEmail()
                    userEmailDisplay = user.shouldDisplayEmail();
                    // read user.initials
                    userInitials = user.getInitials();
                    // read user.fullName
                    userFullName = user.getFullName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // read user.showSharedShortlistProfileIcon()
                dirtyFlags |= ((userShowSharedShortlistProfileIcon) ? (0x400L) : (0x200L));
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read user.profileImageVisible()
                dirtyFlags |= ((userProfileImageShown) ? (0x10L) : (0x8L));
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read user.isLoggedIn()
                dirtyFlags |= ((userIsLoggedIn) ? (0x100L) : (0x80L));
                // read !user.isLoggedIn()
                dirtyFlags |= ((userIsLoggedIn) ? (0x1000L) : (0x800L));
            }
            if((dirtyFlags & 0x5L) != 0) {
                // read user.shouldDisplayEmail()
                dirtyFlags |= ((userEmailDisplay) ? (0x40L) : (0x20L));
            }


            // read user.showSharedShortlistProfileIcon() ? View.VISIBLE : View.GONE
            userProfileText = ((userShowSharedShortlistProfileIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read user.profileImageVisible() ? View.VISIBLE : View.GONE
            userProfileImageVisible = ((userProfileImageShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read user.isLoggedIn() ? View.VISIBLE : View.GONE
            userLoggedInVisible = ((userIsLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read user.isLoggedIn() ? View.GONE : View.VISIBLE
            userLoggedOutVisible = ((userIsLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read user.shouldDisplayEmail()? View.VISIBLE : View.GONE
            userEmailVisible = ((userEmailDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Skipped when handlers is null, which leaves both listener locals null, so the setters
        // below clear the click listeners.
        if (((dirtyFlags & 0x6L) != 0) && (handlers != null)) {

                // read handlers::onUserProfileTap
                handlersOnUserProfileTap = (((mHandlersOnUserProfileTapAndroidViewViewOnClickListener == null) ? (mHandlersOnUserProfileTapAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnUserProfileTapAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onLoginTap
                handlersOnLoginTap = (((mHandlersOnLoginTapAndroidViewViewOnClickListener == null) ? (mHandlersOnLoginTapAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnLoginTapAndroidViewViewOnClickListener).setValue(handlers));
        }
        // profileInfoTextview is not touched here and keeps what the layout gives it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.loggedInLayout.setVisibility(userLoggedInVisible);
            this.loggedOutLayout.setVisibility(userLoggedOutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileEmailTextview, userEmail);
            this.profileEmailTextview.setVisibility(userEmailVisible);
            this.profileImage.setVisibility(userProfileImageVisible);
            com.valdavio.domain.ui.flatnav.UserProfileViewModel.setProfileImageUrl(this.profileImage, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTextview, userFullName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileText, userProfileCircleTextViewBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userInitials);
            this.profileText.setVisibility(userProfileText);
        }
        // One listener instance serves the email text, the name text and the image container, so a
        // tap on any of them calls onUserProfileTap with the view that was tapped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.profileEmailTextview.setOnClickListener(handlersOnUserProfileTap);
            this.profileImageLayout.setOnClickListener(handlersOnUserProfileTap);
            this.profileNameTextview.setOnClickListener(handlersOnUserProfileTap);
            this.profileSignupLoginButton.setOnClickListener(handlersOnLoginTap);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdavio.domain.ui.flatnav.MoreProfileFragment.MoreProfileHandlers value;
        /**
         * Returns null for a null handler, so the caller passes null to setOnClickListener rather
         * than a listener with no target.
         */
        public OnClickListenerImpl setValue(com.valdavio.domain.ui.flatnav.MoreProfileFragment.MoreProfileHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler from the latest setValue call.
            this.value.onUserProfileTap(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdavio.domain.ui.flatnav.MoreProfileFragment.MoreProfileHandlers value;
        public OnClickListenerImpl1 setValue(com.valdavio.domain.ui.flatnav.MoreProfileFragment.MoreProfileHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards taps on the sign-up/login button to onLoginTap of the handler from the
            // latest setValue call.
            this.value.onLoginTap(view); 
        }
    }
}
