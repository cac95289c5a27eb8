package com.valdavio.domain.homeloans

/**
 * Only link is declared nullable, but Gson can still leave title or body null.
 */
data class HomeLoansCardItem(val title: String, val body:String, val link: String?)
