/*
 * Declares an empty singleton object with no state or members.
 */
package au.com.obtedex.feature.home.viewmodels

object HomeCalculatorViewModel
