/*
 * Declares an empty class with no parameters or behaviour.
 */
package au.com.obtedex.feature.home.viewmodels

class HomeCalculatorVM constructor(

)
