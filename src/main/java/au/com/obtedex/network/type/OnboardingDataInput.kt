/*
 * Bundles four required fields, including a list of OnboardingValue choices.
 */
package au.com.obtedex.network.type

data class OnboardingDataInput(
  val domainUserId: String,
  val platform: String,
  val process: String,
  val value: List<OnboardingValue>,
)
