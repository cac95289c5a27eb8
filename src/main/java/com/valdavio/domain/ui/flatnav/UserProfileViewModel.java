package com.valdavio.domain.ui.flatnav;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;

import androidx.annotation.Nullable;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.R;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.transformation.CircleTransformation;

import javax.inject.Inject;

/**
 * What the menu's profile header binds to: the signed-in account, or nothing when signed out.
 */
public class UserProfileViewModel {

    @Inject
    AbTestManager mAbTestManager;

    private final Context mContext;

    @Nullable
    private final DomainAccount mAccount;

    public UserProfileViewModel(Context context, @Nullable DomainAccount account) {
        mContext = context;
        mAccount = account;
    }

    public boolean isLoggedIn() {
        return mAccount != null;
    }

    @Nullable
    public String getImageUrl() {
        return mAccount != null ? mAccount.getMyProfilePictureUrl() : null;
    }

    @Nullable
    public String getEmail() {
        return mAccount != null ? mAccount.getEmail() : null;
    }

    public String getFullName() {
        return mAccount != null ? mAccount.getFullName() : "";
    }

    /**
     * The first letters of the given and family names, upper case; "" when neither is known.
     */
    public String getInitials() {
        if (mAccount == null) {
            return "";
        }
        StringBuilder initials = new StringBuilder();
        appendInitial(initials, mAccount.getGivenName());
        appendInitial(initials, mAccount.getFamilyName());
        return initials.toString().toUpperCase(mContext.getResources().getConfiguration().locale);
    }

    /** The photo shows when the signed-in account has one. */
    public boolean profileImageVisible() {
        return isLoggedIn() && !TextUtils.isEmpty(getImageUrl());
    }

    /** The initials circle stands in for the photo when a signed-in account has none. */
    public boolean showSharedShortlistProfileIcon() {
        return isLoggedIn() && !profileImageVisible();
    }

    public boolean shouldDisplayEmail() {
        return isLoggedIn() && !TextUtils.isEmpty(getEmail());
    }

    /** The round background behind the initials. */
    public Drawable profileTextCircularBackground() {
        return AppCompatResources.getDrawable(mContext, R.drawable.dba_profile_initials_circle);
    }

    /** Loads the profile photo into the view, cropped round; a null url clears it. */
    public static void setProfileImageUrl(ImageView view, @Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view.getContext()).load(url)
                .bitmapTransform(new CircleTransformation(view.getContext(), 0)).into(view);
    }

    private static void appendInitial(StringBuilder initials, @Nullable String name) {
        if (name != null && !name.trim().isEmpty()) {
            initials.append(name.trim().charAt(0));
        }
    }
}
