package au.com.obtedex.onboardingui.presentation.state

/**
 * Where the goal-selection step sends the user once the goals are saved, named after the goal that
 * decides it. The buying-a-home goals go on with the onboarding; the others leave it.
 */
enum class MainSelectionScreenUIEvent {
    BUY_FIRST_HOME,
    BUY_NEXT_HOME,
    BUY_INVESTMENT,
    RENT,
    SELL,
    JUST_LOOKING,
    TRACK_MY_PROPERTY,
    HOMESEARCH,
}
