package au.com.obtedex.userclient.data.model

/** A phone number and the SMS code sent to it. */
data class VerifyPhoneNumberInput(
    val phoneNumber: String,
    val code: String
)
