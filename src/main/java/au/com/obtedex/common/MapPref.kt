/*
 * Marker interface implemented by MapPrefImpl; it declares no members.
 */
package au.com.obtedex.common

interface MapPref {

}
