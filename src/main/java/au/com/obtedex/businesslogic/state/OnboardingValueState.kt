package au.com.obtedex.businesslogic.state

/**
 * A goal the user picks during onboarding: [type] is the server's raw value, [value] the option
 * number the onboarding screens use.
 */
enum class OnboardingValueState(val type: String, val value: Int) {
    RENT("Rent", 0),
    BUY("Buy", 1),
    SELL("Sell", 2),
    TRACK_MY_PROPERTY("TrackMyProperty", 3),
    JUST_LOOKING("JustLooking", 4),
    BUY_FIRST_HOME("BuyFirstHome", 5),
    BUY_NEXT_HOME("BuyNextHome", 6),
    BUY_INVESTMENT("BuyInvestment", 7),
}
