/*
 * Binds the more-menu screen's views to a MoreMenuViewModel, a UserProfileViewModel and two
 * handler objects, and forwards taps to those handlers. Setters and observable-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under a lock and updates only the views whose inputs changed. The eight observable fields
 * of the menu model and the included banner binding each own a registration slot, numbered to
 * match the cases in onFieldChange. Clicks go through small reusable listener classes that wrap a
 * handler object, plus one callback for the loan row that also reads the menu's isDHLUser state.
 * The included domain labs banner binding is kept in step: invalidation, lifecycle owner, handlers
 * and pending-binding checks are all passed on to it.
 */
package com.valdavio.domain.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valdavio.domain.R;
import com.valdavio.domain.ui.flatnav.MoreMenuFragment;
import com.valdavio.domain.ui.flatnav.MoreMenuViewModel;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;
import com.valdavio.domain.util.DataBindingUtils;

/**
 * Holds every view reference for the layout and implements the callback listener interface, so
 * mCallback4 can route the loan row's tap back into _internalCallbackOnClick with this binding's
 * current state.
 */
public class FragmentMoreMenuListBindingImpl extends FragmentMoreMenuListBinding implements com.valdavio.domain.generated.callback.OnClickListener.Listener {

    /**
     * Included-layout table given to mapBindings; it is sized for the same 31 binding slots
     * (indices 0 to 30) that the constructor reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry a resource id but take part in no binding expression; they occupy the last
     * two slots of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Declares that the view in slot 1 includes view_more_menu_domain_labs_banner and that its
        // binding is stored at index 28. The constructor relies on this when it casts bindings[28]
        // to ViewMoreMenuDomainLabsBannerBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_more_menu_domain_labs_banner"},
            new int[] {28},
            new int[] {R.layout.view_more_menu_domain_labs_banner});
        // Slots 29 and 30 are found by resource id rather than by tag, which is why the
        // constructor never clears a tag on profileInfoTextview or the footer image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_textview, 29);
        sViewsWithIds.put(R.id.more_menu_footer_image, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 is the LinearLayout that hosts the included banner; apart from clearing its tag, no
     * expression in executeBindings touches it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Like the other mboundView fields, the number is the view's slot in the bindings array.
     * mboundView10 is the home price guide row, which gets its icon, title and click listener in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * These wrappers are created the first time a pass has a non-null handler object and are then
     * reused, with setValue swapping in the current handler. The two profile ones wrap
     * MoreProfileHandlers; all the others wrap MoreMenuHandlers.
     */
    private OnClickListenerImpl5 mProfilehandlersOnLoginTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mProfilehandlersOnUserProfileTapAndroidViewViewOnClickListener;
    /**
     * Each of these fields pairs with exactly one row. Keeping the instance means a new handlers
     * object only changes the wrapped value, and no new listener is allocated per pass.
     */
    private OnClickListenerImpl1 mHandlersOnPreferencesTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnVendorTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersOnAgentToolsTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlersLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlersOnSettingsTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlersOnNotificationsTappedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlersOnDomainLabsTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mHandlersOnHomePriceGuideTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mHandlersOnFeedbackTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mHandlersOnCalculatorTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mHandlersOnAuctionResultsTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mHandlersOnAppShareTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mHandlersOnAgentTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mHandlersOnQrSearchTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mHandlersOnNewsTapAndroidViewViewOnClickListener;
    /**
     * The unnumbered OnClickListenerImpl wraps onInspectionPlannerTap and ends up on mboundView14.
     */
    private OnClickListenerImpl mHandlersOnInspectionPlannerTapAndroidViewViewOnClickListener;

