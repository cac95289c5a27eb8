/*
 * Maps each SnackBarType to the background drawable, icon and action text colour that style its
 * snack bar.
 */
package au.com.obtedex.common.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import au.com.obtedex.common.model.SnackBarType
import com.valdavio.domain.R

/** The background, icon and action colour of each kind of snack bar. */
object SnackBarStyleResMap {

    data class SnackBarStyleRes(
        @DrawableRes val bgDrawable: Int,
        @DrawableRes val icon: Int,
        @ColorRes val actionTextColor: Int,
    )

    /**
     * The when has one branch per type, so adding a SnackBarType without a style here fails to
     * compile.
     */
    fun getSnackBarStyleResFromType(type: SnackBarType): SnackBarStyleRes = when (type) {
        SnackBarType.Success -> SnackBarStyleRes(R.drawable.bg_snackbar_success, R.drawable.ic_snackbar_success, R.color.snackbar_action_success)
        SnackBarType.Error -> SnackBarStyleRes(R.drawable.bg_snackbar_error, R.drawable.ic_snackbar_error, R.color.snackbar_action_error)
    }
}
