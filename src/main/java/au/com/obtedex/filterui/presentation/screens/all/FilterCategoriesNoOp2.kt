/*
 * Private singleton zero-argument function whose invocation does nothing.
 */
package au.com.obtedex.filterui.presentation.screens.all

private object FilterCategoriesNoOp2 : Function0<Unit> {
    override fun invoke() {

    }
}
