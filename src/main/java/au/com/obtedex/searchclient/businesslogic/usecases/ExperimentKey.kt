package au.com.obtedex.searchclient.businesslogic.usecases

/** Experiments whose first use is remembered on the device. */
enum class ExperimentKey {
    REQUEST_CALLBACK_PREVIOUSLY_USED,
    COMPARABLE_SALES_EXP_PREVIOUSLY_USED,
}
