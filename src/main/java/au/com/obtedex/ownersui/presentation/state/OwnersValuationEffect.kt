package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

/** One-off actions of the owners valuation screen; it has none of its own yet. */
sealed class OwnersValuationEffect : UiEffect
