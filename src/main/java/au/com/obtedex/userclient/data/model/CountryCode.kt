package au.com.obtedex.userclient.data.model

/** A country the user can pick for a phone number, with its dialling code (such as "+61"). */
data class CountryCode(
    val country: String,
    val code: String
)
