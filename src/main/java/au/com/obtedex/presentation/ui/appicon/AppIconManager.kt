package au.com.obtedex.presentation.ui.appicon

/** Looks after the app's launcher icon; the icon choice screen works through it. */
interface AppIconManager
