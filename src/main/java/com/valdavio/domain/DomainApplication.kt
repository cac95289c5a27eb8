package com.valdavio.domain

import android.app.Application
import android.content.Context

/**
 * The application. It keeps the process's context for the code that reads it statically. Building the
 * program's Dagger graphs here (src/pending/java/com/valdavio/domain/DomainApplication.kt) comes into the
 * build with the components.
 */
class DomainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
