/*
 * Dagger binding that builds FabricTrackingManager instances and injects their members. attach
 * resolves the Application, FirebaseAnalytics and TrackingManagerAdapter member bindings from the
 * Linker. get then constructs with the Application and hands the result to injectMembers, which
 * sets the analytics field and runs superclass injection.
 */
package com.valdavio.domain.tracking;

import android.app.Application;

import com.valdavio.domain.lite.tracking.TrackingManagerAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FabricTrackingManager$$InjectAdapter extends Binding<FabricTrackingManager> implements MembersInjector<FabricTrackingManager>, Provider<FabricTrackingManager> {

    private Binding<Application> application;
    private Binding<TrackingManagerAdapter> supertype;
    private Binding<FirebaseAnalytics> mFirebaseAnalytics;

    public FabricTrackingManager$$InjectAdapter() {
        super("com.valdavio.domain.tracking.FabricTrackingManager",
                "members/com.valdavio.domain.tracking.FabricTrackingManager", true,
                FabricTrackingManager.class);
    }

    /**
     * Until this runs the three binding fields are null, so get and injectMembers depend on the
     * Linker calling it first.
     */
    @Override
    public void attach(Linker linker) {
        application = (Binding<Application>) linker.requestBinding("android.app.Application", FabricTrackingManager.class,
                getClass().getClassLoader());
        mFirebaseAnalytics = (Binding<FirebaseAnalytics>) linker.requestBinding(
                "com.google.firebase.analytics.FirebaseAnalytics", FabricTrackingManager.class,
                getClass().getClassLoader());
        supertype = (Binding<TrackingManagerAdapter>) linker.requestBinding(
                "members/com.valdavio.domain.lite.tracking.TrackingManagerAdapter",
                FabricTrackingManager.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // The Application is needed to construct the object, so it is a get dependency, while the
        // other two are used only when injecting members.
        getBindings.add(application);
        injectMembersBindings.add(mFirebaseAnalytics);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FabricTrackingManager get() {
        FabricTrackingManager result = new FabricTrackingManager(application.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FabricTrackingManager object) {
        // The field is set before superclass injection; an instance built by get reaches this only
        // after its constructor has run.
        object.mFirebaseAnalytics = mFirebaseAnalytics.get();
        supertype.injectMembers(object);
    }
}
