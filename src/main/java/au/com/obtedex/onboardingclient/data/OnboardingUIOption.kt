package au.com.obtedex.onboardingclient.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.R

/**
 * The goals offered on the onboarding and My property goals screens, in the order shown: the stored
 * option, its title, its icon and the name sent to tracking and the user's account.
 */
enum class OnboardingUIOption(
    val option: OnboardingOption,
    @StringRes val titleId: Int,
    @DrawableRes val goalIconId: Int?,
    val trackingName: String,
    var disabled: Boolean = false,
) {
    BUY_FIRST_HOME(OnboardingOption.BUY_FIRST_HOME, R.string.onboarding_option_buy_first_home, R.drawable.ic_goal_buy_first_home, "BuyFirstHome"),
    BUY_NEXT_HOME(OnboardingOption.BUY_NEXT_HOME, R.string.onboarding_option_buy_next_home, R.drawable.ic_goal_buy_next_home, "BuyNextHome"),
    BUY_INVESTMENT(OnboardingOption.BUY_INVESTMENT, R.string.onboarding_option_buy_investment, R.drawable.ic_goal_buy_investment, "BuyInvestment"),
    RENT(OnboardingOption.RENT, R.string.onboarding_option_rent, R.drawable.ic_goal_rent, "Rent"),
    SELL(OnboardingOption.SELL, R.string.onboarding_option_sell, R.drawable.ic_goal_sell, "Sell"),
    TRACK_MY_PROPERTY(OnboardingOption.TRACK_MY_PROPERTY, R.string.onboarding_option_track_my_property, R.drawable.ic_goal_track_my_property, "TrackMyProperty"),
    JUST_LOOKING(OnboardingOption.JUST_LOOKING, R.string.onboarding_option_just_looking, R.drawable.ic_goal_just_looking, "JustLooking");

    val isDisabled: Boolean
        get() = disabled
}
