/*
 * Shows a screen of diagnostic details and lets the user share the same text through an
 * ACTION_SEND intent. The details are the account id or a logged-out marker, the FCM token, the
 * install id, and fixed app id and version strings. generateAppInfoText reads the models again on
 * each call, so share sends the values current at tap time.
 */
package com.valdavio.domain.features

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import au.com.obtedex.feature.home.DIComponents

import com.valdavio.domain.R

class AppInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_info_activity)

        val appInfo = findViewById<TextView>(R.id.app_info)
        appInfo.text = generateAppInfoText()

        val shareInfo = findViewById<Button>(R.id.share_info)
        shareInfo.setOnClickListener { share() }
    }

    private fun generateAppInfoText(): String {
        val accountModel = DIComponents.modelsComponent.accountModel()
        val fcmTokenModel = DIComponents.modelsComponent.fcmTokenModel()
        // If the user is logged in but domainAccount is null, the template prints "null" as the
        // account id.
        return "Account: ${if (accountModel.isLoggedIn) accountModel.domainAccount?.accountId else "Logged out"}\n\n" +
                "FCM Token: ${fcmTokenModel.token ?: "null"}\n\n" +
                "Install Id: ${DIComponents.modelsComponent.domainInstallIdModel().getOrGenerateInstallId()}\n\n" +
                "App Id: com.valdavio.domain\n\n" +
                "Version name: 13.0.0\n\n" +
                "Version code: 2023071401\n\n"
    }

    private fun share() {
        // The subject and the text both go on the same plain-text send intent.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, generateAppInfoText())
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Domain App Info")
        startActivity(sendIntent)
    }
}
