/*
 * Declares a single no-argument callback, onImpression, which implementers supply.
 */
package au.com.obtedex.common.maplist.interactions

interface TheBlockCardImpression {

    fun onImpression()
}
