/*
 * Marker interface with no members, implemented by SocialLogoutProvider.
 */
package au.com.obtedex.common.model

interface SocialLogout {}
