package au.com.obtedex.common.model

/** A screen that a bottom sheet's action sends the home screen to. */
interface BottomSheetNavigationDestination
