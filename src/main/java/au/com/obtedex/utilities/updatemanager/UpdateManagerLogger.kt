package au.com.obtedex.utilities.updatemanager

/** Diagnostic log of the in-app update check. */
interface UpdateManagerLogger
