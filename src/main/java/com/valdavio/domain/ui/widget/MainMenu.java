/*
 * Navigation drawer view that picks one of two menu layouts from an A/B variant, binds its
 * children with ButterKnife, and turns taps into activity launches, a rating dialog, a news page
 * or a share intent. Every constructor funnels into init, which injects the collaborators before
 * anything reads them. Taps go through handleClickAfterDrawerClosed, which waits for a
 * DrawerActivity host to close its drawers. While attached to a window the view listens on the
 * Otto bus, where log-in and log-out events swap the login card for the profile card and fill in
 * name, email and picture.
 */
package com.valdavio.domain.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.tracking.SlidingDrawerActions;
import com.valdavio.domain.transformation.CircleTransformation;
import com.valdavio.domain.ui.AuctionResultsActivity;
import com.valdavio.domain.ui.DrawerActivity;
import com.valdavio.domain.ui.DrawerClosedCallback;
import com.valdavio.domain.ui.FavouriteActivity;
import com.valdavio.domain.ui.MainActivity;
import com.valdavio.domain.ui.MembershipActivity;
import com.valdavio.domain.ui.OffMarketIntroActivity;
import com.valdavio.domain.ui.SettingsActivity;
import com.valdavio.domain.ui.UserProfileActivity;
import com.valdavio.domain.ui.VendorSearchActivity;
import com.valdavio.domain.ui.dialogs.RateAppDialog;
import com.valdavio.domain.ui.listings.ShortlistViewerActivity;
import com.google.samples.apps.iosched.ui.widget.ScrimInsetsFrameLayout;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import timber.log.Timber;

public class MainMenu extends ScrimInsetsFrameLayout {

    @Inject DomainTrackingManager mTrackingManager;
    @Inject AccountMgr            mAccountManager;
    @Inject Bus                   mBus;
    @Inject AbTestManager         mAbTestManager;

    /**
     * Only used to clear and set the selected state; items a layout lacks are left out of the
     * array, so its length depends on which layout was inflated.
     */
    @BindViews(value = { R.id.main_menu_search, R.id.main_menu_saved_searches, R.id.main_menu_shortlist, R.id.main_menu_news,
            R.id.main_menu_feedback, R.id.main_menu_auction_results, R.id.main_menu_settings }) View[] mMenuItems;

    @BindView(R.id.main_menu_vendor)        View mVendor;
    @BindView(R.id.main_menu_feedback)      View mFeedback;
    @BindView(R.id.login)                   View mLoginCard;
    @BindView(R.id.profile_card)            View mProfileCard;
    @BindView(R.id.profile_name)            TextView mProfileName;
    @BindView(R.id.profile_email)           TextView mProfileEmail;
    @BindView(R.id.profile_picture)         ImageView mProfilePicture;

    private CircleTransformation mCircleTransformation;
    private Unbinder mUnbinder;

    public MainMenu(Context context) {
        super(context);
        init();
    }

    public MainMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Init the menu, hiding the feedback item when it's not hosted by a FragmentActivity
     */
    private void init() {
        // Must come first, because the next line reads mAbTestManager, which stays null until
        // injection.
        DomainApplication.inject(this);

        // The flag is inverted: when FlatNav_PhaseOne is true the flat navigation layout is used,
        // otherwise the full main_menu layout.
        inflateMenuWithAllItems(!mAbTestManager.getBooleanVariant("FlatNav_PhaseOne"));

        // A clickable view consumes touches, so taps on the menu's empty areas stop here instead
        // of reaching views behind it.
        this.setClickable(true);

        Resources resources = getContext().getResources();
        mCircleTransformation = new CircleTransformation(getContext(), resources.getDimensionPixelSize(R.dimen.agent_photo_border_size));
    }

