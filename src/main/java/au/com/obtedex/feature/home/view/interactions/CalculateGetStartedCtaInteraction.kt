/*
 * Callback with a single no-argument clicked() method for button taps.
 */
package au.com.obtedex.feature.home.view.interactions

interface CalculateGetStartedCtaInteraction {
    fun clicked()
}
