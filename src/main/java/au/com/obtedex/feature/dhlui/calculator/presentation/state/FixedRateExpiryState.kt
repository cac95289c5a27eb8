/*
 * Holds the fixed-rate-expiry screen's state as MutableLiveData fields so that observers see each
 * change. The continue button starts disabled and the entry point starts as HOME until they are
 * updated.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.state

import androidx.lifecycle.MutableLiveData
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryActivity

class FixedRateExpiryState : UiState {
    private val dateSelected: MutableLiveData<String?> = MutableLiveData("DD/MM/YYY")
    val isContinueCTAEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val entryPoint: MutableLiveData<FixedRateExpiryActivity.EntryPoint> = MutableLiveData(FixedRateExpiryActivity.EntryPoint.HOME)
}
