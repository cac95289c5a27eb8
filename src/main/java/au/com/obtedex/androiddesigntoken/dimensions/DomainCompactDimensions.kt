package au.com.obtedex.androiddesigntoken.dimensions

import androidx.compose.ui.unit.dp

/**
 * The spacing scale for compact (phone) widths, smallest to largest. The capitalised names are the
 * same steps under the names older screens use.
 */
object DomainCompactDimensions {
    val none = 0.dp
    val xxxs = 2.dp
    val xxs = 4.dp
    val xs = 8.dp
    val s = 12.dp
    val sm = 14.dp
    val m = 16.dp
    val l = 24.dp
    val xl = 32.dp
    val xxl = 48.dp

    @get:JvmName("getXxsStep")
    val Xxs = xxs
    @get:JvmName("getXsStep")
    val Xs = xs
    @get:JvmName("getSStep")
    val S = s
    @get:JvmName("getMStep")
    val M = m
    @get:JvmName("getLStep")
    val L = l
    @get:JvmName("getXlStep")
    val Xl = xl
    @get:JvmName("getXxlStep")
    val Xxl = xxl
}
