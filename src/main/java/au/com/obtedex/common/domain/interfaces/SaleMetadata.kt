package au.com.obtedex.common.domain.interfaces

import com.valdavio.domain.basefeature.pojo.adapter.SaleType

/** How and when a sold listing was sold; dateSold is in epoch milliseconds. */
interface SaleMetadata {
    var dateSold: Long?
    var saleType: SaleType?
}
