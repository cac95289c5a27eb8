/*
 * Runs the app's "more" menu screen: it inflates a data-binding layout, binds a MoreMenuViewModel
 * plus two handler objects, and keeps the model's flags in step with the signed-in account, A/B
 * variants, feature flags and the unread notification count. Model observers are added in onResume
 * and removed in onStop, and each change ends in refreshMenuState or fetchUnreadNotificationsCount
 * writing into the bound model. Taps on menu rows reach the inner handler classes, which start
 * activities, navigate or open dialogs. Logout is confirmed in a dialog, and the Completion field
 * clears local data on success or shows a toast on failure.
 */
package com.valdavio.domain.ui.flatnav;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

import au.com.obtedex.common.api.error.ServiceException;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity;
import au.com.obtedex.feature.dhlui.webview.presentation.screen.DHLWebViewActivity;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.featureflag.DomainLabsFeature;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.feature.notification.NotificationActivity;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.persistence.notifications.entity.Notification;
import au.com.obtedex.presentation.commons.ActivityNavigation;
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingActivity;
import au.com.obtedex.trackingv2.Registration;
import au.com.obtedex.trackingv2.core.screens.MoreMenuScreen;
import au.com.obtedex.util.Completion;
import au.com.obtedex.util.Observable;
import au.com.obtedex.util.Observer;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.databinding.FragmentMoreMenuListBinding;
import com.valdavio.domain.inspectionplanner.InspectionPlannerActivity;
import com.valdavio.domain.managers.SmartLockPasswordsManager;
import com.valdavio.domain.managers.SmartLockPasswordsManagerImpl;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.ui.AuctionResultsActivity;
import com.valdavio.domain.ui.MembershipActivity;
import com.valdavio.domain.ui.OffMarketSearchActivity;
import com.valdavio.domain.ui.SettingsActivity;
import com.valdavio.domain.ui.VendorSearchActivity;
import com.valdavio.domain.ui.dialogs.RateAppDialog;
import com.valdavio.domain.ui.search.barcode.BarcodeCaptureActivity;
import com.valdavio.domain.ui.text.VerticallyCenteredImageSpan;
import com.valdavio.domain.util.BadgeDrawableUtil;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MoreMenuFragment extends Fragment {

    private static final String NEWS_URL = "https://www.obtedex.com.au/news/";
    private static final String FIND_AN_AGENT_URL = "https://www.obtedex.com.au/real-estate-agents/";
    /**
     * These three models are fetched from the component when the fragment is constructed, before
     * onCreate runs injection, so they are ready for any lifecycle method.
     */
    private DomainAccountModel domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();
    private NotificationModel notificationModel = DIComponents.INSTANCE.getModelsComponent().notificationsModel();
    private SavedSearchModel savedSearchModel = DIComponents.INSTANCE.getModelsComponent().savedSearchModel();

    private FragmentMoreMenuListBinding mMenuBinding;
    /**
     * Tag that lets instanceFrom find an instance already added to a FragmentManager.
     */
    private static final String MORE_MENU_FRAGMENT_TAG = "MoreMenuFragmentTag";
    /**
     * Created in onCreate with auto-request enabled; onStop forwards its own stop to it.
     */
    private SmartLockPasswordsManager smartLockProvider;

    @Inject
    DomainHomeLoansWebsiteConfig dhlWebsiteConfig;

    @Inject
    AbTestManager abTestManager;

    @Inject
    DomainLabsFeature domainLabsFeature;

    @Inject
    ReinventSearchFeature reinventSearchFeature;

    @Inject
    QaFeatureReleaseManager mQaFeatureReleaseManager;

    /**
     * An account change rebuilds the profile view model, refreshes the menu state (the home loan
     * membership comes with the account after sign-in) and re-queries the unread count.
     */
    private final Observer<DomainAccount> domainAccountObserver = new Observer<DomainAccount>() {
        @Override
        public void observed(DomainAccount newValue, DomainAccount oldValue, Observable<DomainAccount> observable) {
            mMenuBinding.setUser(new UserProfileViewModel(getContext(), newValue));
            refreshMenuState();
            fetchUnreadNotificationsCount();
        }
    };

    /**
     * Writes the list size into numNotifications; a null or empty list both give 0, so the badge
     * is cleared rather than left stale (e.g. 3 unread → 3, none → 0).
     */
    private final Observer<List<Notification>> unreadNotificationCount = new Observer<List<Notification>>() {
        @Override
        public void observed(List<Notification> newValue, List<Notification> oldValue, Observable<List<Notification>> observable) {
            if (newValue != null && !newValue.isEmpty()) {
                mMenuBinding.getMenu().numNotifications.set(newValue.size());
            } else {
                mMenuBinding.getMenu().numNotifications.set(0);
            }
        }
    };


    /**
     * New, read and deleted notifications all change the unread set, so these three observers just
     * re-run the full count query rather than adjusting the number.
     */
    private final Observer<Notification> newNotificationsObserver = (newValue, oldValue, observable) -> fetchUnreadNotificationsCount();

    private final Observer<List<Long>> notificationsReadObserver = (newValue, oldValue, observable) -> fetchUnreadNotificationsCount();

    private final Observer<List<Long>> deleteNotificationsObserver = (newValue, oldValue, observable) -> fetchUnreadNotificationsCount();

    /**
     * Receives the outcome of the logout request started from the confirmation dialog in
     * logoutUser.
     */
    private final Completion completion = new Completion() {
        @Override
        public void onComplete() {
            // On success, local state is reset: menu flags are recomputed for the logged-out
            // account, anonymous notifications and every saved search are deleted from local
            // storage, and all system notifications posted by the app are cancelled.
            domainAccountModel.logout();
            refreshMenuState();
            notificationModel.deleteAnonymousNotifications();
            savedSearchModel.deleteAllSavedSearchesFromDb();
            NotificationManager notificationManager = ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE));
            notificationManager.cancelAll();
            DIComponents.INSTANCE.getModelsComponent().trackingContext().event(Registration.Logout.INSTANCE.getClick(), null);
        }

        @Override
        public void onError(Throwable error) {
            int toastMsgRes;
            // Only a ServiceException that reports a network error gets the retry message and the
            // "logout" label on its tracking event; every other failure is tracked as a failed
            // logout and shows the generic membership error.
            if (error instanceof ServiceException && ((ServiceException) error).isNetworkError()) {
                DIComponents.INSTANCE.getModelsComponent().trackingContext().event(
                        Registration.Errors.NetworkError.INSTANCE.getImpression(),
                        "logout");
                Timber.w(error, "Failed to authenticate social due to network");
                toastMsgRes = R.string.no_network_retry;
            } else {
                DIComponents.INSTANCE.getModelsComponent().trackingContext().event(
                        Registration.Errors.FailedToLogout.INSTANCE.getImpression(),
                        null);
                Timber.e(error, "Unexpected exception when trying to authenticate social");
                toastMsgRes = R.string.membership_error;
            }
            Toast.makeText(getContext(), toastMsgRes, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Queries unread notifications after timestamp 0, so every unread notification with a later
     * timestamp is counted, and the result is delivered to unreadNotificationCount.
     */
    private void fetchUnreadNotificationsCount() {
        notificationModel.getUnreadNotificationsAfterTimestamp(0).add(unreadNotificationCount);
    }

    /**
     * Returns the fragment already registered under the tag if there is one; otherwise adds a new
     * one to the given container. commit() only schedules the transaction, so the new fragment is
     * not yet attached when returned.
     */
    public static MoreMenuFragment instanceFrom(@NonNull FragmentManager fm, @IdRes int container) {
        MoreMenuFragment fragment = (MoreMenuFragment) fm.findFragmentByTag(MORE_MENU_FRAGMENT_TAG);
        if (null != fragment) {
            return fragment;
        }
        fragment = new MoreMenuFragment();
        fm.beginTransaction()
                .add(container, fragment, MORE_MENU_FRAGMENT_TAG)
                .commit();
        return fragment;
    }

    /**
     * The left compound drawable (index 0) must be a LayerDrawable, or the cast throws; the count
     * goes to the badge as text, e.g. 5 becomes "5", and the badged result replaces the left
     * drawable at its intrinsic size.
     */
    public static void drawBadgedDrawable(TextView textView, int numOfNotifications) {
        LayerDrawable drawable = (LayerDrawable) textView.getCompoundDrawables()[0];
        Drawable badged = BadgeDrawableUtil.setBadgeCount(textView.getContext(), drawable, String.valueOf(numOfNotifications));

        textView.setCompoundDrawablesWithIntrinsicBounds(badged, null, null, null);
    }

    public static void setSpannableText(TextView textView, int stringRes, Drawable drawableLeft) {
        // Clearing the transformation method shows the spanned text as set instead of a
        // transformed copy of it.
        textView.setTransformationMethod(null);
        // Trailing spaces leave room for the image span placed on the last character
        SpannableString textSpan = new SpannableString(textView.getContext().getString(stringRes).concat("   "));
        // An ImageSpan draws its drawable within its bounds, so they are set to the intrinsic size
        // first. Example: "News" becomes "News   " (length 7) and the span covers index 6 to 7,
        // the last space.
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
        VerticallyCenteredImageSpan centeredImageSpan = new VerticallyCenteredImageSpan(drawableLeft);
        textSpan.setSpan(centeredImageSpan, textSpan.length() - 1, textSpan.length(), 0);
        textView.setText(textSpan, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before anything else
        // in the lifecycle reads them.
        DomainApplication.mainComponent.inject(this);
        smartLockProvider = SmartLockPasswordsManagerImpl.newInstance(getActivity(), null, savedInstanceState);
        smartLockProvider.setAutoRequestEnabled(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMenuBinding = FragmentMoreMenuListBinding.inflate(inflater, container, false);
        mMenuBinding.setMenu(new MoreMenuViewModel(getContext()));

        // The null check lets layouts without this view inflate; where it exists it is always
        // hidden.
        View nativeNotifications = mMenuBinding.notificationMenu;
        if (nativeNotifications != null) {
            nativeNotifications.setVisibility(View.GONE);
        }
        mMenuBinding.setHandlers(new MoreMenuHandlers());
        mMenuBinding.setProfilehandlers(new MoreProfileHandlers());
        return mMenuBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers are registered while the screen is in front, and the count and menu state are
        // recomputed straight away, since changes made while away were not observed.
        domainAccountModel.getObservables().getAccountObservable().add(domainAccountObserver);
        notificationModel.getNewNotificationsUpdates().add(newNotificationsObserver);
        notificationModel.getNotificationReadObservable().add(notificationsReadObserver);
        notificationModel.getNotificationDeletedObservable().add(deleteNotificationsObserver);
        fetchUnreadNotificationsCount();
        refreshMenuState();

        // A "viewed" screen event on resume is paired with a "gone" event in onPause.
        DIComponents.INSTANCE.getModelsComponent().trackingContext().screen(MoreMenuScreen.INSTANCE.getViewed());
    }

    @Override
    public void onPause() {
        super.onPause();
        DIComponents.INSTANCE.getModelsComponent().trackingContext().screen(MoreMenuScreen.INSTANCE.getGone());
    }

    @Override
    public void onStop() {
        // Removes the observers added in onResume so model changes no longer reach a stopped
        // fragment's binding.
        smartLockProvider.onStop();
        domainAccountModel.getObservables().getAccountObservable().remove(domainAccountObserver);
        notificationModel.getNewNotificationsUpdates().remove(newNotificationsObserver);
        notificationModel.getNotificationReadObservable().remove(notificationsReadObserver);
        notificationModel.getNotificationDeletedObservable().remove(deleteNotificationsObserver);
        super.onStop();
    }

    /**
     * Called from onResume, on an account change and after logout. It reads mMenuBinding, so the
     * view must already exist.
     */
    private void refreshMenuState() {
        // Each flag is recomputed from scratch, so the method gives the same result however often
        // it runs.
        mMenuBinding.getMenu().enableAgentTools.set(isAgentToolsEnabled());
        mMenuBinding.getMenu().enableQrCodeScan.set(isQrCodeScanAvailable());
        mMenuBinding.getMenu().isLoggedIn.set(domainAccountModel.isLoggedIn());
        mMenuBinding.getMenu().enableFeedback.set(abTestManager.getBooleanVariant("FeedbackInMore"));

        // isDHLUser is true only when the A/B variant is on, an account exists and its home loan
        // membership is non-null and true. Example: variant on, account present, membership null →
        // false.
        if (abTestManager.getBooleanVariant("DHLDashboardMenuItem")) {
            if (domainAccountModel.getDomainAccount() != null && domainAccountModel.getDomainAccount().getHasDHLMembership() != null) {
                mMenuBinding.getMenu().isDHLUser.set(domainAccountModel.getDomainAccount().getHasDHLMembership());
            } else {
                mMenuBinding.getMenu().isDHLUser.set(false);
            }
        } else {
            mMenuBinding.getMenu().isDHLUser.set(false);
        }

        // Labs is shown only on non-tablets where the labs feature is not yet enabled, and
        // promoted only on non-tablets where the feature asks for promotion; e.g. enabled on a
        // phone gives show = false.
        boolean shouldShowDomainLabs = !domainLabsFeature.isDomainLabsFeatureEnabled() && !reinventSearchFeature.isTablet();
        boolean shouldPromoteDomainLabs = domainLabsFeature.shouldPromoteDomainLabsFeature() && !reinventSearchFeature.isTablet();

        mMenuBinding.getMenu().shouldShowDomainLabs.set(shouldShowDomainLabs);
        mMenuBinding.getMenu().shouldPromoteDomainLabs.set(shouldPromoteDomainLabs);
    }

    private boolean isAgentToolsEnabled() {
        return false;
    }

    private boolean isQrCodeScanAvailable() {
        // QR scanning is offered from API level 23 (Android M) upward.
        return (DomainUtils.isAtLeastMinSdk(Build.VERSION_CODES.M));
    }

    /**
     * Tap callbacks bound to the layout through setHandlers; each takes the tapped view and mostly
     * uses its context to start the target screen.
     */
    public class MoreMenuHandlers {

        MoreMenuHandlers() {
        }

        public void onAuctionResultsTap(View view) {
            Intent intent = new Intent(view.getContext(), AuctionResultsActivity.class);
            view.getContext().startActivity(intent);
        }

        public void onAgentToolsTap(View view) {
        }

        /**
         * An Activity context opens the page through the in-app web intent; any other context
         * falls back to the external browser intent.
         */
        public void onNewsTap(View view) {
            if (view.getContext() instanceof Activity) {
                DomainUtils.startWebIntent((Activity) view.getContext(), NEWS_URL);
            } else {
                DomainUtils.startBrowserIntent(view.getContext(), NEWS_URL);
            }
        }

        /**
         * isDHLUser is unboxed, so it must be non-null when the variant is on. Only variant on
         * plus DHL membership opens the home loan dashboard web view with its UTM params and
         * tracks MyHomeLoan; every other case opens the home loans landing screen and tracks
         * ExploreHomeLoans.
         */
        public void onLoanFinderTap(View view, Boolean isDHLUser) {
            if (abTestManager.getBooleanVariant("DHLDashboardMenuItem")) {
                if (isDHLUser) {
                    view.getContext().startActivity(
                            DHLWebViewActivity.Companion.createIntent(
                                    DHLWebViewActivity.EntryPoint.MENU,
                                    view.getContext(),
                                    dhlWebsiteConfig.getMobileInterstitialUrl(),
                                    view.getContext().getString(R.string.my_home_loans_menu_item),
                                    new DomainHomeLoansUTMParams.DHLDashboard("android_accountmenu_link", "myhomeloan_dashboard"),
                                    true
                            )
                    );
                    DIComponents.INSTANCE.getModelsComponent().trackingContext().event(au.com.obtedex.trackingv2.AccountMenuNavigation.MyHomeLoan.INSTANCE.getClick(), null);
                } else {
                    view.getContext().startActivity(DHLLandingActivity.Companion.createIntent(view.getContext()));
                    DIComponents.INSTANCE.getModelsComponent().trackingContext().event(au.com.obtedex.trackingv2.AccountMenuNavigation.ExploreHomeLoans.INSTANCE.getClick(), null);
                }
            } else {

                view.getContext().startActivity(DHLLandingActivity.Companion.createIntent(view.getContext()));
                DIComponents.INSTANCE.getModelsComponent().trackingContext().event(au.com.obtedex.trackingv2.AccountMenuNavigation.ExploreHomeLoans.INSTANCE.getClick(), null);
            }
        }

        public void onAgentTap(View view) {
            if (view.getContext() instanceof Activity) {
                DomainUtils.startWebIntent((Activity) view.getContext(), FIND_AN_AGENT_URL);
            } else {
                DomainUtils.startBrowserIntent(view.getContext(), FIND_AN_AGENT_URL);
            }
        }

        /**
         * The host must be a FragmentActivity. Any existing "dialog" fragment is removed in the
         * same transaction, so only one rating dialog is present; the back-stack entry lets Back
         * pop it, and commitAllowingStateLoss lets the commit go ahead even after state has been
         * saved.
         */
        public void onFeedbackTap(View view) {
            FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment prev = fragmentManager.findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
            }

            transaction.addToBackStack(null);
            transaction.add(RateAppDialog.newInstance(false), "dialog");
            transaction.commitAllowingStateLoss();
        }

        public void onVendorTap(View view) {
            view.getContext().startActivity(new Intent(view.getContext(), VendorSearchActivity.class));
        }

        public void onSettingsTap(View view) {
            // The click is tracked as the About Us event before Settings opens.
            DIComponents.INSTANCE.getModelsComponent().trackingContext().event(au.com.obtedex.trackingv2.AccountMenuNavigation.AboutUs.INSTANCE.getClick(), null);
            view.getContext().startActivity(new Intent(view.getContext(), SettingsActivity.class));
        }

        public void onPreferencesTap(View view) {
            DIComponents.INSTANCE.getModelsComponent().trackingContext().event(au.com.obtedex.trackingv2.AccountMenuNavigation.Preferences.INSTANCE.getClick(), null);
            // findNavController requires the view to sit inside a navigation host, otherwise it
            // throws.
            Navigation.findNavController(view).navigate(R.id.action_moreFragment_to_preferencesActivity);
        }

        public void onDomainLabsTap(View view) {
            Navigation.findNavController(view).navigate(R.id.action_moreFragment_to_domainLabsFragment);
        }

        public void onAppShareTap(View view) {
            view.getContext().startActivity(DomainUtils.createShareAppIntent());
        }

        public void onHomePriceGuideTap(View view) {
            view.getContext().startActivity(new Intent(view.getContext(), OffMarketSearchActivity.class));
        }

        /**
         * Started for result with request code 201 on the hosting activity, so the result reaches
         * the activity rather than this fragment; a non-Activity context starts it with no result.
         */
        public void onNotificationsTapped(View view) {
            Intent intent = new Intent(view.getContext(), NotificationActivity.class);
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).startActivityForResult(intent, 201);
            } else {
                view.getContext().startActivity(intent);
            }
        }

        public void onQrSearchTap(View view) {
            view.getContext().startActivity(new Intent(view.getContext(), BarcodeCaptureActivity.class));
        }

        public void onCalculatorTap(View view) {
            new ActivityNavigation.CalculatorsLandingNavigation(CalculatorsActivity.LandingType.Menu,
                    CalculatorsActivity.EntryPoint.MENU, null)
                    .navigateFrom(getActivity());
            DIComponents.INSTANCE.getModelsComponent().trackingContext().event(au.com.obtedex.trackingv2.AccountMenuNavigation.HomeLoanCalculators.INSTANCE.getClick(), null);
        }

        public void onInspectionPlannerTap(View view) {
            // requireActivity throws if the fragment is detached; the inspection planner result
            // goes to the activity under the planner's own request code.
            MoreMenuFragment.this.requireActivity().startActivityForResult(new Intent(view.getContext(), InspectionPlannerActivity.class), InspectionPlannerActivity.REQ_CODE_INSPECTION_PLANNER);
        }

        public void logout(View view) {
            logoutUser();
        }
    }

    /**
     * Profile-header callbacks bound through setProfilehandlers.
     */
    public class MoreProfileHandlers {

        /**
         * Login starts for result with request code 2 on the activity when the view's context is
         * one; otherwise it starts without a result from the fragment's context.
         */
        public void onLoginTap(View view) {
            Intent intent = new Intent(getContext(), MembershipActivity.class);
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).startActivityForResult(intent, 2);
            } else {
                getContext().startActivity(intent);
            }
        }

        /**
         * Tapping the profile only acts when signed out, sending the user to login; a signed-in
         * tap does nothing.
         */
        public void onUserProfileTap(View view) {
            if (!domainAccountModel.isLoggedIn()) {
                onLoginTap(view);
            }
        }
    }

    /**
     * Does nothing when signed out. When signed in, the positive button starts logout and passes
     * completion to its result; cancel only dismisses the dialog.
     */
    private void logoutUser() {
        if (domainAccountModel.isLoggedIn()) {
            new AlertDialog.Builder(getActivity(), R.style.MaterialAlertDialog)
                    .setTitle(R.string.logout_alert_title)
                    .setMessage(R.string.logout_alert_message)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> domainAccountModel.logout().add(completion))
                    .setNegativeButton(R.string.logout_alert_cancel, (dialog, which) -> dialog.dismiss())
                    .create().show();
        }
    }
}
