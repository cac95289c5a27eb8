package com.valdavio.domain.managers

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.valdavio.domain.pojo.membership.DomainAccount
import javax.inject.Inject
import javax.inject.Named

/**
 * Keeps the signed-in member's account, as JSON, in the account preferences. The global
 * preferences remember the id of the last member who signed in, which outlives a sign-out.
 */
class SharedPreferenceAccountStorage @Inject constructor(
    @Named("PREFERENCES_ACCOUNT") private val accountSharedPreferences: SharedPreferences,
    @Named("PREFERENCES_GLOBAL") private val globalSharedPreferences: SharedPreferences
) {
    private val gson = Gson()

    /** Saves [account], or clears the stored one when it is null. */
    fun saveAccount(account: DomainAccount?) {
        if (account == null) {
            clearAccount()
            return
        }
        accountSharedPreferences.edit().putString(KEY_ACCOUNT, gson.toJson(account)).apply()
        globalSharedPreferences.edit().putInt(KEY_LAST_ACCOUNT_ID, account.accountId).apply()
    }

    /** The stored account, or null when none is stored or it can't be read. */
    fun loadAccount(): DomainAccount? {
        val json = accountSharedPreferences.getString(KEY_ACCOUNT, null) ?: return null
        return try {
            gson.fromJson(json, DomainAccount::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    fun clearAccount() {
        accountSharedPreferences.edit().remove(KEY_ACCOUNT).apply()
    }

    /** The id of the last member who signed in on this device, or 0. */
    fun lastAccountId(): Int = globalSharedPreferences.getInt(KEY_LAST_ACCOUNT_ID, 0)

    companion object {
        const val KEY_ACCOUNT = "domainAccount"
        const val KEY_LAST_ACCOUNT_ID = "lastDomainAccountId"
    }
}