    /**
     * Can be called again later to switch layouts: the current bound views are saved, the old
     * bindings and children dropped, the chosen layout inflated and rebound, and the saved login
     * state copied across. On the first call from init there is no unbinder and no old view, so
     * only inflation, binding and the two visibility rules run.
     */
    public void inflateMenuWithAllItems(boolean hasAllItems) {
        // Saved before unbinding, because unbind sets every bound field back to null.
        View oldLoginCard = mLoginCard;
        View oldProfileCard = mProfileCard;
        TextView oldName = mProfileName;
        TextView oldEmail = mProfileEmail;
        ImageView oldPicture = mProfilePicture;
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // inflate with this view as root appends children, so the old layout has to be removed
            // first or both would be shown.
            removeAllViews();
        }
        inflate(getContext(), hasAllItems ? R.layout.main_menu
                                          : R.layout.main_menu_flat_navigation, this);
        // Binding needs the new children in place; a required view missing from the layout makes
        // this throw.
        mUnbinder = ButterKnife.bind(this);
        // Null only on the first inflation; afterwards the other saved views were bound alongside
        // it as required views. For example, a logged-in user keeps the visible profile card,
        // name, email and picture across a layout switch.
        if (oldLoginCard != null) {
            mLoginCard.setVisibility(oldLoginCard.getVisibility());
            mProfileCard.setVisibility(oldProfileCard.getVisibility());
            mProfileName.setText(oldName.getText());
            mProfileEmail.setText(oldEmail.getText());
            mProfileEmail.setVisibility(oldEmail.getVisibility());
            mProfilePicture.setImageDrawable(oldPicture.getDrawable());
        }
        // Hide the feedback option when not hosted by a FragmentActivity
        mFeedback.setVisibility(getContext() instanceof FragmentActivity  ? VISIBLE : GONE);
        // Re-read on every inflation, so the vendor item follows the VendorFeedEnabled variant as
        // of the last layout change.
        mVendor.setVisibility(mAbTestManager.getBooleanVariant("VendorFeedEnabled") ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so onLogIn and onLogOut only receive
        // events while the view is attached to a window.
        mBus.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBus.unregister(this);
    }

    /**
     * Set the selected item for the drawer. This will visually indicate the current selected item
     *
     * @param id the id of the view that contains the R.id for the item
     */
    public void setSelectedItem(int id) {
        // Start by clearing the selected state for all items
        for (View menuItem : mMenuItems) {
            if(menuItem != null) {
                menuItem.setSelected(false);
                menuItem.setClickable(true);
            }
        }

        // Looked up across the whole menu, so any view id works, not only those in mMenuItems. The
        // selected item is made unclickable, so tapping the current screen's entry does nothing
        // until another item is selected.
        View menuItem = findViewById(id);
        if (menuItem != null) {
            menuItem.setSelected(true);
            menuItem.setClickable(false);
        }
        else {
            Timber.e("Trying to set selected state for a non existent item: %d", id);
        }
    }

    @Optional
    @OnClick({ R.id.main_menu_vendor, R.id.main_menu_feedback, R.id.login, R.id.profile_card, R.id.profile_picture,
            R.id.main_menu_search, R.id.main_menu_saved_searches, R.id.main_menu_shortlist, R.id.main_menu_auction_results,
            R.id.main_menu_news, R.id.main_menu_settings, R.id.login_button, R.id.main_menu_share_app,
            R.id.main_menu_off_market, R.id.logo })
    public void handleClickAfterDrawerClosed(final View v) {
        // With a DrawerActivity host the action waits until the drawers have closed; any other
        // host runs it at once.
        if(getContext() instanceof DrawerActivity) {
            ((DrawerActivity) getContext()).closeDrawers(new DrawerClosedCallback() {
                @Override
                public void drawerClosed() {
                    handleItemClick(v);
                }
            });
        }
        else {
            handleItemClick(v);
        }
    }

    @OnClick({ R.id.profile_card, R.id.profile_picture, R.id.logo })
    public void onProfileClick(View v) {
        // Label sent with the click event: a tap on the logo gives "logo", while the card and any
        // other id keep "profile card".
        String slug = "profile card";
        switch (v.getId()) {
            case R.id.profile_picture:
                slug = "profile picture";
                break;
            case R.id.logo:
                slug = "logo";
                break;
        }
        trackClick(v, slug);
        Intent profileIntent = new Intent(getContext(), UserProfileActivity.class);
        getContext().startActivity(profileIntent);
    }

