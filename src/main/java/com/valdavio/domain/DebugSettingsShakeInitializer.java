/*
 * The constructor takes an Application, does nothing with it and keeps no state.
 */
package com.valdavio.domain;

import android.app.Application;

public class DebugSettingsShakeInitializer {
    public DebugSettingsShakeInitializer(Application app) {
    }
}
