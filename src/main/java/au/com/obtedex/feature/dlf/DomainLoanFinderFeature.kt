/*
 * Contract exposing five read-only web address strings for the loan finder.
 */
package au.com.obtedex.feature.dlf

interface DomainLoanFinderFeature {
  val disclaimerUrl:String
  val borrowingPowerUrl:String
  val loanOptionUrl:String
  val talkToExpertUrl:String
  val loanFinderUrl:String
}
