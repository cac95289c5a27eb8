/*
 * Holds fixed composable lambdas: a bin icon and three PropertyImageCard setups covering a missing
 * image, a supplied image URL with a description, and a locked card. The icon reads its tint and
 * size from theme composition locals, so it must run inside a composition that provides them.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import au.com.obtedex.ownersui.presentation.state.ClaimantState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.R

internal object PropertyImageCardLambdas {
    val `lambda-1`: @Composable () -> Unit = {

    }

    /**
     * Bin icon labelled for unfollowing a property, tinted with the heavy neutral colour and sized
     * by the theme's m dimension.
     */
    val `lambda-2`: @Composable () -> Unit = {
      Icon(
        painter = painterResource(R.drawable.ic_bin),
        contentDescription = "unfollow property",
        tint = LocalDomainColor.current.neutralHeavyDefault,
        modifier = Modifier.size(LocalDomainDimension.current.m),
      )
    }

    /**
     * A null imageUrl drives the card with no image, for the claimant state of an owner who lives
     * at the property.
     */
    val `lambda-3`: @Composable () -> Unit = {
      PropertyImageCard(
        imageUrl = null,
        currentState = ClaimantState.OWNER_AND_LIVE_HERE,
      )
    }

    /**
     * Supplies a remote image URL and content description, for the just-curious claimant state.
     */
    val `lambda-4`: @Composable () -> Unit = {
      PropertyImageCard(
        currentState = ClaimantState.JUST_CURIOUS,
        imageUrl = "https://cdn.pixabay.com/photo/2021/11/12/12/16/leaves-6788800_1280.jpg",
        contentDescription = "property image"
      )
    }

    /**
     * Only isLocked is set, so every other parameter takes PropertyImageCard's defaults.
     */
    val `lambda-5`: @Composable () -> Unit = {
      PropertyImageCard(isLocked = true)
    }

}