    private void handleItemClick(View view) {
        int id = view.getId();
        Context context = getContext();

        // Tracked for every id before dispatch, including ids the switch ignores.
        trackClick(view);
        switch (id) {
        // MainMenu Search Button Click
            case R.id.main_menu_search:
                startWithReorder(MainActivity.class);
                break;
            // Settings Button Click
            case R.id.main_menu_settings:
                startWithReorder(SettingsActivity.class);
                break;
            // MainMenu Feedback Click
            case R.id.main_menu_feedback:
                // The cast relies on the feedback item being visible only when the context is a
                // FragmentActivity, as set in inflateMenuWithAllItems.
                FragmentManager fm = ((FragmentActivity)getContext()).getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Any dialog already shown under the "dialog" tag is removed in the same
                // transaction, so only one rating dialog is on screen.
                Fragment prev = fm.findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);

                // Create and show the dialog.
                DialogFragment newFragment = RateAppDialog.newInstance(false);
                ft.add(newFragment, "dialog");
                // Allows the commit even after the activity has saved its state, which can happen
                // because this may run later from the drawer-closed callback; such a commit can be
                // lost on restore.
                ft.commitAllowingStateLoss();
                break;

            case R.id.login:
            case R.id.login_button:
                // Request code 2 makes startWithReorder use startActivityForResult when the
                // context is an Activity.
                startWithReorder(MembershipActivity.class, 2);
                break;

            case R.id.main_menu_saved_searches:
                Intent savedSearchIntent = new Intent("com.valdavio.domain.SAVEDSEARCHES");
                context.startActivity(savedSearchIntent);
                break;

            case R.id.main_menu_shortlist:
                // Logged-in users go to FavouriteActivity, anyone else to ShortlistViewerActivity.
                Class<?> shortlistActivity = mAccountManager.isLoggedin() ? FavouriteActivity.class
                                                                          : ShortlistViewerActivity.class;
                context.startActivity(new Intent(context, shortlistActivity));
                break;

            case R.id.main_menu_vendor:
                context.startActivity(new Intent(context, VendorSearchActivity.class));
                break;

            case R.id.main_menu_off_market:
                context.startActivity(new Intent(context, OffMarketIntroActivity.class));
                break;

            case R.id.main_menu_news:
                if (context instanceof Activity) {
                    DomainUtils.startWebIntent((Activity) context, "http://www.property-news.example/news");
                } else {
                    DomainUtils.startBrowserIntent(context, "http://www.property-news.example/news");
                }
                break;

            case R.id.main_menu_auction_results:
                startWithReorder(AuctionResultsActivity.class);
                break;


            case R.id.main_menu_share_app:
                getContext().startActivity(DomainUtils.createShareAppIntent());
                break;
        }
    }

    private void trackClick(View view) {
        trackClick(view, null);
    }

    /**
     * An explicit tag wins; otherwise the view's own tag is used. Either is sent in its
     * String.valueOf form, so a tag of Integer 3 becomes "3"; with neither, the event label is
     * null.
     */
    private void trackClick(View v, Object tag) {
        if(tag == null) {
            tag = v.getTag();
        }
        mTrackingManager.event(SlidingDrawerActions.BUTTON_CLICK, tag != null ? String.valueOf(tag) : null);
    }

    /**
     * Only the first request code is used, and only when the context is an Activity; with no code
     * or a non-Activity context, the intent starts without a result.
     */
    private void startWithReorder(Class<? extends Activity> activityClass, int... requestCode) {
        Intent intent = new Intent(getContext(), activityClass);
        if(requestCode.length > 0 && getContext() instanceof Activity){
            ((Activity)getContext()).startActivityForResult(intent, requestCode[0]);
        }
        else {
            getContext().startActivity(intent);
        }
    }

    @Subscribe
    public void onLogIn(AccountMgr.LogInEvent event) {
        // Fills the profile card from the account: an empty email hides the email line, an empty
        // name falls back to profile_default_name, and an empty picture URL shows the placeholder.
        DomainAccount account = event.getAccount();
        String email = account.getEmail();
        mProfileEmail.setText(email);
        mProfileEmail.setVisibility(TextUtils.isEmpty(email) ? GONE : VISIBLE);

        String name = account.getFullName();
        if (TextUtils.isEmpty(name)) {
            name = getContext().getString(R.string.profile_default_name);
        }
        mProfileName.setText(name);

        String profilePictureUrl = account.getMyProfilePictureUrl();
        if (!TextUtils.isEmpty(profilePictureUrl)) {
            // The placeholder shows while loading and again on failure, and the loaded image is
            // cropped by the shared circle transformation.
            Glide.with(getContext()).load(profilePictureUrl).placeholder(R.drawable.profile_picture_placeholder)
                    .error(R.drawable.profile_picture_placeholder)
                    .transform(mCircleTransformation).into(mProfilePicture);
        } else {
            mProfilePicture.setImageResource(R.drawable.profile_picture_placeholder);
        }

        mProfileCard.setVisibility(VISIBLE);
        mLoginCard.setVisibility(GONE);
    }

    @Subscribe
    public void onLogOut(AccountMgr.LogOutEvent event) {
        // Only swaps the cards; name, email and picture keep their old values until the next
        // log-in overwrites them.
        mLoginCard.setVisibility(VISIBLE);
        mProfileCard.setVisibility(GONE);
    }
}
