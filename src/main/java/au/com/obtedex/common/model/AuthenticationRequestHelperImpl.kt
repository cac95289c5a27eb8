/*
 * Declares no members and takes no dependencies; its @Inject constructor lets Dagger build it.
 */
package au.com.obtedex.common.model

import javax.inject.Inject

class AuthenticationRequestHelperImpl @Inject constructor() : AuthenticationRequestHelper
