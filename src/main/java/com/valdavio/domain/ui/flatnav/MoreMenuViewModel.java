/*
 * Holds the observable state that MoreMenuFragment writes and the bound layout reads: boolean
 * flags for which rows show, the unread notification count and a formatted footer string.
 * MoreMenuItems pairs each menu row with its icon and title resource IDs.
 */
package com.valdavio.domain.ui.flatnav;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.valdavio.domain.R;

public class MoreMenuViewModel {

    /**
     * Every flag starts false and the count starts at 0 until the fragment's refreshMenuState and
     * notification query set them.
     */
    public ObservableBoolean enableQrCodeScan = new ObservableBoolean();

    public ObservableBoolean enableAgentTools = new ObservableBoolean();

    public ObservableBoolean isLoggedIn = new ObservableBoolean();

    public ObservableBoolean enableFeedback = new ObservableBoolean();

    public ObservableInt numNotifications = new ObservableInt();

    public ObservableBoolean isDHLUser = new ObservableBoolean();

    public ObservableBoolean shouldShowDomainLabs = new ObservableBoolean();

    public ObservableBoolean shouldPromoteDomainLabs = new ObservableBoolean();

    /**
     * Used only by getFooterText to resolve the footer string resource.
     */
    private Context mContext;

    public MoreMenuViewModel(Context context) {
        mContext = context;
    }

    /**
     * Formats the version and build number into the footer resource string; both values are fixed
     * in this method rather than read from the package.
     */
    public String getFooterText() {
        String version = "13.0.0";
        Integer buildNumber = 2023071401;

        return mContext.getString(R.string.more_menu_app_version_build_summary, version, buildNumber);
    }

    /**
     * Nineteen rows, each holding a drawable ID and a string ID; some share an icon, e.g.
     * LOAN_FINDER and MY_HOME_LOANS, SETTINGS and PREFERENCES, and HOME_PRICE_GUIDE and
     * AGENT_TOOLS.
     */
    public enum MoreMenuItems {
        AUCTION_RESULTS(R.drawable.ic_more_menu_auction, R.string.auction_results_menu_item),
        LOAN_FINDER(R.drawable.ic_more_menu_explore_home_loans, R.string.explore_home_loans_menu_item),
        MY_HOME_LOANS(R.drawable.ic_more_menu_explore_home_loans, R.string.my_home_loans_menu_item),
        AGENTS(R.drawable.ic_more_menu_find_agent, R.string.find_agent_menu_item),
        NEWS(R.drawable.ic_more_menu_news, R.string.news_menu_item),
        FEEDBACK(R.drawable.ic_more_menu_feedback, R.string.feedback),
        SELL(R.drawable.ic_more_menu_selling, R.string.main_menu_sell),
        SETTINGS(R.drawable.ic_more_menu_settings, R.string.settings),
        SHARE(R.drawable.ic_more_menu_share_app, R.string.share_this_app),
        SAVED_SEARCH(R.drawable.ic_more_menu_save, R.string.saved_search_menu_item),
        HOME_PRICE_GUIDE(R.drawable.ic_more_menu_home_price_guide, R.string.off_market_menu_item),
        QR_SEARCH(R.drawable.ic_more_menu_scan, R.string.qr_code_search),
        AGENT_TOOLS(R.drawable.ic_more_menu_home_price_guide, R.string.agent_tools_menu_item),
        CALCULATOR(R.drawable.ic_more_menu_calculator, R.string.home_loans_calculator_menu_item),
        INSPECTION_PLANNER(R.drawable.ic_more_menu_inspection_planner, R.string.inspection_planner),
        NOTIFICATIONS(R.drawable.ic_more_menu_notifications, R.string.notifications_title),
        PREFERENCES(R.drawable.ic_more_menu_settings, R.string.preferences),
        DOMAIN_LABS(R.drawable.ic_domain_lab, R.string.domain_labs),
        ABOUT_US(R.drawable.ic_information, R.string.about_us);

        public int mIconId;
        public int mTitleId;

        MoreMenuItems(int iconId, int titleId) {
            mIconId = iconId;
            mTitleId = titleId;

        }
    }
}
