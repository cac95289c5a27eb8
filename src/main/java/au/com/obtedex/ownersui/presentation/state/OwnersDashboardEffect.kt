package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

/** One-off actions of the owners dashboard; it has none of its own yet. */
sealed class OwnersDashboardEffect : UiEffect
