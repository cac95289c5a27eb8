package au.com.obtedex.searchui.presentation.viewmodel

interface RecentlySoldListingsHelper {

}
