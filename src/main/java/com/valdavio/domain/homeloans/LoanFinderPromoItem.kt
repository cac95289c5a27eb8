/*
 * One promo entry: a required title and an optional link and icon.
 */
package com.valdavio.domain.homeloans

data class LoanFinderPromoItem(val title: String, val link: String?, val icon: String?)
