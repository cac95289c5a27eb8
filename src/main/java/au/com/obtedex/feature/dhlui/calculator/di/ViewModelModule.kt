/*
 * Registers bindings for a Dagger graph: one method supplies ViewModelFactory wherever a
 * ViewModelProvider.Factory is requested, and six others each add a ViewModel subclass to a
 * multibound map keyed by that class.
 */
package au.com.obtedex.feature.dhlui.calculator.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.obtedex.core.ui.base.viewmodelfactory.ViewModelFactory
import au.com.obtedex.ownersui.di.ViewModelKey
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsLandingViewModel
import au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel.RefiCalculatorViewModel
import au.com.obtedex.presentation.ui.calculator.ufccalculator.UFCCalculatorViewModel
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel
import au.com.obtedex.presentation.ui.propertynextsteps.preapproval.PreApprovalViewModel
import au.com.obtedex.presentation.ui.propertynextsteps.readadvice.ReadAdviceViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * Dagger must itself be able to provide ViewModelFactory; this binding only exposes it under
     * the interface type.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Two entries with the same class key in one component make Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UFCCalculatorViewModel::class)
    abstract fun bindUFCCalculatorViewModel(viewModelNew: UFCCalculatorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RefiCalculatorViewModel::class)
    abstract fun bindRefiCalculatorViewModel(viewModelNew: RefiCalculatorViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(PreApprovalViewModel::class)
    abstract fun bindPreApprovalViewModel(viewModelNew: PreApprovalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReadAdviceViewModel::class)
    abstract fun bindReadAdviceViewModel(viewModelNew: ReadAdviceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CalculatorsLandingViewModel::class)
    abstract fun bindCalculatorsLandingViewModel(viewModelNew: CalculatorsLandingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DHLLandingViewModel::class)
    abstract fun bindDHLLandingViewModel(viewModelNew: DHLLandingViewModel): ViewModel
}
