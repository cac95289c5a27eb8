package com.valdavio.domain;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appNameResolves() {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("Domain", app.getString(R.string.app_name));
        new androidx.appcompat.view.ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light);
    }
}
