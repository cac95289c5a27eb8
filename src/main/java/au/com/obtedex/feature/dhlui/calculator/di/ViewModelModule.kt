package au.com.obtedex.feature.dhlui.calculator.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import au.com.obtedex.core.ui.base.viewmodelfactory.ViewModelFactory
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

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    abstract fun bindUFCCalculatorViewModel(viewModelNew: UFCCalculatorViewModel): ViewModel

    @Binds
    @IntoMap
    abstract fun bindRefiCalculatorViewModel(viewModelNew: RefiCalculatorViewModel): ViewModel


    @Binds
    @IntoMap
    abstract fun bindPreApprovalViewModel(viewModelNew: PreApprovalViewModel): ViewModel

    @Binds
    @IntoMap
    abstract fun bindReadAdviceViewModel(viewModelNew: ReadAdviceViewModel): ViewModel

    @Binds
    @IntoMap
    abstract fun bindCalculatorsLandingViewModel(viewModelNew: CalculatorsLandingViewModel): ViewModel

    @Binds
    @IntoMap
    abstract fun bindDHLLandingViewModel(viewModelNew: DHLLandingViewModel): ViewModel
}
