package au.com.obtedex.feature.messagedialog

/** What the message dialog shows of a message; a message without a call to action gets a button with no label. */
class InfoDialogViewModel(val item: MessageData) {
    val title: String? get() = item.title
    val content: String? get() = item.content
    val cta: MessageData.Cta get() = item.cta ?: MessageData.Cta()
    val cancelable: Boolean get() = item.cancelable
}
