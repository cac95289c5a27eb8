/*
 * An empty StatusLabelHelper implementation that ViewHelpersModule binds to that interface.
 */
package au.com.obtedex.common.view

import javax.inject.Inject

class StatusLabelHelperImpl @Inject constructor() : StatusLabelHelper
