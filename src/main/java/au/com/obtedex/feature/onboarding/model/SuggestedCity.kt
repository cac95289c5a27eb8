/*
 * City choices: five named cities, plus OTHER and NOT_SET.
 */
package au.com.obtedex.feature.onboarding.model

enum class SuggestedCity {
    SYDNEY,
    MELBOURNE,
    BRISBANE,
    PERTH,
    ADELAIDE,
    OTHER,
    NOT_SET

}
