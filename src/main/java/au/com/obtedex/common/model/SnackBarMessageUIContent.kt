package au.com.obtedex.common.model

/** The texts and the look of a snack bar message. */
data class SnackBarMessageUIContent(
    val snackBarTitle: String,
    val snackBarMessage: String,
    val snackBarActionText: String,
    val snackBarType: SnackBarType
)
