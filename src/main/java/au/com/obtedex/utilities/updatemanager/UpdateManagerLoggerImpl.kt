/*
 * Adds nothing to the update-check log interface; it exists so that interface can be injected.
 */
package au.com.obtedex.utilities.updatemanager

import javax.inject.Inject

class UpdateManagerLoggerImpl @Inject constructor() : UpdateManagerLogger
