/*
 * Holds a signed-in member's account data and builds it from a Profile through fromProfile, which
 * copies the profile's fields and keeps the profile itself. Constructor fields carry the identity
 * and address data and are the only ones that equals and hashCode compare, so two accounts that
 * differ only in body fields such as tokens, gender or password count as equal. Helpers derive a
 * display name, initials and sign-in state from these fields. Instances are Serializable, so field
 * changes affect stored or passed copies.
 */
package com.valdavio.domain.pojo.membership

import com.valdavio.domain.managers.AuthenticationProvider
import com.valdavio.domain.pojo.adapter.Profile
import java.io.Serializable
import java.util.Locale

data class DomainAccount(
    var authCode: String?,
    var accountId: Int,
    var subjectId: String?,
    var country: String?,
    var provider: AuthenticationProvider?,
    var email: String?,
    var familyName: String?,
    var givenName: String?,
    var username: String?,
    var postcode: String?,
    var suburb: String?,
    var myProfilePictureUrl: String?,
    var accountWasCreated: Boolean? = null,
    var hasDHLMembership: Boolean? = null,
    var maximumBorrowingPower: Int? = null
) : Serializable {
    /**
     * Starts at 0, which is the value of GENDER_FEMALE.
     */
    var gender: Int = 0
    var agencyColour: String? = null
    var birthYear: String? = null
    var countryIso: String? = null
    var myAccountMgrEmail: String? = null
    var myAccountMgrName: String? = null
    var myAccountMgrPhoto: String? = null
    var myAgencies: String? = null
    var oauthAccessToken: String? = null
    var oauthIdToken: String? = null
    var oauthRefreshToken: String? = null
    var oauthTokenType: String? = null
    var password: String? = null
    var profile: Profile? = null

    /**
     * True only when authCode holds at least one character; null and "" both count as not
     * authorised.
     */
    val isAuthorised: Boolean
        get() = !this.authCode.isNullOrEmpty()

    /**
     * Nulls become "", and the trim strips the leftover space, so givenName "Ana" with familyName
     * null gives "Ana " and then "Ana", while both null gives "".
     */
    fun getFullName(): String {
        return String.format("%s %s", givenName ?: "", familyName ?: "").trim { it <= ' ' }
    }

    /**
     * True only for the ACCOUNT_KIT_SMS provider; the null check adds nothing beyond the equality
     * test.
     */
    fun isDomainGeneratedEmail(): Boolean {
        return provider != null && provider == AuthenticationProvider.ACCOUNT_KIT_SMS
    }

    override fun toString(): String {
        return "DomainAccount{" +
                "myAccountId=" + accountId +
                ", subjectId=" + subjectId +
                ", accountWasCreated=" + accountWasCreated +
                ", myGender=" + gender +
                ", hasDHLMembership=" + hasDHLMembership +
                "', maximumBorrowingPower=" + maximumBorrowingPower +
                "', myAuthCode='" + authCode + '\''.toString() +
                ", myUsername='" + username + '\''.toString() +
                ", agencyColour='" + agencyColour + '\''.toString() +
                ", myFamilyName='" + familyName + '\''.toString() +
                ", myGivenName='" + givenName + '\''.toString() +
                ", myEmail='" + email + '\''.toString() +
                ", myPassword='" + password + '\''.toString() +
                ", myBirthYear='" + birthYear + '\''.toString() +
                ", myCountry='" + country + '\''.toString() +
                ", myCountryIso='" + countryIso + '\''.toString() +
                ", myPostcode='" + postcode + '\''.toString() +
                ", myProfilePictureUrl='" + myProfilePictureUrl + '\''.toString() +
                ", myAgencies='" + myAgencies + '\''.toString() +
                ", myAccountMgrEmail='" + myAccountMgrEmail + '\''.toString() +
                ", myAccountMgrName='" + myAccountMgrName + '\''.toString() +
                ", myAccountMgrPhoto='" + myAccountMgrPhoto + '\''.toString() +
                ", myTokenType='" + oauthTokenType + '\''.toString() +
                ", myAccessToken='" + oauthAccessToken + '\''.toString() +
                '}'.toString()
    }

    /**
     * Compares the constructor fields one by one and returns false at the first mismatch, where
     * two nulls count as equal and null against a value does not.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DomainAccount) return false

        if (if (authCode != null) authCode != o.authCode else o.authCode != null) return false
        if (accountId != o.accountId) return false
        if (if (subjectId != null) subjectId != o.subjectId else o.subjectId != null) return false
        if (if (country != null) country != o.country else o.country != null) return false
        // Providers are compared by reference, which is enough when AuthenticationProvider is an
        // enum.
        if (provider !== o.provider) return false
        if (if (email != null) email != o.email else o.email != null) return false
        if (if (familyName != null) familyName != o.familyName else o.familyName != null) return false
        if (if (givenName != null) givenName != o.givenName else o.givenName != null) return false
        if (if (username != null) username != o.username else o.username != null) return false
        if (if (postcode != null) postcode != o.postcode else o.postcode != null) return false
        if (if (suburb != null) suburb != o.suburb else o.suburb != null) return false
        if (if (myProfilePictureUrl != null)
                myProfilePictureUrl != o.myProfilePictureUrl
            else
                o.myProfilePictureUrl != null
        ) return false
        return if (accountWasCreated != o.accountWasCreated) false else if (hasDHLMembership != o.hasDHLMembership) false else maximumBorrowingPower == o.maximumBorrowingPower
    }

    /**
     * Mixes the same fields that equals compares, in the same order, with the usual factor of 31
     * and 0 for null, so accounts that are equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = if (authCode != null) authCode!!.hashCode() else 0
        result = 31 * result + accountId
        result = 31 * result + if (subjectId != null) subjectId!!.hashCode() else 0
        result = 31 * result + if (country != null) country!!.hashCode() else 0
        result = 31 * result + if (provider != null) provider!!.hashCode() else 0
        result = 31 * result + if (email != null) email!!.hashCode() else 0
        result = 31 * result + if (familyName != null) familyName!!.hashCode() else 0
        result = 31 * result + if (givenName != null) givenName!!.hashCode() else 0
        result = 31 * result + if (username != null) username!!.hashCode() else 0
        result = 31 * result + if (postcode != null) postcode!!.hashCode() else 0
        result = 31 * result + if (suburb != null) suburb!!.hashCode() else 0
        result = 31 * result + if (myProfilePictureUrl != null) myProfilePictureUrl!!.hashCode() else 0
        result = 31 * result + if (accountWasCreated != null) accountWasCreated!!.hashCode() else 0
        result = 31 * result + if (hasDHLMembership != null) hasDHLMembership!!.hashCode() else 0
        result = 31 * result + if (maximumBorrowingPower != null) maximumBorrowingPower!!.hashCode() else 0
        return result
    }

    companion object {

        /**
         * Fixed version number that Java serialization checks when it reads a stored instance
         * back.
         */
        private const val serialVersionUID = 1L

        val GENDER_FEMALE = 0
        val GENDER_MALE = 1

        @JvmStatic
        fun fromProfile(profile: Profile): DomainAccount {
            // Email fills both email and username, and the two constructor flags after
            // accountWasCreated keep their null defaults. The !! on profile.provider throws if the
            // profile has no provider.
            val account = DomainAccount(
                profile.memberToken,
                profile.memberId,
                profile.subjectId,
                profile.country,
                convertDomainLoginProvider(profile.provider!!),
                profile.email,
                profile.lastName,
                profile.firstName,
                profile.email,
                profile.postcode,
                profile.suburb,
                profile.photoUrl,
                profile.accountWasCreated
            )

            // Keeps the source profile so that data not copied into fields stays reachable.
            account.profile = profile

            return account
        }

        /**
         * Maps EMAIL_SIGN_UP to DOMAIN and passes every other provider through unchanged.
         */
        private fun convertDomainLoginProvider(givenValue: AuthenticationProvider): AuthenticationProvider {
            return if (givenValue == AuthenticationProvider.EMAIL_SIGN_UP) AuthenticationProvider.DOMAIN else givenValue
        }

        /**
         * Builds up to two uppercase letters from the names and falls back to the email when both
         * names are null or empty. For example "ana" and "lee" give "AL", "ana" with no family
         * name gives "A", and no names with "bob@x" gives "B".
         */
        fun getUserInitials(
            myGivenName: String?,
            myFamilyName: String?,
            myEmailAddress: String?
        ): String {
            var initials = if (!myGivenName.isNullOrEmpty()) {
                // The empty check above ensures substring(0, 1) has a character to take; it takes
                // the first UTF-16 unit.
                myGivenName!!.substring(0, 1)
            } else {
                ""
            }

            var familyNameFirstLetter = ""
            if (!myFamilyName.isNullOrEmpty()) {
                familyNameFirstLetter = myFamilyName!!.substring(0, 1)
            }
            initials += familyNameFirstLetter
            // Uppercasing uses the default locale, so the result can vary between device locales.
            initials = initials.uppercase(Locale.getDefault())

            if (initials.isNotEmpty()) {
                return initials
            } else if (!myEmailAddress.isNullOrEmpty()) {
                return myEmailAddress!!.substring(0, 1).uppercase(Locale.getDefault())
            }

            // Reached only when both names and the email are null or empty.
            return ""
        }
    }
}
