package au.com.obtedex.core.ui.commoncomponents.webview

/** Traces what the in-app web view does with the links it is asked to open. */
interface DomainWebViewLogger {
    /** A link was mapped to [requestType] before the web view decided where it opens. */
    fun traceUrlLoadingOverridden(requestType: DomainWebViewClient.RequestType)
}
