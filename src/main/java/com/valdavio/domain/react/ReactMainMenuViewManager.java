/*
 * Registers the main menu widget as a React Native view named "MainMenu", creating a new MainMenu
 * from the themed context for each instance.
 */
package com.valdavio.domain.react;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.valdavio.domain.ui.widget.MainMenu;

public class ReactMainMenuViewManager extends SimpleViewManager<MainMenu> {
    @Override
    public String getName() {
        return "MainMenu";
    }

    @Override
    protected MainMenu createViewInstance(ThemedReactContext reactContext) {
        return new MainMenu(reactContext);
    }
}
