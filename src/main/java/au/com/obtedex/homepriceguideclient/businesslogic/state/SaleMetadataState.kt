/*
 * Carries one flag telling whether the property was sold.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.state

data class SaleMetadataState(val isSold: Boolean)
