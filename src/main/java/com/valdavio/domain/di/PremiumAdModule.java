/*
 * Dagger 1 module that gives the premium ad screen a new PremiumAdPresenter on each request,
 * extending the graph built from DomainModule.
 */
package com.valdavio.domain.di;

import com.valdavio.domain.DomainModule;
import com.valdavio.domain.ui.premiumad.PremiumAdContract;
import com.valdavio.domain.ui.premiumad.PremiumAdFragment;
import com.valdavio.domain.ui.premiumad.PremiumAdPresenter;

import dagger.Provides;

/**
 * Module for PA forms
 *
 */
@dagger.Module(
        complete = false,
        addsTo = DomainModule.class,
        injects = {
                PremiumAdFragment.class,
                PremiumAdPresenter.class,
        }
)
public class PremiumAdModule {

    public PremiumAdModule() {
    }

    @Provides
    PremiumAdContract.Presenter provideFeedbackPresenter() {
        // Unscoped and without dependencies, so each injection gets an independent presenter.
        return new PremiumAdPresenter();
    }
}
