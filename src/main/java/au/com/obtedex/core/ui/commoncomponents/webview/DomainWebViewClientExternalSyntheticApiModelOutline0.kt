/*
 * Declares an empty class with no members, state or behavior.
 */
package au.com.obtedex.core.ui.commoncomponents.webview

public final /* synthetic */ class DomainWebViewClientExternalSyntheticApiModelOutline0 {
}
