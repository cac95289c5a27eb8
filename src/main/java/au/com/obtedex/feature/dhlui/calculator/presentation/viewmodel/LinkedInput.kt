package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * A calculator field as a screen's binding holds it (text, an option) over the value that the view
 * model keeps in another form: reading shows [input] through [show], writing stores [read] of the
 * new value into [input] (null when the text is no number, so the view model's default applies).
 */
class LinkedInput<S, T>(
    private val input: MutableLiveData<S>,
    private val show: (S?) -> T?,
    private val read: (T?) -> S?
) : MediatorLiveData<T>() {

    init {
        addSource(input) { super.setValue(show(it)) }
    }

    override fun getValue(): T? = show(input.value)

    override fun setValue(value: T?) {
        input.value = read(value)
    }
}
