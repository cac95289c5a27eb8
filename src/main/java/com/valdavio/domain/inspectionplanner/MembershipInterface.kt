/*
 * Declares one operation: trigger a login prompt for an Activity.
 */
package com.valdavio.domain.inspectionplanner

import android.app.Activity

interface MembershipInterface {

    fun triggerLoginPrompt(activity: Activity)
}
