/*
 * Dagger binding that builds EnquiryHistoryModel by constructor injection. attach looks up
 * bindings for the adapter service and the DomainMain-named shared preferences, getDependencies
 * reports both so the graph can link them, and get asks each binding for its value and passes them
 * to the constructor. attach must run before get, or both fields are still null.
 */
package com.valdavio.domain.history.enquiry;

import android.content.SharedPreferences;

import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} for dependency injection
 * of the enquiry history model.
 * <p>
 * The required data are:
 * <li>{@link AdapterApiService} instance
 * <li> {@link android.content.SharedPreferences}
 */
public final class EnquiryHistoryModel$$InjectAdapter extends Binding<EnquiryHistoryModel> implements Provider<EnquiryHistoryModel> {
    private Binding<AdapterApiService> adapterService;
    private Binding<SharedPreferences> preferences;


    public EnquiryHistoryModel$$InjectAdapter() {
        // The false flag marks the binding as not singleton, so each get builds a new model with
        // its own subject.
        super("com.valdavio.domain.history.enquiry.EnquiryHistoryModel", "members/com.valdavio.domain.history.enquiry.EnquiryHistoryModel", false, EnquiryHistoryModel.class);
    }

    @Override
    public void attach(Linker linker) {
        adapterService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", EnquiryHistoryModel.class, getClass().getClassLoader());

        // This key has to match the @Named qualifier on the constructor parameter exactly, or it
        // resolves to a different binding or none.
        preferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=DomainMain)/android.content.SharedPreferences", EnquiryHistoryModel.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(adapterService);
        getBindings.add(preferences);
    }

    @Override
    public EnquiryHistoryModel get() {
        EnquiryHistoryModel result = new EnquiryHistoryModel(adapterService.get(), preferences.get());
        return result;
    }
}
