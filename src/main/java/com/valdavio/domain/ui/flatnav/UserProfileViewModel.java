package com.valdavio.domain.ui.flatnav;

import android.content.Context;

import androidx.annotation.Nullable;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.pojo.membership.DomainAccount;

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

    private static void appendInitial(StringBuilder initials, @Nullable String name) {
        if (name != null && !name.trim().isEmpty()) {
            initials.append(name.trim().charAt(0));
        }
    }
}
