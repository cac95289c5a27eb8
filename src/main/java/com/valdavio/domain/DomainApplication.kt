package com.valdavio.domain

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.obtedex.data.user.UserAccount

/**
 * The application. It keeps the process's context for the code that reads it statically and the signed-in
 * user's account that the screens observe. Building the program's Dagger graphs here
 * (src/pending/java/com/valdavio/domain/DomainApplication.kt) comes into the build with the components.
 */
class DomainApplication : Application() {

    /** The signed-in user's account, or null when nobody is signed in; the screens observe it. */
    val userAccountLiveData: LiveData<UserAccount> = MutableLiveData()

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
