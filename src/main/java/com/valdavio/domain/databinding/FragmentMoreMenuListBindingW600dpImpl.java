/*
 * Binds the more-menu layout's views to four variables and to the included banner binding. The
 * four variables are a MoreMenuViewModel, a UserProfileViewModel and two MoreMenuFragment handler
 * objects, and eight observable fields of the view model also drive the views. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the groups whose bits are
 * set, and writes just those views. Bit 0x2000 means a full refresh and is part of every mask that
 * tests stored bits, so invalidateAll, which the constructor calls, makes the first pass bind
 * everything. Clicks go through small reusable listener stubs that forward to the handler objects,
 * plus one callback that reads the view model at click time.
 */
package com.valdavio.domain.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valdavio.domain.R;
import com.valdavio.domain.generated.callback.OnClickListener;
import com.valdavio.domain.ui.flatnav.MoreMenuFragment;
import com.valdavio.domain.ui.flatnav.MoreMenuViewModel;
import com.valdavio.domain.ui.flatnav.UserProfileViewModel;
import com.valdavio.domain.util.DataBindingUtils;

public class FragmentMoreMenuListBindingW600dpImpl extends FragmentMoreMenuListBinding implements OnClickListener.Listener {

    /**
     * Describes the one include in this layout: the banner layout sits inside the view at slot 1,
     * and its binding object lands at slot 28 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id rather than by tag; the two
     * ids below map to slots 29 and 30 of the same array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the slot count of the bindings array and must match the count the public
        // constructor passes to mapBindings, or the indexes used below would fall outside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1,
                new String[] {"view_more_menu_domain_labs_banner"},
                new int[] {28},
                new int[] {R.layout.view_more_menu_domain_labs_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_textview, 29);
        sViewsWithIds.put(R.id.more_menu_footer_image, 30);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the mapBindings array; none of these slots is
     * among those handed to the base constructor, so these views are reachable only through these
     * private fields.
     */
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final TextView mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final TextView mboundView25;
    // listeners
    private final View.OnClickListener mCallback26;
    /**
     * Listener stubs are created lazily in executeBindings and kept for later passes; a pass only
     * swaps the handler object inside them, so a view keeps the same listener instance while its
     * handlers stay non-null.
     */
    private OnClickListenerImpl mHandlersOnInspectionPlannerTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnPreferencesTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnVendorTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersOnAgentToolsTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlersLogoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mProfilehandlersOnLoginTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlersOnSettingsTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlersOnNotificationsTappedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlersOnDomainLabsTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mHandlersOnHomePriceGuideTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mProfilehandlersOnUserProfileTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mHandlersOnFeedbackTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mHandlersOnCalculatorTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mHandlersOnAuctionResultsTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mHandlersOnAppShareTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mHandlersOnAgentTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mHandlersOnQrSearchTapAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mHandlersOnNewsTapAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once and fills a 31-slot array by binding tag, include
     * and id; the private constructor then unpacks that array into typed fields.
     */
    public FragmentMoreMenuListBindingW600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes super the typed slots the base binding exposes, together with 9, the number of
     * observable slots handled in onFieldChange (0 to 8). One of the base slots receives null
     * here, so the matching base field is null with this layout.
     */
    private FragmentMoreMenuListBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (ViewMoreMenuDomainLabsBannerBinding) bindings[28]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , null
            , (TextView) bindings[27]
            , (ImageView) bindings[30]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[29]
            , (Button) bindings[26]
            , (TextView) bindings[8]
            , (Button) bindings[6]
            , (TextView) bindings[4]
            );
        // Marks the banner binding as contained by this one, so a rebind the banner requests is
        // forwarded to this binding and both are updated in the same pass.
        setContainedBinding(this.domainLabsBanner);
        // The tags cleared here and below are the markers mapBindings used to find each bound
        // view; clearing them leaves the views' tags free for other code once the fields hold the
        // views.
        this.domainLabsMenu.setTag(null);
        this.loggedInLayout.setTag(null);
        this.loggedOutLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.moreMenuFooterAppVersion.setTag(null);
        this.notificationMenu.setTag(null);
        this.profileEmailTextview.setTag(null);
        this.profileImage.setTag(null);
        this.profileImageLayout.setTag(null);
        this.profileLogoutButton.setTag(null);
        this.profileNameTextview.setTag(null);
        this.profileSignupLoginButton.setTag(null);
        this.profileText.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its binding
        // object.
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // Runs after every view field and the callback are assigned, because it resets the dirty
        // bits and requests the first pass, which reads all of them. It also replaces the all-ones
        // starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending variable or observable bits are dropped; that loses
     * nothing, since 0x2000 is in every mask that tests stored bits and so triggers each group.
     * The banner is invalidated too, so it rebinds fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        domainLabsBanner.invalidateAll();
        requestRebind();
    }

    /**
     * There is pending work if this binding has any unprocessed bit or the banner reports pending
     * bindings of its own; the banner is asked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Routes a variable by numeric id to its typed setter; each id is the same one that setter
     * passes to notifyPropertyChanged. An unknown id changes nothing and returns false, while a
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setMenu((MoreMenuViewModel) variable);
        }
        else if (38 == variableId) {
            setProfilehandlers((MoreMenuFragment.MoreProfileHandlers) variable);
        }
        else if (48 == variableId) {
            setUser((UserProfileViewModel) variable);
        }
        else if (21 == variableId) {
            setHandlers((MoreMenuFragment.MoreMenuHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x200, tells listeners of this binding that id 31 changed
     * and requests a rebind. Setting the same object again still marks it dirty. Observers on the
     * model's fields are not moved here; the next pass re-registers every slot against the new
     * model through updateRegistration.
     */
    @Override
    public void setMenu(MoreMenuViewModel Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * The profile handlers drive only four views, the login button and the three views that open
     * the profile, all written under bit 0x400.
     */
    @Override
    public void setProfilehandlers(MoreMenuFragment.MoreProfileHandlers Profilehandlers) {
        this.mProfilehandlers = Profilehandlers;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * The user model is read through plain getters and never registered as an observable, so
     * changes inside it reach the views only when setUser is called again or everything is
     * invalidated.
     */
    @Override
    public void setUser(UserProfileViewModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 refreshes the sixteen menu click listeners and the handlers given to the banner;
     * the loan row's callback does not need it because it reads mHandlers itself when tapped.
     */
    @Override
    public void setHandlers(MoreMenuFragment.MoreMenuHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included banner, so both bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        domainLabsBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot used in
     * updateRegistration, and slot n maps to bit 1 << n; for example slot 4, the notification
     * count, sets 0x10. Returning true makes the base class request a rebind, while false for an
     * unknown slot schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuEnableFeedback((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMenuIsLoggedIn((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMenuShouldShowDomainLabs((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeMenuEnableAgentTools((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMenuNumNotifications((ObservableInt) object, fieldId);
            case 5 :
                return onChangeDomainLabsBanner((ViewMoreMenuDomainLabsBannerBinding) object, fieldId);
            case 6 :
                return onChangeMenuIsDHLUser((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeMenuEnableQrCodeScan((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeMenuShouldPromoteDomainLabs((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change that ObservableBoolean reports when set, marks the
     * bit; any other id returns false. The remaining handlers below follow the same rule with
     * their own bits.
     */
    private boolean onChangeMenuEnableFeedback(ObservableBoolean MenuEnableFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which limits the next pass to the logout button's visibility.
     */
    private boolean onChangeMenuIsLoggedIn(ObservableBoolean MenuIsLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which re-reads the flag that shows or hides the labs row itself.
     */
    private boolean onChangeMenuShouldShowDomainLabs(ObservableBoolean MenuShouldShowDomainLabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuEnableAgentTools(ObservableBoolean MenuEnableAgentTools, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The count is an ObservableInt; a change sets 0x10, so the next pass redraws only the
     * notification badge.
     */
    private boolean onChangeMenuNumNotifications(ObservableInt MenuNumNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the included banner binding rather than a model field; a change with id 0 sets
     * 0x20.
     */
    private boolean onChangeDomainLabsBanner(ViewMoreMenuDomainLabsBannerBinding DomainLabsBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which makes the next pass recompute the loan row's title.
     */
    private boolean onChangeMenuIsDHLUser(ObservableBoolean MenuIsDHLUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuEnableQrCodeScan(ObservableBoolean MenuEnableQrCodeScan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which recomputes both the banner's visibility and the tag drawn with the
     * labs title.
     */
    private boolean onChangeMenuShouldPromoteDomainLabs(ObservableBoolean MenuShouldPromoteDomainLabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The flags are copied and cleared under the lock before any view is
     * touched, so a change arriving mid-pass sets a fresh bit and gets its own pass instead of
     * being lost. The pass works on local copies of the four variables, computes values for each
     * dirty group, then writes views only in blocks whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working on local copies keeps one pass consistent if a setter runs meanwhile; the newer
        // value is picked up by the pass that its own bit triggers.
        MoreMenuViewModel menu = mMenu;
        MoreMenuFragment.MoreProfileHandlers profilehandlers = mProfilehandlers;
        UserProfileViewModel user = mUser;
        MoreMenuFragment.MoreMenuHandlers handlers = mHandlers;
        // These defaults stand in when a group is skipped; in each such case the view writes that
        // read them are skipped under the same mask, so the defaults never reach a view.
        boolean menuIsLoggedIn = false;
        int menuNumNotifications = 0;
        String menuFooterText = null;
        int menuEnableFeedbackVisibility = 0;
        boolean menuEnableQrCodeScan = false;
        boolean menuEnableAgentTools = false;
        int menuShouldShowDomainLabsVisibility = 0;
        Drawable domainLabsTagDrawable = null;
        int menuShouldPromoteDomainLabsVisibility = 0;
        boolean menuIsDHLUser = false;

        // 0x23df is the union of the full-refresh bit, the menu bit and the eight model field
        // bits, leaving out the banner's 0x20, so the whole menu section is skipped when only the
        // user, the handlers or the banner changed.
        if ((dirtyFlags & 0x23dfL) != 0) {

            // Example: enableFeedback.set(false) stores 0x1; 0x2201 matches, the field is read
            // again and the feedback row, mboundView22, becomes GONE. A null menu or a null field
            // reads as false, so the row is hidden in those cases too.
            if ((dirtyFlags & 0x2201L) != 0) {
                ObservableBoolean menuEnableFeedbackField = null;
                if (menu != null) {
                    // read menu.enableFeedback
                    menuEnableFeedbackField = menu.enableFeedback;
                }
                // updateRegistration points slot 0 at the current field and drops the listener on
                // whatever observable the slot watched before; with null it only unregisters. This
                // keeps observation right after setMenu swaps in another model.
                updateRegistration(0, menuEnableFeedbackField);
                boolean menuEnableFeedback = false;
                if (menuEnableFeedbackField != null) {
                    menuEnableFeedback = menuEnableFeedbackField.get();
                }
                // This inner test repeats the outer mask and holds here; the bits it sets lie
                // above every stored bit, so they live only in this pass's local copy.
                if((dirtyFlags & 0x2201L) != 0) {
                    if(menuEnableFeedback) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                menuEnableFeedbackVisibility = ((menuEnableFeedback) ? (View.VISIBLE) : (View.GONE));
            }
            // The menu's logged-in flag decides only the logout button's visibility; the logged-in
            // and logged-out layouts follow the user model instead.
            if ((dirtyFlags & 0x2202L) != 0) {
                ObservableBoolean menuIsLoggedInField = null;
                if (menu != null) {
                    // read menu.isLoggedIn
                    menuIsLoggedInField = menu.isLoggedIn;
                }
                updateRegistration(1, menuIsLoggedInField);
                if (menuIsLoggedInField != null) {
                    menuIsLoggedIn = menuIsLoggedInField.get();
                }
            }
            // shouldShowDomainLabs decides whether the labs row is shown at all, separately from
            // shouldPromoteDomainLabs, which drives the banner and the tag on the title.
            if ((dirtyFlags & 0x2204L) != 0) {
                ObservableBoolean menuShouldShowDomainLabsField = null;
                if (menu != null) {
                    // read menu.shouldShowDomainLabs
                    menuShouldShowDomainLabsField = menu.shouldShowDomainLabs;
                }
                updateRegistration(2, menuShouldShowDomainLabsField);
                boolean menuShouldShowDomainLabs = false;
                if (menuShouldShowDomainLabsField != null) {
                    menuShouldShowDomainLabs = menuShouldShowDomainLabsField.get();
                }
                if((dirtyFlags & 0x2204L) != 0) {
                    if(menuShouldShowDomainLabs) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                menuShouldShowDomainLabsVisibility = ((menuShouldShowDomainLabs) ? (View.VISIBLE) : (View.GONE));
            }
            // The footer text comes from a plain getter, not an observable, so it is read again
            // only when the menu is set or everything is invalidated, never when one of the menu's
            // observables changes.
            if ((dirtyFlags & 0x2200L) != 0) {

                    if (menu != null) {
                        // read menu.getFooterText()
                        menuFooterText = menu.getFooterText();
                    }
            }
            // The agent tools flag is handed as a boolean to DataBindingUtils.setVisibility for
            // the agent tools row, mboundView12.
            if ((dirtyFlags & 0x2208L) != 0) {
                ObservableBoolean menuEnableAgentToolsField = null;
                if (menu != null) {
                    // read menu.enableAgentTools
                    menuEnableAgentToolsField = menu.enableAgentTools;
                }
                updateRegistration(3, menuEnableAgentToolsField);
                if (menuEnableAgentToolsField != null) {
                    menuEnableAgentTools = menuEnableAgentToolsField.get();
                }
            }
            // A null menu or field leaves the count at 0, which is what drawBadgedDrawable then
            // receives.
            if ((dirtyFlags & 0x2210L) != 0) {
                ObservableInt menuNumNotificationsField = null;
                if (menu != null) {
                    // read menu.numNotifications
                    menuNumNotificationsField = menu.numNotifications;
                }
                updateRegistration(4, menuNumNotificationsField);
                if (menuNumNotificationsField != null) {
                    menuNumNotifications = menuNumNotificationsField.get();
                }
            }
            // Example: with isDHLUser true this sets local bit 0x80000, which later picks the
            // title of MY_HOME_LOANS; false sets 0x40000 and picks LOAN_FINDER's title for the
            // same row.
            if ((dirtyFlags & 0x2240L) != 0) {
                ObservableBoolean menuIsDHLUserField = null;
                if (menu != null) {
                    // read menu.isDHLUser
                    menuIsDHLUserField = menu.isDHLUser;
                }
                updateRegistration(6, menuIsDHLUserField);
                if (menuIsDHLUserField != null) {
                    menuIsDHLUser = menuIsDHLUserField.get();
                }
                if((dirtyFlags & 0x2240L) != 0) {
                    if(menuIsDHLUser) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // The QR flag is passed as a boolean to DataBindingUtils.setVisibility for the QR
            // search row, mboundView17.
            if ((dirtyFlags & 0x2280L) != 0) {
                ObservableBoolean menuEnableQrCodeScanField = null;
                if (menu != null) {
                    // read menu.enableQrCodeScan
                    menuEnableQrCodeScanField = menu.enableQrCodeScan;
                }
                updateRegistration(7, menuEnableQrCodeScanField);
                if (menuEnableQrCodeScanField != null) {
                    menuEnableQrCodeScan = menuEnableQrCodeScanField.get();
                }
            }
            // Promotion drives two outputs: the banner root becomes VISIBLE or GONE, and the labs
            // title is paired with ic_tag_new when promoted or zero_px_transparent when not. Both
            // are passed on to setSpannableText.
            if ((dirtyFlags & 0x2300L) != 0) {
                ObservableBoolean menuShouldPromoteDomainLabsField = null;
                if (menu != null) {
                    // read menu.shouldPromoteDomainLabs
                    menuShouldPromoteDomainLabsField = menu.shouldPromoteDomainLabs;
                }
                updateRegistration(8, menuShouldPromoteDomainLabsField);
                boolean menuShouldPromoteDomainLabs = false;
                if (menuShouldPromoteDomainLabsField != null) {
                    menuShouldPromoteDomainLabs = menuShouldPromoteDomainLabsField.get();
                }
                if((dirtyFlags & 0x2300L) != 0) {
                    if(menuShouldPromoteDomainLabs) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                menuShouldPromoteDomainLabsVisibility = ((menuShouldPromoteDomainLabs) ? (View.VISIBLE) : (View.GONE));
                // The tag drawable is loaded with the labs row's own context, so its theme
                // attributes resolve against that view.
                domainLabsTagDrawable = AppCompatResources.getDrawable(domainLabsMenu.getContext(), ((menuShouldPromoteDomainLabs) ? (R.drawable.ic_tag_new) : (R.drawable.zero_px_transparent)));
            }
        }

        Drawable aboutUsIconDrawable = null;
        Drawable shareIconDrawable = null;
        Drawable preferencesIconDrawable = null;
        Drawable sellIconDrawable = null;
        Drawable loanFinderIconDrawable = null;
        Drawable newsIconDrawable = null;
        Drawable agentsIconDrawable = null;
        Drawable feedbackIconDrawable = null;
        Drawable qrSearchIconDrawable = null;
        Drawable calculatorIconDrawable = null;
        Drawable agentToolsIconDrawable = null;
        Drawable inspectionPlannerIconDrawable = null;
        Drawable homePriceGuideIconDrawable = null;
        Drawable domainLabsIconDrawable = null;
        Drawable auctionResultsIconDrawable = null;
        int sellTitle = 0;
        int preferencesTitle = 0;
        int calculatorTitle = 0;
        int aboutUsTitle = 0;
        int feedbackTitle = 0;
        int homePriceGuideTitle = 0;
        int auctionResultsTitle = 0;
        int agentToolsTitle = 0;
        int newsTitle = 0;
        int agentsTitle = 0;
        int shareTitle = 0;
        int notificationsTitle = 0;
        int inspectionPlannerTitle = 0;
        int qrSearchTitle = 0;
        // Titles and icons come from the static MoreMenuItems constants and depend on no variable,
        // so they load only on a full refresh; setMenu alone does not reload them. Titles are
        // resource ids, and icons are resolved through the root view's context.
        if ((dirtyFlags & 0x2000L) != 0) {
            sellTitle = MoreMenuViewModel.MoreMenuItems.SELL.mTitleId;
            preferencesTitle = MoreMenuViewModel.MoreMenuItems.PREFERENCES.mTitleId;
            calculatorTitle = MoreMenuViewModel.MoreMenuItems.CALCULATOR.mTitleId;
            aboutUsTitle = MoreMenuViewModel.MoreMenuItems.ABOUT_US.mTitleId;
            feedbackTitle = MoreMenuViewModel.MoreMenuItems.FEEDBACK.mTitleId;
            homePriceGuideTitle = MoreMenuViewModel.MoreMenuItems.HOME_PRICE_GUIDE.mTitleId;
            auctionResultsTitle = MoreMenuViewModel.MoreMenuItems.AUCTION_RESULTS.mTitleId;
            agentToolsTitle = MoreMenuViewModel.MoreMenuItems.AGENT_TOOLS.mTitleId;
            newsTitle = MoreMenuViewModel.MoreMenuItems.NEWS.mTitleId;
            agentsTitle = MoreMenuViewModel.MoreMenuItems.AGENTS.mTitleId;
            shareTitle = MoreMenuViewModel.MoreMenuItems.SHARE.mTitleId;
            notificationsTitle = MoreMenuViewModel.MoreMenuItems.NOTIFICATIONS.mTitleId;
            inspectionPlannerTitle = MoreMenuViewModel.MoreMenuItems.INSPECTION_PLANNER.mTitleId;
            qrSearchTitle = MoreMenuViewModel.MoreMenuItems.QR_SEARCH.mTitleId;
            aboutUsIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.ABOUT_US.mIconId);
            shareIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.SHARE.mIconId);
            preferencesIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.PREFERENCES.mIconId);
            sellIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.SELL.mIconId);
            loanFinderIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.LOAN_FINDER.mIconId);
            newsIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.NEWS.mIconId);
            agentsIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.AGENTS.mIconId);
            feedbackIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.FEEDBACK.mIconId);
            qrSearchIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.QR_SEARCH.mIconId);
            calculatorIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.CALCULATOR.mIconId);
            agentToolsIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.AGENT_TOOLS.mIconId);
            inspectionPlannerIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.INSPECTION_PLANNER.mIconId);
            homePriceGuideIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.HOME_PRICE_GUIDE.mIconId);
            domainLabsIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.DOMAIN_LABS.mIconId);
            auctionResultsIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), MoreMenuViewModel.MoreMenuItems.AUCTION_RESULTS.mIconId);
        }

        OnClickListenerImpl5 profilehandlersOnLoginTap = null;
        OnClickListenerImpl10 profilehandlersOnUserProfileTap = null;
        // Profile listeners are rebuilt when the profile handlers or everything changed. With null
        // handlers the locals stay null, and the four profile views below receive a null listener,
        // so their taps no longer reach any handler.
        if ((dirtyFlags & 0x2400L) != 0 && profilehandlers != null) {
            if (mProfilehandlersOnLoginTapAndroidViewViewOnClickListener == null) {
                mProfilehandlersOnLoginTapAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            // setValue returns the stub itself for a non-null value, so each pass reuses one stub
            // and only changes its target.
            profilehandlersOnLoginTap = mProfilehandlersOnLoginTapAndroidViewViewOnClickListener.setValue(profilehandlers);
            if (mProfilehandlersOnUserProfileTapAndroidViewViewOnClickListener == null) {
                mProfilehandlersOnUserProfileTapAndroidViewViewOnClickListener = new OnClickListenerImpl10();
            }
            profilehandlersOnUserProfileTap = mProfilehandlersOnUserProfileTapAndroidViewViewOnClickListener.setValue(profilehandlers);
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
        // The user group runs on setUser or a full refresh, and every value comes from a plain
        // getter. With a null user every boolean is false: the logged-out layout is VISIBLE; the
        // logged-in layout, email, image and initials are GONE; and the texts and image URL are
        // null.
        if ((dirtyFlags & 0x2800L) != 0) {
            boolean userShowSharedShortlistProfileIcon = false;
            boolean userShouldDisplayEmail = false;
            boolean userProfileImageVisible = false;
            boolean userIsLoggedIn = false;
            if (user != null) {
                userShowSharedShortlistProfileIcon = user.showSharedShortlistProfileIcon();
                userShouldDisplayEmail = user.shouldDisplayEmail();
                userInitials = user.getInitials();
                userImageUrl = user.getImageUrl();
                userProfileTextBackground = user.profileTextCircularBackground();
                userEmail = user.getEmail();
                userFullName = user.getFullName();
                userProfileImageVisible = user.profileImageVisible();
                userIsLoggedIn = user.isLoggedIn();
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(userShowSharedShortlistProfileIcon) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(userShouldDisplayEmail) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(userProfileImageVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(userIsLoggedIn) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            profileTextVisibility = ((userShowSharedShortlistProfileIcon) ? (View.VISIBLE) : (View.GONE));
            profileEmailVisibility = ((userShouldDisplayEmail) ? (View.VISIBLE) : (View.GONE));
            profileImageVisibility = ((userProfileImageVisible) ? (View.VISIBLE) : (View.GONE));
            // The two layouts are opposites: for any user value exactly one of them is VISIBLE.
            loggedInLayoutVisibility = ((userIsLoggedIn) ? (View.VISIBLE) : (View.GONE));
            loggedOutLayoutVisibility = ((userIsLoggedIn) ? (View.GONE) : (View.VISIBLE));
        }

        // The labs title id is needed whenever the promotion or menu changes, because
        // setSpannableText rebuilds the whole text with the tag drawable; outside that mask 0 is
        // used, and then that call is skipped.
        int domainLabsTitle = ((dirtyFlags & 0x2300L) != 0) ? MoreMenuViewModel.MoreMenuItems.DOMAIN_LABS.mTitleId : 0;

        OnClickListenerImpl handlersOnInspectionPlannerTap = null;
        OnClickListenerImpl1 handlersOnPreferencesTap = null;
        OnClickListenerImpl2 handlersOnVendorTap = null;
        OnClickListenerImpl3 handlersOnAgentToolsTap = null;
        OnClickListenerImpl4 handlersLogout = null;
        OnClickListenerImpl6 handlersOnSettingsTap = null;
        OnClickListenerImpl7 handlersOnNotificationsTapped = null;
        OnClickListenerImpl8 handlersOnDomainLabsTap = null;
        OnClickListenerImpl9 handlersOnHomePriceGuideTap = null;
        OnClickListenerImpl11 handlersOnFeedbackTap = null;
        OnClickListenerImpl12 handlersOnCalculatorTap = null;
        OnClickListenerImpl13 handlersOnAuctionResultsTap = null;
        OnClickListenerImpl14 handlersOnAppShareTap = null;
        OnClickListenerImpl15 handlersOnAgentTap = null;
        OnClickListenerImpl16 handlersOnQrSearchTap = null;
        OnClickListenerImpl17 handlersOnNewsTap = null;
        // 0x3000 is the handlers bit plus the full-refresh bit. When handlers is null all sixteen
        // locals stay null, and the block below clears those views' listeners and hands null to
        // the banner.
        if ((dirtyFlags & 0x3000L) != 0 && handlers != null) {
            if (mHandlersOnInspectionPlannerTapAndroidViewViewOnClickListener == null) {
                mHandlersOnInspectionPlannerTapAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlersOnInspectionPlannerTap = mHandlersOnInspectionPlannerTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnPreferencesTapAndroidViewViewOnClickListener == null) {
                mHandlersOnPreferencesTapAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlersOnPreferencesTap = mHandlersOnPreferencesTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnVendorTapAndroidViewViewOnClickListener == null) {
                mHandlersOnVendorTapAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            handlersOnVendorTap = mHandlersOnVendorTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnAgentToolsTapAndroidViewViewOnClickListener == null) {
                mHandlersOnAgentToolsTapAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            handlersOnAgentToolsTap = mHandlersOnAgentToolsTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersLogoutAndroidViewViewOnClickListener == null) {
                mHandlersLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            handlersLogout = mHandlersLogoutAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnSettingsTapAndroidViewViewOnClickListener == null) {
                mHandlersOnSettingsTapAndroidViewViewOnClickListener = new OnClickListenerImpl6();
            }
            handlersOnSettingsTap = mHandlersOnSettingsTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnNotificationsTappedAndroidViewViewOnClickListener == null) {
                mHandlersOnNotificationsTappedAndroidViewViewOnClickListener = new OnClickListenerImpl7();
            }
            handlersOnNotificationsTapped = mHandlersOnNotificationsTappedAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnDomainLabsTapAndroidViewViewOnClickListener == null) {
                mHandlersOnDomainLabsTapAndroidViewViewOnClickListener = new OnClickListenerImpl8();
            }
            handlersOnDomainLabsTap = mHandlersOnDomainLabsTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnHomePriceGuideTapAndroidViewViewOnClickListener == null) {
                mHandlersOnHomePriceGuideTapAndroidViewViewOnClickListener = new OnClickListenerImpl9();
            }
            handlersOnHomePriceGuideTap = mHandlersOnHomePriceGuideTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnFeedbackTapAndroidViewViewOnClickListener == null) {
                mHandlersOnFeedbackTapAndroidViewViewOnClickListener = new OnClickListenerImpl11();
            }
            handlersOnFeedbackTap = mHandlersOnFeedbackTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnCalculatorTapAndroidViewViewOnClickListener == null) {
                mHandlersOnCalculatorTapAndroidViewViewOnClickListener = new OnClickListenerImpl12();
            }
            handlersOnCalculatorTap = mHandlersOnCalculatorTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnAuctionResultsTapAndroidViewViewOnClickListener == null) {
                mHandlersOnAuctionResultsTapAndroidViewViewOnClickListener = new OnClickListenerImpl13();
            }
            handlersOnAuctionResultsTap = mHandlersOnAuctionResultsTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnAppShareTapAndroidViewViewOnClickListener == null) {
                mHandlersOnAppShareTapAndroidViewViewOnClickListener = new OnClickListenerImpl14();
            }
            handlersOnAppShareTap = mHandlersOnAppShareTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnAgentTapAndroidViewViewOnClickListener == null) {
                mHandlersOnAgentTapAndroidViewViewOnClickListener = new OnClickListenerImpl15();
            }
            handlersOnAgentTap = mHandlersOnAgentTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnQrSearchTapAndroidViewViewOnClickListener == null) {
                mHandlersOnQrSearchTapAndroidViewViewOnClickListener = new OnClickListenerImpl16();
            }
            handlersOnQrSearchTap = mHandlersOnQrSearchTapAndroidViewViewOnClickListener.setValue(handlers);
            if (mHandlersOnNewsTapAndroidViewViewOnClickListener == null) {
                mHandlersOnNewsTapAndroidViewViewOnClickListener = new OnClickListenerImpl17();
            }
            handlersOnNewsTap = mHandlersOnNewsTapAndroidViewViewOnClickListener.setValue(handlers);
        }

        int loanFinderTitle = 0;
        if ((dirtyFlags & 0x40000L) != 0) {
            loanFinderTitle = MoreMenuViewModel.MoreMenuItems.LOAN_FINDER.mTitleId;
        }
        int myHomeLoansTitle = 0;
        if ((dirtyFlags & 0x80000L) != 0) {
            myHomeLoansTitle = MoreMenuViewModel.MoreMenuItems.MY_HOME_LOANS.mTitleId;
        }
        // DHL users see the home loans entry instead of the loan finder
        int loanMenuTitle = ((dirtyFlags & 0x2240L) != 0) ? (menuIsDHLUser ? myHomeLoansTitle : loanFinderTitle) : 0;

        if ((dirtyFlags & 0x2300L) != 0) {
            // The banner root follows shouldPromoteDomainLabs, while the labs row follows
            // shouldShowDomainLabs in the 0x2204 block further down.
            this.domainLabsBanner.getRoot().setVisibility(menuShouldPromoteDomainLabsVisibility);
            MoreMenuFragment.setSpannableText(this.domainLabsMenu, domainLabsTitle, domainLabsTagDrawable);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The banner receives the same handlers object, which its own pass at the end of this
            // method then binds.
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
        // Full-refresh writes: a left icon and a fixed title for each row. The loan row gets only
        // its icon and its callback here, because its title depends on isDHLUser and is set in the
        // 0x2240 block. The agents and news rows use setSpannableText with ic_external_link
        // instead of plain setText.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.domainLabsMenu, domainLabsIconDrawable);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView10, homePriceGuideIconDrawable);
            this.mboundView10.setText(homePriceGuideTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView12, agentToolsIconDrawable);
            this.mboundView12.setText(agentToolsTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView13, auctionResultsIconDrawable);
            this.mboundView13.setText(auctionResultsTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView14, inspectionPlannerIconDrawable);
            this.mboundView14.setText(inspectionPlannerTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView15, loanFinderIconDrawable);
            // The loan row uses the fixed callback rather than a stub, since it needs both the
            // model and the handlers; the callback reads them at click time, so attaching it once
            // on a full refresh is enough.
            this.mboundView15.setOnClickListener(mCallback26);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView16, calculatorIconDrawable);
            this.mboundView16.setText(calculatorTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView17, qrSearchIconDrawable);
            this.mboundView17.setText(qrSearchTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView18, sellIconDrawable);
            this.mboundView18.setText(sellTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView20, agentsIconDrawable);
            MoreMenuFragment.setSpannableText(this.mboundView20, agentsTitle, AppCompatResources.getDrawable(this.mboundView20.getContext(), R.drawable.ic_external_link));
            TextViewBindingAdapter.setDrawableLeft(this.mboundView21, newsIconDrawable);
            MoreMenuFragment.setSpannableText(this.mboundView21, newsTitle, AppCompatResources.getDrawable(this.mboundView21.getContext(), R.drawable.ic_external_link));
            TextViewBindingAdapter.setDrawableLeft(this.mboundView22, feedbackIconDrawable);
            this.mboundView22.setText(feedbackTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView23, preferencesIconDrawable);
            this.mboundView23.setText(preferencesTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView24, aboutUsIconDrawable);
            this.mboundView24.setText(aboutUsTitle);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView25, shareIconDrawable);
            this.mboundView25.setText(shareTitle);
            // Only the title is set here; the badge with the count is drawn separately in the
            // 0x2210 block.
            this.notificationMenu.setText(notificationsTitle);
        }
        if ((dirtyFlags & 0x2204L) != 0) {
            this.domainLabsMenu.setVisibility(menuShouldShowDomainLabsVisibility);
        }
        // User writes. The image URL is passed to UserProfileViewModel.setProfileImageUrl even
        // when null, and the initials view gets both its text and its circular background from the
        // same user.
        if ((dirtyFlags & 0x2800L) != 0) {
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
        if ((dirtyFlags & 0x2208L) != 0) {
            DataBindingUtils.setVisibility(this.mboundView12, menuEnableAgentTools);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            this.mboundView15.setText(loanMenuTitle);
        }
        if ((dirtyFlags & 0x2280L) != 0) {
            DataBindingUtils.setVisibility(this.mboundView17, menuEnableQrCodeScan);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            this.mboundView22.setVisibility(menuEnableFeedbackVisibility);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(this.moreMenuFooterAppVersion, menuFooterText);
        }
        // Runs on a count change, on setMenu or on a full refresh; with a null menu the badge is
        // drawn with 0.
        if ((dirtyFlags & 0x2210L) != 0) {
            MoreMenuFragment.drawBadgedDrawable(this.notificationMenu, menuNumNotifications);
        }
        // The email, the image container and the name all open the user profile, while the
        // signup/login button gets the login listener; null profile handlers clear all four.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.profileEmailTextview.setOnClickListener(profilehandlersOnUserProfileTap);
            this.profileImageLayout.setOnClickListener(profilehandlersOnUserProfileTap);
            this.profileNameTextview.setOnClickListener(profilehandlersOnUserProfileTap);
            this.profileSignupLoginButton.setOnClickListener(profilehandlersOnLoginTap);
        }
        // The logout button follows the menu's isLoggedIn flag, passed as a boolean to
        // DataBindingUtils.setVisibility.
        if ((dirtyFlags & 0x2202L) != 0) {
            DataBindingUtils.setVisibility(this.profileLogoutButton, menuIsLoggedIn);
        }
        // The banner's pass runs last, after setHandlers above, so it binds with the values this
        // pass just gave it.
        executeBindingsOn(domainLabsBanner);
    }

    /**
     * Handles the loan row's callback. sourceId is not checked, since only the one callback with
     * id 1 is created. Menu and handlers are read from the fields at click time, not from the last
     * pass; the tap is dropped if either is null, or if the isDHLUser field is. The handler
     * receives the current flag value along with the view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MoreMenuViewModel menu = mMenu;
        MoreMenuFragment.MoreMenuHandlers handlers = mHandlers;

        if (handlers != null && menu != null) {
            ObservableBoolean menuIsDHLUser = menu.isDHLUser;
            if (menuIsDHLUser != null) {
                handlers.onLoanFinderTap(callbackArg_0, menuIsDHLUser.get());
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Menu handlers target for the inspection planner row, mboundView14; replaced on each pass
         * that rebinds handlers.
         */
        private MoreMenuFragment.MoreMenuHandlers value;
        /**
         * Stores the target and returns this, or null when given null, so the result can go
         * straight to setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Reached only from a view this stub was attached to, and executeBindings attaches it only
         * after a non-null setValue.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onInspectionPlannerTap(arg0);
        }
    }
    /**
     * Forwards taps on the row that shows the preferences title, mboundView23, to
     * onPreferencesTap.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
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
     * Uses the profile handlers, not the menu handlers; shared by the email, image container and
     * name views, each forwarding to onUserProfileTap.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener{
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
     * Forwards taps on the feedback row, mboundView22, to onFeedbackTap; that row may be GONE when
     * feedback is disabled.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener{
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
     * Forwards taps on the calculator row, mboundView16, to onCalculatorTap.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener{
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
     * Forwards taps on the auction results row, mboundView13, to onAuctionResultsTap.
     */
    public static class OnClickListenerImpl13 implements View.OnClickListener{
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
     * Forwards taps on the row titled with SHARE, mboundView25, to onAppShareTap.
     */
    public static class OnClickListenerImpl14 implements View.OnClickListener{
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
     * Forwards taps on the agents row, mboundView20, whose title carries the external-link
     * drawable, to onAgentTap.
     */
    public static class OnClickListenerImpl15 implements View.OnClickListener{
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
     * Forwards taps on the QR search row, mboundView17, to onQrSearchTap.
     */
    public static class OnClickListenerImpl16 implements View.OnClickListener{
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
     * Forwards taps on the news row, mboundView21, which also shows the external-link drawable, to
     * onNewsTap.
     */
    public static class OnClickListenerImpl17 implements View.OnClickListener{
        private MoreMenuFragment.MoreMenuHandlers value;
        public OnClickListenerImpl17 setValue(MoreMenuFragment.MoreMenuHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNewsTap(arg0);
        }
    }
    /**
     * Forwards taps on the row titled and iconed with SELL, mboundView18, to onVendorTap.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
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
     * Forwards taps on the agent tools row, mboundView12, to onAgentToolsTap.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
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
     * Attached to the logout button, whose visibility follows the menu's isLoggedIn flag; forwards
     * taps to logout.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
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
     * Uses the profile handlers; attached only to the signup/login button and forwards taps to
     * onLoginTap.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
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
     * Forwards taps on the row titled with ABOUT_US, mboundView24, to onSettingsTap.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener{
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
     * Attached to the notification row, which also shows the count badge, and forwards taps to
     * onNotificationsTapped.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener{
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
     * Attached to the labs row, whose visibility and tagged title come from the two labs flags,
     * and forwards taps to onDomainLabsTap.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener{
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
     * Forwards taps on the home price guide row, mboundView10, to onHomePriceGuideTap.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener{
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
}
