package com.valdavio.domain.ui.favourite

import android.widget.TextView

import au.com.obtedex.common.domain.interfaces.SharedShortlistEntity

/** A shared shortlist member's round icon: the member's initials, or the first letter of the user name. */
object MemberIconViewUtils {

    fun bindIcon(iconView: TextView, user: SharedShortlistEntity) {
        val initials = listOfNotNull(user.getGivenName(), user.getFamilyName())
            .filter { it.isNotBlank() }
            .joinToString("") { it.trim().take(1) }
        iconView.text = initials.ifEmpty { user.getUserName()?.trim()?.take(1) ?: "" }.uppercase()
    }
}
