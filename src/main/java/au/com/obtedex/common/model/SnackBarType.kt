package au.com.obtedex.common.model

/** The look of a snack bar: a success or an error message. */
enum class SnackBarType {
    Success,
    Error
}
