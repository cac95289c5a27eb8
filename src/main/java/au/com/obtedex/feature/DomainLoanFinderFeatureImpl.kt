/*
 * Supplies fixed web addresses for the loan finder feature, each returned by a getter from a
 * constant string carrying campaign tracking query parameters. Dagger can build it through the
 * empty injected constructor.
 */
package au.com.obtedex.feature

import au.com.obtedex.feature.dlf.DomainLoanFinderFeature

import javax.inject.Inject

class DomainLoanFinderFeatureImpl @Inject constructor() : DomainLoanFinderFeature {

  override val disclaimerUrl: String
    get() = "https://www.homeloans.example/home-loans/"

  /**
   * This link and the two below share source listings and medium StatusCard_CTA, but they differ
   * in path and utm_content.
   */
  override val borrowingPowerUrl: String
    get() =  "https://www.homeloans.example/home-loans/eval/?utm_source=listings&utm_content=CalculateBP-eval-ROSxROSxROS&utm_campaign=listings_buy-listing_StatusCard_CTA_Android&utm_term=ROSxROSxROS&utm_medium=StatusCard_CTA"

  override val loanOptionUrl: String
    get() = "https://www.homeloans.example/loanfinder/new-home-loan?utm_source=listings&utm_content=Compare-newloan-ROSxROSxROS&utm_campaign=listings_buy-listing_StatusCard-CTA_Android&utm_term=ROSxROSxROS&utm_medium=StatusCard_CTA"

  override val talkToExpertUrl: String
    get() = "https://www.homeloans.example/loanfinder/appointment-booking/appointment-select/?utm_source=listings&utm_content=BookAppt-bookfunnel-ROSxROSxROS&utm_campaign=listings_buy-listing_StatusCard-CTA_Android&utm_term=ROSxROSxROS&utm_medium=StatusCard_CTA"

  /**
   * Unlike the three links above, this one uses medium referral and campaign
   * android_buylisting_textlink.
   */
  override val loanFinderUrl: String
    get() = "https://www.homeloans.example/home-loans/eval/?utm_source=listings&utm_content=caniafford&utm_campaign=android_buylisting_textlink&utm_term=null&utm_medium=referral"
}