    /**
     * Maps the inflated root into a 31-slot array using the include and id tables, then delegates
     * to the private constructor that picks typed views out of that array.
     */
    public FragmentMoreMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the banner binding and fifteen views to the superclass, along with 9. That is the
     * number of observable registration slots handled by onFieldChange, cases 0 to 8.
     */
    private FragmentMoreMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.valdavio.domain.databinding.ViewMoreMenuDomainLabsBannerBinding) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Ties the banner binding to this one. In onFieldChange the banner arrives as local field
        // 5 and marks bit 0x20.
        setContainedBinding(this.domainLabsBanner);
        // mapBindings found these views by their binding tags. Each tag is cleared once the view
        // is captured, leaving setTag free for other code.
        this.domainLabsMenu.setTag(null);
        this.loggedInLayout.setTag(null);
        this.loggedOutLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.menuItemDhl.setTag(null);
        this.moreMenuFooterAppVersion.setTag(null);
        this.notificationMenu.setTag(null);
        this.profileEmailTextview.setTag(null);
        this.profileImage.setTag(null);
        this.profileImageLayout.setTag(null);
        this.profileLogoutButton.setTag(null);
        this.profileNameTextview.setTag(null);
        this.profileSignupLoginButton.setTag(null);
        this.profileText.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.valdavio.domain.generated.callback.OnClickListener(this, 1);
        // Until this call mDirtyFlags is -1. After it, only the full-refresh bit is set and a
        // first pass is scheduled, so every static title and icon is filled even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every mask that tests a stored bit in
                // executeBindings, so it already covers anything collected earlier.
                mDirtyFlags = 0x2000L;
        }
        // Resets the included banner in the same call so both bindings rebuild in the coming pass.
        domainLabsBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use. The banner is asked
        // only when nothing is pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (domainLabsBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 31 menu, 38 profilehandlers, 48 user, 21 handlers. Each setter
     * sends the same id to notifyPropertyChanged. Any other id changes nothing and returns false.
     * A value of the wrong type fails the cast with ClassCastException before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setMenu((com.valdavio.domain.ui.flatnav.MoreMenuViewModel) variable);
        }
        else if (38 == variableId) {
            setProfilehandlers((com.valdavio.domain.ui.flatnav.MoreMenuFragment.MoreProfileHandlers) variable);
        }
        else if (48 == variableId) {
            setUser((com.valdavio.domain.ui.flatnav.UserProfileViewModel) variable);
        }
        else if (21 == variableId) {
            setHandlers((com.valdavio.domain.ui.flatnav.MoreMenuFragment.MoreMenuHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.valdavio.domain.ui.flatnav.MoreMenuViewModel Menu) {
        // The field is written before the bit is set, so the pass that sees 0x200 already reads
        // the new model.
        this.mMenu = Menu;
        synchronized(this) {
            // Bit 0x200 is in every menu mask. Replacing the model therefore re-reads all eight
            // observable fields plus footerText, and re-registers each observable in its slot.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setProfilehandlers(@Nullable com.valdavio.domain.ui.flatnav.MoreMenuFragment.MoreProfileHandlers Profilehandlers) {
        this.mProfilehandlers = Profilehandlers;
        synchronized(this) {
            // 0x400 drives only the profile listener block and the four profile views that block
            // wires up.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.valdavio.domain.ui.flatnav.UserProfileViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x800 gates every user-derived value. Those values come from plain getters with no
            // registration, so this setter or invalidateAll is the only way they refresh.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.valdavio.domain.ui.flatnav.MoreMenuFragment.MoreMenuHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x1000 makes mask 0x3000 true, which rewraps all sixteen row listeners and passes
            // the handlers to the banner. The loan row is unaffected because its callback reads
            // mHandlers when tapped.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner receives the same owner, so both bindings share one lifecycle owner.
        domainLabsBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Each
        // case casts the notifying object to that slot's type and turns the change into one dirty
        // bit. A true result tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuEnableFeedback((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMenuIsLoggedIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMenuShouldShowDomainLabs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMenuEnableAgentTools((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMenuNumNotifications((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDomainLabsBanner((com.valdavio.domain.databinding.ViewMoreMenuDomainLabsBannerBinding) object, fieldId);
            case 6 :
                return onChangeMenuIsDHLUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeMenuEnableQrCodeScan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeMenuShouldPromoteDomainLabs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeMenuEnableFeedback(androidx.databinding.ObservableBoolean MenuEnableFeedback, int fieldId) {
        // Only fieldId 0, the whole-object change id that ObservableBoolean reports on set, marks
        // bit 0x1. Example: enableFeedback flips; 0x1 matches masks 0x23df and 0x2201, so only the
        // feedback row's visibility is recomputed and applied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuIsLoggedIn(androidx.databinding.ObservableBoolean MenuIsLoggedIn, int fieldId) {
        // Bit 0x2 matches mask 0x2202, which updates only the logout button's visibility. The
        // logged-in and logged-out layouts follow user.isLoggedIn() instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuShouldShowDomainLabs(androidx.databinding.ObservableBoolean MenuShouldShowDomainLabs, int fieldId) {
        // Bit 0x4 matches mask 0x2204, which re-reads shouldShowDomainLabs and sets the domain
        // labs row's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuEnableAgentTools(androidx.databinding.ObservableBoolean MenuEnableAgentTools, int fieldId) {
        // Bit 0x8 matches mask 0x2208, so only the agent tools row (mboundView12) is shown or
        // hidden again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuNumNotifications(androidx.databinding.ObservableInt MenuNumNotifications, int fieldId) {
        // Bit 0x10 matches mask 0x2210, which re-reads the count and redraws the notification
        // badge, leaving the notification title alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDomainLabsBanner(com.valdavio.domain.databinding.ViewMoreMenuDomainLabsBannerBinding DomainLabsBanner, int fieldId) {
        // Bit 0x20 appears in no mask tested in executeBindings. A banner change therefore leads
        // to a pass whose only effect is the closing executeBindingsOn call on the banner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuIsDHLUser(androidx.databinding.ObservableBoolean MenuIsDHLUser, int fieldId) {
        // Bit 0x40 matches mask 0x2240, which re-reads isDHLUser and swaps the loan row's title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuEnableQrCodeScan(androidx.databinding.ObservableBoolean MenuEnableQrCodeScan, int fieldId) {
        // Bit 0x80 matches mask 0x2280, so only the QR search row's visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuShouldPromoteDomainLabs(androidx.databinding.ObservableBoolean MenuShouldPromoteDomainLabs, int fieldId) {
        // Bit 0x100 matches mask 0x2300, which refreshes the banner's visibility and the domain
        // labs row's title together with its tag drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stored bits: 0x1 to 0x100 are the nine registration slots in onFieldChange order (0x20 is
     * the banner), 0x200 menu, 0x400 profilehandlers, 0x800 user, 0x1000 handlers, 0x2000 full
     * refresh. Larger bits are set only in the local copy during this method.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock. Any change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works against one set of objects,
        // even if a setter runs meanwhile.
        MoreMenuViewModel menu = mMenu;
        MoreMenuFragment.MoreProfileHandlers profilehandlers = mProfilehandlers;
        UserProfileViewModel user = mUser;
        MoreMenuFragment.MoreMenuHandlers handlers = mHandlers;

        // Defaults apply when menu is null: booleans false, count 0, footer null. Visibilities
        // start at 0, which equals View.VISIBLE, but each is overwritten whenever the block that
        // applies it runs, because the compute and apply blocks use the same mask.
        boolean menuIsLoggedInGet = false;
        int menuNumNotificationsGet = 0;
        String menuFooterText = null;
        int menuEnableFeedbackVisibility = 0;
        boolean menuEnableQrCodeScanGet = false;
        boolean menuEnableAgentToolsGet = false;
        int menuShouldShowDomainLabsVisibility = 0;
        Drawable domainLabsMenuTagDrawable = null;
        int domainLabsBannerVisibility = 0;
        boolean menuIsDHLUserGet = false;

        // 0x23df is the union of 0x2000, 0x200 and the menu observable bits 0x1 to 0x100 except
        // the banner's 0x20. Each inner block narrows it to one observable plus the two bits that
        // refresh everything.
        if ((dirtyFlags & 0x23dfL) != 0) {
            if ((dirtyFlags & 0x2201L) != 0) {
                ObservableBoolean menuEnableFeedback = null;
                if (menu != null) {
                    // read menu.enableFeedback
                    menuEnableFeedback = menu.enableFeedback;
                }
                // Registration runs even when menu or its field is null, so slot 0 follows
                // whatever object is current. That slot is the one onFieldChange routes to
                // onChangeMenuEnableFeedback.
                updateRegistration(0, menuEnableFeedback);
                boolean menuEnableFeedbackGet = false;
                if (menuEnableFeedback != null) {
                    // read menu.enableFeedback.get()
                    menuEnableFeedbackGet = menuEnableFeedback.get();
                }
                if (menuEnableFeedbackGet) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
                // read menu.enableFeedback.get() ? View.VISIBLE : View.GONE
                menuEnableFeedbackVisibility = ((menuEnableFeedbackGet) ? (View.VISIBLE) : (View.GONE));
            }
            // This value feeds only the logout button's visibility further down.
            if ((dirtyFlags & 0x2202L) != 0) {
                ObservableBoolean menuIsLoggedIn = null;
                if (menu != null) {
                    // read menu.isLoggedIn
                    menuIsLoggedIn = menu.isLoggedIn;
                }
                updateRegistration(1, menuIsLoggedIn);
                if (menuIsLoggedIn != null) {
                    // read menu.isLoggedIn.get()
                    menuIsLoggedInGet = menuIsLoggedIn.get();
                }
            }
            // Controls whether the domain labs row is shown at all. This is separate from
            // shouldPromoteDomainLabs, which drives the banner and the tag beside that row's
            // title.
            if ((dirtyFlags & 0x2204L) != 0) {
                ObservableBoolean menuShouldShowDomainLabs = null;
                if (menu != null) {
                    // read menu.shouldShowDomainLabs
                    menuShouldShowDomainLabs = menu.shouldShowDomainLabs;
                }
                updateRegistration(2, menuShouldShowDomainLabs);
                boolean menuShouldShowDomainLabsGet = false;
                if (menuShouldShowDomainLabs != null) {
                    // read menu.shouldShowDomainLabs.get()
                    menuShouldShowDomainLabsGet = menuShouldShowDomainLabs.get();
                }
                if (menuShouldShowDomainLabsGet) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
                // read menu.shouldShowDomainLabs.get() ? View.VISIBLE : View.GONE
                menuShouldShowDomainLabsVisibility = ((menuShouldShowDomainLabsGet) ? (View.VISIBLE) : (View.GONE));
            }
            // footerText is a plain getter with no registration. It is refreshed only when menu is
            // set again or on a full refresh, and stays null when menu is null.
            if ((dirtyFlags & 0x2200L) != 0 && menu != null) {
                // read menu.footerText
                menuFooterText = menu.getFooterText();
            }
            // A null menu or field leaves the flag false, which is then passed to
            // DataBindingUtils.setVisibility for the agent tools row.
            if ((dirtyFlags & 0x2208L) != 0) {
                ObservableBoolean menuEnableAgentTools = null;
                if (menu != null) {
                    // read menu.enableAgentTools
                    menuEnableAgentTools = menu.enableAgentTools;
                }
                updateRegistration(3, menuEnableAgentTools);
                if (menuEnableAgentTools != null) {
                    // read menu.enableAgentTools.get()
                    menuEnableAgentToolsGet = menuEnableAgentTools.get();
                }
            }
            // A null menu or field leaves the count at 0, and that 0 is still passed to
            // drawBadgedDrawable.
            if ((dirtyFlags & 0x2210L) != 0) {
                ObservableInt menuNumNotifications = null;
                if (menu != null) {
                    // read menu.numNotifications
                    menuNumNotifications = menu.numNotifications;
                }
                updateRegistration(4, menuNumNotifications);
                if (menuNumNotifications != null) {
                    // read menu.numNotifications.get()
                    menuNumNotificationsGet = menuNumNotifications.get();
                }
            }
            // With menu null the flag stays false. Bit 0x40000 is then set and the loan row falls
            // back to the LOAN_FINDER title.
            if ((dirtyFlags & 0x2240L) != 0) {
                ObservableBoolean menuIsDHLUser = null;
                if (menu != null) {
                    // read menu.isDHLUser
                    menuIsDHLUser = menu.isDHLUser;
                }
                updateRegistration(6, menuIsDHLUser);
                if (menuIsDHLUser != null) {
                    // read menu.isDHLUser.get()
                    menuIsDHLUserGet = menuIsDHLUser.get();
                }
                // selects which loan title is read below
                if (menuIsDHLUserGet) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // Same pattern as agent tools. The boolean reaches the QR search row unchanged through
            // DataBindingUtils.setVisibility.
            if ((dirtyFlags & 0x2280L) != 0) {
                ObservableBoolean menuEnableQrCodeScan = null;
                if (menu != null) {
                    // read menu.enableQrCodeScan
                    menuEnableQrCodeScan = menu.enableQrCodeScan;
                }
                updateRegistration(7, menuEnableQrCodeScan);
                if (menuEnableQrCodeScan != null) {
                    // read menu.enableQrCodeScan.get()
                    menuEnableQrCodeScanGet = menuEnableQrCodeScan.get();
                }
            }
            // One observable drives three outputs: the banner root's visibility, the tag drawable
            // beside the domain labs title, and (through the same mask) the title id read after
            // the user block. Example: true gives VISIBLE and ic_tag_new; false or a null menu
            // gives GONE and zero_px_transparent.
            if ((dirtyFlags & 0x2300L) != 0) {
                ObservableBoolean menuShouldPromoteDomainLabs = null;
                if (menu != null) {
                    // read menu.shouldPromoteDomainLabs
                    menuShouldPromoteDomainLabs = menu.shouldPromoteDomainLabs;
                }
                updateRegistration(8, menuShouldPromoteDomainLabs);
                boolean menuShouldPromoteDomainLabsGet = false;
                if (menuShouldPromoteDomainLabs != null) {
                    // read menu.shouldPromoteDomainLabs.get()
                    menuShouldPromoteDomainLabsGet = menuShouldPromoteDomainLabs.get();
                }
                if (menuShouldPromoteDomainLabsGet) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
                // read menu.shouldPromoteDomainLabs.get() ? View.VISIBLE : View.GONE
                domainLabsBannerVisibility = ((menuShouldPromoteDomainLabsGet) ? (View.VISIBLE) : (View.GONE));
                // read menu.shouldPromoteDomainLabs.get() ? @drawable/ic_tag_new : @drawable/zero_px_transparent
                domainLabsMenuTagDrawable = AppCompatResources.getDrawable(domainLabsMenu.getContext(),
                        (menuShouldPromoteDomainLabsGet) ? (R.drawable.ic_tag_new) : (R.drawable.zero_px_transparent));
            }
        }

        // These stay null unless a full refresh runs. The block that applies them is gated by the
        // same 0x2000 bit, so null is never pushed to a row.
        Drawable aboutUsIcon = null;
        Drawable shareIcon = null;
        Drawable preferencesIcon = null;
        Drawable sellIcon = null;
        Drawable loanFinderIcon = null;
        Drawable newsIcon = null;
        Drawable agentsIcon = null;
        Drawable feedbackIcon = null;
        Drawable qrSearchIcon = null;
        Drawable calculatorIcon = null;
        Drawable agentToolsIcon = null;
        Drawable inspectionPlannerIcon = null;
        Drawable homePriceGuideIcon = null;
        Drawable domainLabsIcon = null;
        Drawable auctionResultsIcon = null;
        int aboutUsTitleId = 0;
        int shareTitleId = 0;
        int preferencesTitleId = 0;
        int sellTitleId = 0;
        int newsTitleId = 0;
        int agentsTitleId = 0;
        int feedbackTitleId = 0;
        int qrSearchTitleId = 0;
        int calculatorTitleId = 0;
        int agentToolsTitleId = 0;
        int inspectionPlannerTitleId = 0;
        int homePriceGuideTitleId = 0;
        int auctionResultsTitleId = 0;
        int notificationsTitleId = 0;
        // Fixed titles come from MoreMenuItems constants and are loaded only on a full refresh.
        // Setting a new menu model reloads none of them.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read MoreMenuItems titles
            sellTitleId = MoreMenuViewModel.MoreMenuItems.SELL.mTitleId;
            preferencesTitleId = MoreMenuViewModel.MoreMenuItems.PREFERENCES.mTitleId;
            calculatorTitleId = MoreMenuViewModel.MoreMenuItems.CALCULATOR.mTitleId;
            aboutUsTitleId = MoreMenuViewModel.MoreMenuItems.ABOUT_US.mTitleId;
            feedbackTitleId = MoreMenuViewModel.MoreMenuItems.FEEDBACK.mTitleId;
            homePriceGuideTitleId = MoreMenuViewModel.MoreMenuItems.HOME_PRICE_GUIDE.mTitleId;
            auctionResultsTitleId = MoreMenuViewModel.MoreMenuItems.AUCTION_RESULTS.mTitleId;
            agentToolsTitleId = MoreMenuViewModel.MoreMenuItems.AGENT_TOOLS.mTitleId;
            newsTitleId = MoreMenuViewModel.MoreMenuItems.NEWS.mTitleId;
            agentsTitleId = MoreMenuViewModel.MoreMenuItems.AGENTS.mTitleId;
            shareTitleId = MoreMenuViewModel.MoreMenuItems.SHARE.mTitleId;
            notificationsTitleId = MoreMenuViewModel.MoreMenuItems.NOTIFICATIONS.mTitleId;
            inspectionPlannerTitleId = MoreMenuViewModel.MoreMenuItems.INSPECTION_PLANNER.mTitleId;
            qrSearchTitleId = MoreMenuViewModel.MoreMenuItems.QR_SEARCH.mTitleId;
            // read MoreMenuItems icons
            aboutUsIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.ABOUT_US.mIconId);
            shareIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.SHARE.mIconId);
            preferencesIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.PREFERENCES.mIconId);
            sellIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.SELL.mIconId);
            loanFinderIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.LOAN_FINDER.mIconId);
            newsIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.NEWS.mIconId);
            agentsIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.AGENTS.mIconId);
            feedbackIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.FEEDBACK.mIconId);
            qrSearchIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.QR_SEARCH.mIconId);
            calculatorIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.CALCULATOR.mIconId);
            agentToolsIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.AGENT_TOOLS.mIconId);
            inspectionPlannerIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.INSPECTION_PLANNER.mIconId);
            homePriceGuideIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.HOME_PRICE_GUIDE.mIconId);
            domainLabsIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.DOMAIN_LABS.mIconId);
            auctionResultsIcon = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.AUCTION_RESULTS.mIconId);
        }

        View.OnClickListener profilehandlersOnLoginTap = null;
        View.OnClickListener profilehandlersOnUserProfileTap = null;
        // With profilehandlers null, both listeners stay null. The apply block then clears the
        // four profile click listeners rather than leaving old ones in place.
        if ((dirtyFlags & 0x2400L) != 0 && profilehandlers != null) {
            // read profilehandlers::onLoginTap
            profilehandlersOnLoginTap = (((mProfilehandlersOnLoginTapAndroidViewViewOnClickListener == null) ? (mProfilehandlersOnLoginTapAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mProfilehandlersOnLoginTapAndroidViewViewOnClickListener).setValue(profilehandlers));
            // read profilehandlers::onUserProfileTap
            profilehandlersOnUserProfileTap = (((mProfilehandlersOnUserProfileTapAndroidViewViewOnClickListener == null) ? (mProfilehandlersOnUserProfileTapAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mProfilehandlersOnUserProfileTapAndroidViewViewOnClickListener).setValue(profilehandlers));
        }

        String userInitials = null;
        String userImageUrl = null;
        Drawable userProfileTextBackground = null;
        String userEmail = null;
        String userFullName = null;
        int profileTextVisibility = 0;
        int profileEmailVisibility = 0;
        int profileImageVisibility = 0;
        int loggedInLayoutVisibility = 0;
        int loggedOutLayoutVisibility = 0;
        // Runs on setUser or a full refresh. Every value comes from a plain method call, so a
        // change inside the same user object shows only after setUser is called again or
        // invalidateAll runs.
        if ((dirtyFlags & 0x2800L) != 0) {
            boolean userShowSharedShortlistProfileIcon = false;
            boolean userShouldDisplayEmail = false;
            boolean userProfileImageVisible = false;
            // With user null every boolean stays false. That yields GONE for the initials text,
            // email and image, GONE for the logged-in layout and VISIBLE for the logged-out
            // layout, while the name, email, image URL and background are null.
            boolean userIsLoggedIn = false;
            if (user != null) {
                // read user.showSharedShortlistProfileIcon
                userShowSharedShortlistProfileIcon = user.showSharedShortlistProfileIcon();
                // read user.shouldDisplayEmail
                userShouldDisplayEmail = user.shouldDisplayEmail();
                // read user.initials
                userInitials = user.getInitials();
                // read user.imageUrl
                userImageUrl = user.getImageUrl();
                // read user.profileTextCircularBackground
                userProfileTextBackground = user.profileTextCircularBackground();
                // read user.email
                userEmail = user.getEmail();
                // read user.fullName
                userFullName = user.getFullName();
                // read user.profileImageVisible
                userProfileImageVisible = user.profileImageVisible();
                // read user.isLoggedIn()
                userIsLoggedIn = user.isLoggedIn();
            }
            if (userShowSharedShortlistProfileIcon) {
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
            if (userShouldDisplayEmail) {
                dirtyFlags |= 0x200000000L;
            }
            else {
                dirtyFlags |= 0x100000000L;
            }
            if (userProfileImageVisible) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            if (userIsLoggedIn) {
                dirtyFlags |= 0x200000L;
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x100000L;
                dirtyFlags |= 0x400000L;
            }
            // read user.showSharedShortlistProfileIcon ? View.VISIBLE : View.GONE
            profileTextVisibility = ((userShowSharedShortlistProfileIcon) ? (View.VISIBLE) : (View.GONE));
            // read user.shouldDisplayEmail ? View.VISIBLE : View.GONE
            profileEmailVisibility = ((userShouldDisplayEmail) ? (View.VISIBLE) : (View.GONE));
            // read user.profileImageVisible ? View.VISIBLE : View.GONE
            profileImageVisibility = ((userProfileImageVisible) ? (View.VISIBLE) : (View.GONE));
            // read user.isLoggedIn() ? View.VISIBLE : View.GONE
            loggedInLayoutVisibility = ((userIsLoggedIn) ? (View.VISIBLE) : (View.GONE));
            // read user.isLoggedIn() ? View.GONE : View.VISIBLE
            loggedOutLayoutVisibility = ((userIsLoggedIn) ? (View.GONE) : (View.VISIBLE));
        }

        // Read under the same 0x2300 mask as the block that hands it to setSpannableText, so the
        // title is always reapplied together with the current tag drawable.
        int domainLabsTitleId = ((dirtyFlags & 0x2300L) != 0) ? MoreMenuViewModel.MoreMenuItems.DOMAIN_LABS.mTitleId : 0;

        View.OnClickListener handlersOnInspectionPlannerTap = null;
        View.OnClickListener handlersOnPreferencesTap = null;
        View.OnClickListener handlersOnVendorTap = null;
        View.OnClickListener handlersOnAgentToolsTap = null;
        View.OnClickListener handlersLogout = null;
        View.OnClickListener handlersOnSettingsTap = null;
        View.OnClickListener handlersOnNotificationsTapped = null;
        View.OnClickListener handlersOnDomainLabsTap = null;
        View.OnClickListener handlersOnHomePriceGuideTap = null;
        View.OnClickListener handlersOnFeedbackTap = null;
        View.OnClickListener handlersOnCalculatorTap = null;
        View.OnClickListener handlersOnAuctionResultsTap = null;
        View.OnClickListener handlersOnAppShareTap = null;
        View.OnClickListener handlersOnAgentTap = null;
        View.OnClickListener handlersOnQrSearchTap = null;
        View.OnClickListener handlersOnNewsTap = null;
        // Runs on setHandlers or a full refresh. With handlers null every listener stays null, and
        // the apply block clears each row's click listener and gives the banner null handlers.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (handlers != null) {
                    // read handlers::onInspectionPlannerTap
                    handlersOnInspectionPlannerTap = (((mHandlersOnInspectionPlannerTapAndroidViewViewOnClickListener == null) ? (mHandlersOnInspectionPlannerTapAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnInspectionPlannerTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onPreferencesTap(view)
                    handlersOnPreferencesTap = (((mHandlersOnPreferencesTapAndroidViewViewOnClickListener == null) ? (mHandlersOnPreferencesTapAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnPreferencesTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onVendorTap(view)
                    handlersOnVendorTap = (((mHandlersOnVendorTapAndroidViewViewOnClickListener == null) ? (mHandlersOnVendorTapAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnVendorTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onAgentToolsTap(view)
                    handlersOnAgentToolsTap = (((mHandlersOnAgentToolsTapAndroidViewViewOnClickListener == null) ? (mHandlersOnAgentToolsTapAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersOnAgentToolsTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.logout(view)
                    handlersLogout = (((mHandlersLogoutAndroidViewViewOnClickListener == null) ? (mHandlersLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlersLogoutAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onSettingsTap(view)
                    handlersOnSettingsTap = (((mHandlersOnSettingsTapAndroidViewViewOnClickListener == null) ? (mHandlersOnSettingsTapAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlersOnSettingsTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onNotificationsTapped(view)
                    handlersOnNotificationsTapped = (((mHandlersOnNotificationsTappedAndroidViewViewOnClickListener == null) ? (mHandlersOnNotificationsTappedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlersOnNotificationsTappedAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onDomainLabsTap(view)
                    handlersOnDomainLabsTap = (((mHandlersOnDomainLabsTapAndroidViewViewOnClickListener == null) ? (mHandlersOnDomainLabsTapAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mHandlersOnDomainLabsTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onHomePriceGuideTap(view)
                    handlersOnHomePriceGuideTap = (((mHandlersOnHomePriceGuideTapAndroidViewViewOnClickListener == null) ? (mHandlersOnHomePriceGuideTapAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mHandlersOnHomePriceGuideTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onFeedbackTap(view)
                    handlersOnFeedbackTap = (((mHandlersOnFeedbackTapAndroidViewViewOnClickListener == null) ? (mHandlersOnFeedbackTapAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mHandlersOnFeedbackTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onCalculatorTap(view)
                    handlersOnCalculatorTap = (((mHandlersOnCalculatorTapAndroidViewViewOnClickListener == null) ? (mHandlersOnCalculatorTapAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mHandlersOnCalculatorTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onAuctionResultsTap(view)
                    handlersOnAuctionResultsTap = (((mHandlersOnAuctionResultsTapAndroidViewViewOnClickListener == null) ? (mHandlersOnAuctionResultsTapAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mHandlersOnAuctionResultsTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onAppShareTap(view)
                    handlersOnAppShareTap = (((mHandlersOnAppShareTapAndroidViewViewOnClickListener == null) ? (mHandlersOnAppShareTapAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mHandlersOnAppShareTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onAgentTap(view)
                    handlersOnAgentTap = (((mHandlersOnAgentTapAndroidViewViewOnClickListener == null) ? (mHandlersOnAgentTapAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mHandlersOnAgentTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onQrSearchTap(view)
                    handlersOnQrSearchTap = (((mHandlersOnQrSearchTapAndroidViewViewOnClickListener == null) ? (mHandlersOnQrSearchTapAndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mHandlersOnQrSearchTapAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers.onNewsTap(view)
                    handlersOnNewsTap = (((mHandlersOnNewsTapAndroidViewViewOnClickListener == null) ? (mHandlersOnNewsTapAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mHandlersOnNewsTapAndroidViewViewOnClickListener).setValue(handlers));
                }
        }

        int loanFinderTitleId = 0;
        // Bits 0x40000 and 0x80000 are never stored; only the DHL block earlier in this pass sets
        // them in the local copy. A pass that skips that block leaves both title ids at 0.
        if ((dirtyFlags & 0x40000L) != 0) {
            loanFinderTitleId = MoreMenuViewModel.MoreMenuItems.LOAN_FINDER.mTitleId;
        }
        int myHomeLoansTitleId = 0;
        if ((dirtyFlags & 0x80000L) != 0) {
            myHomeLoansTitleId = MoreMenuViewModel.MoreMenuItems.MY_HOME_LOANS.mTitleId;
        }
        // read menu.isDHLUser.get() ? MY_HOME_LOANS.mTitleId : LOAN_FINDER.mTitleId
        int menuItemDhlTitleId = ((dirtyFlags & 0x2240L) != 0) ? ((menuIsDHLUserGet) ? myHomeLoansTitleId : loanFinderTitleId) : 0;

        // batch finished
        if ((dirtyFlags & 0x2300L) != 0) {
            // The banner's visibility is set on the included binding's root view. The row's title
            // and trailing tag are rebuilt together by MoreMenuFragment.setSpannableText.
            this.domainLabsBanner.getRoot().setVisibility(domainLabsBannerVisibility);
            com.valdavio.domain.ui.flatnav.MoreMenuFragment.setSpannableText(this.domainLabsMenu, domainLabsTitleId, domainLabsMenuTagDrawable);
        }
        // Applies the sixteen row listeners and gives the banner the raw handlers object. The loan
        // row is absent because mCallback4 reads mHandlers at tap time.
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            this.domainLabsBanner.setHandlers(handlers);
            this.domainLabsMenu.setOnClickListener(handlersOnDomainLabsTap);
            this.mboundView10.setOnClickListener(handlersOnHomePriceGuideTap);
            this.mboundView12.setOnClickListener(handlersOnAgentToolsTap);
            this.mboundView13.setOnClickListener(handlersOnAuctionResultsTap);
            this.mboundView14.setOnClickListener(handlersOnInspectionPlannerTap);
            this.mboundView16.setOnClickListener(handlersOnCalculatorTap);
            this.mboundView17.setOnClickListener(handlersOnQrSearchTap);
            this.mboundView18.setOnClickListener(handlersOnVendorTap);
            this.mboundView20.setOnClickListener(handlersOnAgentTap);
            this.mboundView21.setOnClickListener(handlersOnNewsTap);
            this.mboundView22.setOnClickListener(handlersOnFeedbackTap);
            this.mboundView23.setOnClickListener(handlersOnPreferencesTap);
            this.mboundView24.setOnClickListener(handlersOnSettingsTap);
            this.mboundView25.setOnClickListener(handlersOnAppShareTap);
            this.notificationMenu.setOnClickListener(handlersOnNotificationsTapped);
            this.profileLogoutButton.setOnClickListener(handlersLogout);
        }
        // Full refresh only: sets left icons and title resource ids for the fixed rows. The agents
        // and news rows get their titles through setSpannableText with ic_external_link instead of
        // setText. mCallback4 is attached here because its behaviour depends only on state read
        // when tapped.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setDrawableLeft(this.domainLabsMenu, domainLabsIcon);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView10, homePriceGuideIcon);
            this.mboundView10.setText(homePriceGuideTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView12, agentToolsIcon);
            this.mboundView12.setText(agentToolsTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView13, auctionResultsIcon);
            this.mboundView13.setText(auctionResultsTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView14, inspectionPlannerIcon);
            this.mboundView14.setText(inspectionPlannerTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView16, calculatorIcon);
            this.mboundView16.setText(calculatorTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView17, qrSearchIcon);
            this.mboundView17.setText(qrSearchTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView18, sellIcon);
            this.mboundView18.setText(sellTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView20, agentsIcon);
            com.valdavio.domain.ui.flatnav.MoreMenuFragment.setSpannableText(this.mboundView20, agentsTitleId,
                    AppCompatResources.getDrawable(this.mboundView20.getContext(), R.drawable.ic_external_link));
            TextViewBindingAdapter.setDrawableLeft(this.mboundView21, newsIcon);
            com.valdavio.domain.ui.flatnav.MoreMenuFragment.setSpannableText(this.mboundView21, newsTitleId,
                    AppCompatResources.getDrawable(this.mboundView21.getContext(), R.drawable.ic_external_link));
            TextViewBindingAdapter.setDrawableLeft(this.mboundView22, feedbackIcon);
            this.mboundView22.setText(feedbackTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView23, preferencesIcon);
            this.mboundView23.setText(preferencesTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView24, aboutUsIcon);
            this.mboundView24.setText(aboutUsTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView25, shareIcon);
            this.mboundView25.setText(shareTitleId);
            TextViewBindingAdapter.setDrawableLeft(this.menuItemDhl, loanFinderIcon);
            this.menuItemDhl.setOnClickListener(mCallback4);
            // The notification title is set only on a full refresh, while the badge is redrawn
            // separately whenever the count changes.
            this.notificationMenu.setText(notificationsTitleId);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            // api target 1

            this.domainLabsMenu.setVisibility(menuShouldShowDomainLabsVisibility);
        }
        // Every user-driven view is updated together. setProfileImageUrl and the text setters
        // receive null values when user is null.
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.loggedInLayout.setVisibility(loggedInLayoutVisibility);
            this.loggedOutLayout.setVisibility(loggedOutLayoutVisibility);
            TextViewBindingAdapter.setText(this.profileEmailTextview, userEmail);
            this.profileEmailTextview.setVisibility(profileEmailVisibility);
            this.profileImage.setVisibility(profileImageVisibility);
            UserProfileViewModel.setProfileImageUrl(this.profileImage, userImageUrl);
            TextViewBindingAdapter.setText(this.profileNameTextview, userFullName);
            ViewBindingAdapter.setBackground(this.profileText, userProfileTextBackground);
            TextViewBindingAdapter.setText(this.profileText, userInitials);
            this.profileText.setVisibility(profileTextVisibility);
        }
        // Agent tools and QR search pass their booleans straight to
        // DataBindingUtils.setVisibility. Feedback and domain labs instead convert to VISIBLE or
        // GONE in this method.
        if ((dirtyFlags & 0x2208L) != 0) {
            // api target 1

            DataBindingUtils.setVisibility(this.mboundView12, menuEnableAgentToolsGet);
        }
        if ((dirtyFlags & 0x2280L) != 0) {
            // api target 1

            DataBindingUtils.setVisibility(this.mboundView17, menuEnableQrCodeScanGet);
        }
        // The value was computed under this same mask, so it always reflects the current
        // enableFeedback state, or GONE when it is absent.
        if ((dirtyFlags & 0x2201L) != 0) {
            // api target 1

            this.mboundView22.setVisibility(menuEnableFeedbackVisibility);
        }
        // The DHL block ran under this same mask and set one branch bit, so the id always holds
        // one of the two loan title ids.
        if ((dirtyFlags & 0x2240L) != 0) {
            // api target 1

            this.menuItemDhl.setText(menuItemDhlTitleId);
        }
        // A null footer text from a null menu is passed through to TextViewBindingAdapter.setText
        // unchanged.
        if ((dirtyFlags & 0x2200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.moreMenuFooterAppVersion, menuFooterText);
        }
        // Redrawn whenever the count observable, the menu or a full refresh marks it. A missing
        // menu draws with a count of 0.
        if ((dirtyFlags & 0x2210L) != 0) {
            // api target 1

            com.valdavio.domain.ui.flatnav.MoreMenuFragment.drawBadgedDrawable(this.notificationMenu, menuNumNotificationsGet);
        }
        // Email, image layout and name all open the user profile. Only the sign-up/login button
        // goes to onLoginTap.
        if ((dirtyFlags & 0x2400L) != 0) {
            // api target 1

            this.profileEmailTextview.setOnClickListener(profilehandlersOnUserProfileTap);
            this.profileImageLayout.setOnClickListener(profilehandlersOnUserProfileTap);
            this.profileNameTextview.setOnClickListener(profilehandlersOnUserProfileTap);
            this.profileSignupLoginButton.setOnClickListener(profilehandlersOnLoginTap);
        }
        // The logout button follows menu.isLoggedIn. That is a different source from the
        // user-driven logged-in and logged-out layouts updated above.
        if ((dirtyFlags & 0x2202L) != 0) {
            // api target 1

            com.valdavio.domain.util.DataBindingUtils.setVisibility(this.profileLogoutButton, menuIsLoggedInGet);
        }
        // Runs the banner's own pending bindings last, so the handlers and visibility given to it
        // earlier take effect in this same pass.
        executeBindingsOn(domainLabsBanner);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdavio.domain.ui.flatnav.MoreMenuViewModel menu = mMenu;
        // read handlers != null
        boolean javaLangObjectNullMenuDhlJavaLangObjectNull = false;
        // Reads mMenu and mHandlers at tap time, not at bind time, so the loan row always reaches
        // the handler currently set. sourceId is not consulted.
        com.valdavio.domain.ui.flatnav.MoreMenuFragment.MoreMenuHandlers handlers = mHandlers;
        // read menu != null
        boolean menuJavaLangObjectNull = false;
        // read menu.isDHLUser
        androidx.databinding.ObservableBoolean menuIsDHLUser = null;
        // read menu.isDHLUser != null
        boolean menuIsDHLUserJavaLangObjectNull = false;



        // The tap is dropped silently unless handlers, menu and menu.isDHLUser are all non-null.
        javaLangObjectNullMenuDhlJavaLangObjectNull = (handlers) != (null);
        menuJavaLangObjectNull = (menu) != (null);
        if ((javaLangObjectNullMenuDhlJavaLangObjectNull) && (menuJavaLangObjectNull)) {
            menuIsDHLUser = menu.isDHLUser;
            menuIsDHLUserJavaLangObjectNull = (menuIsDHLUser) != (null);
            if (menuIsDHLUserJavaLangObjectNull) {
                // Passes the DHL flag as it is at tap time. Example: with isDHLUser just set to
                // true, onLoanFinderTap receives true even if the row's title has not yet been
                // rebound.
                handlers.onLoanFinderTap(callbackArg_0, menuIsDHLUser.get());
            }
        }
    }

    /**
     * Wraps one MoreMenuHandlers and forwards onClick to onNewsTap; it is attached to
     * mboundView21, the news row.
     */
    public static class OnClickListenerImpl17 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        /**
         * Returning null for a null value lets the caller hand the result straight to
         * setOnClickListener, which clears the listener. The field is overwritten either way.
         */
        public OnClickListenerImpl17 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is whatever the last setValue stored. A listener only reaches a view when
            // setValue got a non-null value, so onClick can call it directly.
            this.value.onNewsTap(arg0);
        }
    }

    /**
     * Forwards taps on the QR search row (mboundView17) to onQrSearchTap of the wrapped handlers.
     */
    public static class OnClickListenerImpl16 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl16 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onQrSearchTap(arg0);
        }
    }

    /**
     * Forwards taps on the agents row (mboundView20) to onAgentTap.
     */
    public static class OnClickListenerImpl15 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl15 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAgentTap(arg0);
        }
    }

    /**
     * Forwards taps on the share row (mboundView25) to onAppShareTap.
     */
    public static class OnClickListenerImpl14 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl14 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAppShareTap(arg0);
        }
    }

    /**
     * Forwards taps on the auction results row (mboundView13) to onAuctionResultsTap.
     */
    public static class OnClickListenerImpl13 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl13 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAuctionResultsTap(arg0);
        }
    }

    /**
     * Forwards taps on the calculator row (mboundView16) to onCalculatorTap.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl12 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCalculatorTap(arg0);
        }
    }

    /**
     * Forwards taps on the feedback row (mboundView22) to onFeedbackTap.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl11 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onFeedbackTap(arg0);
        }
    }

    /**
     * Wraps MoreProfileHandlers rather than MoreMenuHandlers. One instance serves the email text,
     * the image layout and the name text, all calling onUserProfileTap.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private MoreMenuFragment.MoreProfileHandlers value;

        public OnClickListenerImpl10 setValue(MoreMenuFragment.MoreProfileHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onUserProfileTap(arg0);
        }
    }

    /**
     * Forwards taps on the home price guide row (mboundView10) to onHomePriceGuideTap.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl9 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onHomePriceGuideTap(arg0);
        }
    }

    /**
     * Forwards taps on the domain labs row to onDomainLabsTap. The banner receives the handlers
     * object separately and wires its own clicks.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl8 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onDomainLabsTap(arg0);
        }
    }

    /**
     * Forwards taps on the notification row to onNotificationsTapped.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl7 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onNotificationsTapped(arg0);
        }
    }

    /**
     * Forwards taps on mboundView24, the row titled from ABOUT_US, to onSettingsTap.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl6 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSettingsTap(arg0);
        }
    }

    /**
     * Wraps MoreProfileHandlers and forwards taps on the sign-up/login button to onLoginTap.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private MoreMenuFragment.MoreProfileHandlers value;

        public OnClickListenerImpl5 setValue(MoreMenuFragment.MoreProfileHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLoginTap(arg0);
        }
    }

    /**
     * Forwards taps on the logout button to logout. The button's visibility is driven by
     * menu.isLoggedIn.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl4 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.logout(arg0);
        }
    }

    /**
     * Forwards taps on the agent tools row (mboundView12) to onAgentToolsTap.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl3 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onAgentToolsTap(arg0);
        }
    }

    /**
     * Forwards taps on mboundView18, the row titled from SELL, to onVendorTap.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl2 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onVendorTap(arg0);
        }
    }

    /**
     * Forwards taps on the preferences row (mboundView23) to onPreferencesTap.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl1 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPreferencesTap(arg0);
        }
    }

    /**
     * Forwards taps on the inspection planner row (mboundView14) to onInspectionPlannerTap.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MoreMenuFragment.MoreMenuHandlers value;

        public OnClickListenerImpl setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onInspectionPlannerTap(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
