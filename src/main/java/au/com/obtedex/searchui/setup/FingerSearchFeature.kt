/*
 * Declares a yes-or-no check for whether finger search is on.
 */
package au.com.obtedex.searchui.setup

interface FingerSearchFeature {
    fun isEnabled(): Boolean
}
