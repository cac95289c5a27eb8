/*
 * Fills a shared-shortlist member row with the member's icon, display name and user name. It also
 * wires a remove button that appears only for other members, and only when a click listener is
 * given. getDisplayName chooses the best label from the names the member has.
 */
package com.valdavio.domain.ui.favourite

import android.view.View
import android.widget.Button
import android.widget.TextView

import au.com.obtedex.common.domain.interfaces.SharedShortlistEntity

import com.valdavio.domain.R

object MemberViewUtils {

    fun bindView(itemView: View, user: SharedShortlistEntity, clickListener: ((SharedShortlistEntity) -> Unit)? = null) {
        MemberIconViewUtils.bindIcon(itemView.findViewById(R.id.member_icon_view), user)
        itemView.findViewById<TextView>(R.id.user_name).text = getDisplayName(user) ?: ""
        itemView.findViewById<TextView>(R.id.user_email).text = user.getUserName()
        // An isSelf value of null counts as not self, so such a member still gets the remove
        // button.
        if (user.isSelf != true && clickListener != null) {
            itemView.findViewById<Button>(R.id.remove_user_text).setOnClickListener { clickListener(user) }
            itemView.findViewById<Button>(R.id.remove_user_text).setVisibility(View.VISIBLE)
        } else {
            itemView.findViewById<Button>(R.id.remove_user_text).setVisibility(View.GONE)
        }
    }

    /**
     * For example, given "Ann" and family "Lee" gives "Ann Lee", and "Ann" alone gives "Ann".
     * "Lee" alone gives "Lee", and with both empty the user name is used. Self is always "You".
     * The non-short-circuit or evaluates both checks.
     */
    fun getDisplayName(user: SharedShortlistEntity) = if (user.isSelf == true) {
            "You"
        } else {
            if (user.getGivenName().isNullOrEmpty() or user.getFamilyName().isNullOrEmpty()) {
                if (user.getGivenName().isNullOrEmpty()) {
                    if (user.getFamilyName().isNullOrEmpty()) {
                        user.getUserName()
                    } else {
                        user.getFamilyName()
                    }
                } else {
                    user.getGivenName()
                }
            } else {
                "${user.getGivenName()} ${user.getFamilyName()}"
            }
        }

}
