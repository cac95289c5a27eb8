/*
 * Declares an empty class with no members or behaviour.
 */
package au.com.obtedex.feature.home.viewmodels

class HomeOwnerVM
