package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class MyPropertyGoalsScreenEffect : UiEffect {
    object NavigateBack : MyPropertyGoalsScreenEffect()

    /** Keeps the signed-in account's goals (their tracking names) the same as the server's copy. */
    data class UpdateUserGoalsInDomainAccount(val goals: List<String>) : MyPropertyGoalsScreenEffect()
}
