/*
 * Single no-argument callback for a click on the calculate-now call to action.
 */
package au.com.obtedex.feature.home.view.interactions

interface CalculateNowCtaInteraction {
  fun clicked()
}
