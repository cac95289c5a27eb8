package au.com.obtedex.presentation.models.dhl.tracking

/** Where a home loans calculator screen was shown, as the tracking events name it. */
enum class DHLTrackingDisplayPosition(val value: String) {
    UFC_CALCULATOR_FORM_SCREEN_FROM_LISTING("Upfront costs calculator form - listing"),
    UFC_CALCULATOR_FORM_SCREEN_STANDALONE("Upfront costs calculator form - standalone"),
    UFC_CALCULATOR_RESULT_SCREEN_FROM_LISTING("Upfront costs calculator result - listing"),
    UFC_CALCULATOR_RESULT_SCREEN_STANDALONE("Upfront costs calculator result - standalone"),
}
