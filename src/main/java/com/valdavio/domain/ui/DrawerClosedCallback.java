package com.valdavio.domain.ui;

/**
 * Told once the navigation drawer has finished closing, so what a menu item opens starts after
 * the drawer is out of the way.
 */
public interface DrawerClosedCallback {

    void drawerClosed();
}
