package au.com.obtedex.utilities.helper

/** The price formatting of listing cards, charts and valuations, under the utilities' name. */
typealias PriceHelper = au.com.obtedex.core.ui.helper.PriceHelper
