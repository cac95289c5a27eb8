/*
 * Dagger binding that builds the singleton NielsenTrackingManager. attach resolves the AppSdk and
 * Application bindings plus the members binding of TrackingManagerAdapter, and getDependencies
 * reports them to the graph. get constructs the manager from the first two bindings and then runs
 * members injection. The linker must call attach before get or injectMembers, because the three
 * binding fields stay null until then.
 */
package com.valdavio.domain.tracking;

import android.app.Application;

import com.valdavio.domain.lite.tracking.TrackingManagerAdapter;
import com.nielsen.app.sdk.AppSdk;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for NielsenTrackingManager
 */
public final class NielsenTrackingManager$$InjectAdapter extends Binding<NielsenTrackingManager> implements MembersInjector<NielsenTrackingManager>, Provider<NielsenTrackingManager> {

    private Binding<AppSdk> appSdk;
    private Binding<Application> application;
    private Binding<TrackingManagerAdapter> supertype;

    public NielsenTrackingManager$$InjectAdapter() {
        // Passes the provide key and the members key for the class; the true flag marks the
        // binding as a singleton, matching the class's @Singleton annotation.
        super("com.valdavio.domain.tracking.NielsenTrackingManager", "members/com.valdavio.domain.tracking.NielsenTrackingManager", true, NielsenTrackingManager.class);
    }

    @Override
    public void attach(Linker linker) {
        appSdk = (Binding<AppSdk>) linker.requestBinding("com.nielsen.app.sdk.AppSdk", NielsenTrackingManager.class, getClass().getClassLoader());
        application = (Binding<Application>) linker.requestBinding("android.app.Application", NielsenTrackingManager.class, getClass().getClassLoader());
        // Requested by its members/ key, so this binding only injects fields declared on
        // TrackingManagerAdapter and never constructs one.
        supertype = (Binding<TrackingManagerAdapter>) linker.requestBinding("members/com.valdavio.domain.lite.tracking.TrackingManagerAdapter", NielsenTrackingManager.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(appSdk);
        getBindings.add(application);
        // Constructor arguments go in the get set, while the supertype goes in the members set
        // because it is used only for field injection.
        injectMembersBindings.add(supertype);
    }

    @Override
    public NielsenTrackingManager get() {
        // The constructor registers activity lifecycle callbacks on the application, so each
        // instance built here adds its own listener.
        NielsenTrackingManager result = new NielsenTrackingManager(appSdk.get(), application.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NielsenTrackingManager object) {
        // Delegating to the supertype fills the inherited fields; NielsenTrackingManager declares
        // no injected fields of its own.
        supertype.injectMembers(object);
    }
}
