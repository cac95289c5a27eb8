package au.com.obtedex.researchui.presentation.viewmodel.owners

/** Which axes a graph draws. */
enum class OwnersGraphAxisStyleState {
    X_Y,
    X_ONLY,
}
