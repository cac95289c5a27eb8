/*
 * Single-method callback that receives the listing id when an advertiser banner is clicked.
 */
package au.com.obtedex.common.view.interactions

interface OnAdvertiserBannerClicked {
  fun onAdvertiserBannerClicked(listingId: Long)
}
