/*
 * Dagger binding that creates FirebaseTrackingManager from the FirebaseAnalytics binding and then
 * applies the TrackingManagerAdapter member injection. attach must resolve both bindings before
 * get or injectMembers is used, since the fields start null.
 */
package com.valdavio.domain.tracking;

import com.valdavio.domain.lite.tracking.TrackingManagerAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FirebaseTrackingManager$$InjectAdapter extends Binding<FirebaseTrackingManager> implements MembersInjector<FirebaseTrackingManager>, Provider<FirebaseTrackingManager> {

    private Binding<FirebaseAnalytics> firebaseAnalytics;
    private Binding<TrackingManagerAdapter> supertype;

    public FirebaseTrackingManager$$InjectAdapter() {
        super("com.valdavio.domain.tracking.FirebaseTrackingManager",
                "members/com.valdavio.domain.tracking.FirebaseTrackingManager", true,
                FirebaseTrackingManager.class);
    }

    @Override
    public void attach(Linker linker) {
        firebaseAnalytics = (Binding<FirebaseAnalytics>) linker.requestBinding(
                "com.google.firebase.analytics.FirebaseAnalytics", FirebaseTrackingManager.class,
                getClass().getClassLoader());
        supertype = (Binding<TrackingManagerAdapter>) linker.requestBinding(
                "members/com.valdavio.domain.lite.tracking.TrackingManagerAdapter",
                FirebaseTrackingManager.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // FirebaseAnalytics is a constructor argument, so it is a get dependency; only the
        // superclass members binding is needed for injection.
        getBindings.add(firebaseAnalytics);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FirebaseTrackingManager get() {
        // Construction comes first and member injection second, so anything the superclass injects
        // is not yet set while the constructor runs.
        FirebaseTrackingManager result = new FirebaseTrackingManager(firebaseAnalytics.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FirebaseTrackingManager object) {
        // No field of its own is injected here; all member injection is delegated to the
        // TrackingManagerAdapter binding.
        supertype.injectMembers(object);
    }
}
