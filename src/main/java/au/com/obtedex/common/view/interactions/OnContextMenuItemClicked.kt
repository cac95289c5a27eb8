package au.com.obtedex.common.view.interactions

/** A screen's options-menu item was chosen. */
interface OnContextMenuItemClicked {
    fun onMenuClick()
}
