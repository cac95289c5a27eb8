/*
 * One graph point with a required x and an optional y.
 */
package au.com.obtedex.ownersclient.businesslogic.state

data class OwnersGraphDataState(
    val x: Long,
    val y: Long?
)
