package com.valdavio.domain.lite;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * A bus which logs errors when unregistering objects which were not registered
 */
public class LogUnregisterErrorsBus extends Bus {

    /**
     * Keeps references to objects which are definitely registered.
     * Use WeakHashMap to make sure we don't hold further references on Activities
     */
    WeakHashMap<Object, Object> registeredObjects = new WeakHashMap<>();

    /**
     * ANY lets register, unregister and post come from any thread.
     */
    public LogUnregisterErrorsBus() {
        super(ThreadEnforcer.ANY);
    }

    @Override
    public synchronized void register(Object object) {
        // Keys match by equals and hashCode. A duplicate is logged and never reaches the parent
        // bus.
        if (registeredObjects.containsKey(object)) {
            Timber.e("Object already registered:" + object);
        } else {
            //Put to the map
            registeredObjects.put(object, 1);
            //Register
            super.register(object);
        }
    }

    @Override
    public synchronized void unregister(Object object) {
        // Unknown objects are only logged, so the parent bus never sees an unbalanced unregister.
        if (registeredObjects.containsKey(object)) {
            //Remove from the map
            registeredObjects.remove(object);
            //Unregister
            super.unregister(object);
        } else {
            Timber.e("Object is not registered: " + object);
        }
    }


}
