/*
 * Lists the open-home check-in actions that are tracked, from intro and login through banners and
 * bluetooth to the check-in prompts. Every constant returns Category.WELDARIX and the label it was
 * built with. Each label is the constant's name in lowercase with spaces for underscores, as in
 * ADD_INSPECTION giving "add inspection".
 */
package com.valdavio.domain.tracking;

/** Open-home check-in: its intro, banners, bluetooth and check-in prompts. */
public enum WeldarixActions implements Action {
    ADD_INSPECTION("add inspection"),
    AUTO_CHECK_IN_BLUETOOTH("auto check in bluetooth"),
    BANNER_CLICK_REGISTER("banner click register"),
    BANNER_CLICK_SHOW("banner click show"),
    BANNER_SHOWN("banner shown"),
    BANNER_SHOWN_REGISTER("banner shown register"),
    BLUETOOTH_DISMISS("bluetooth dismiss"),
    BLUETOOTH_DONE("bluetooth done"),
    BLUETOOTH_SHOW("bluetooth show"),
    CANCEL_LOGIN("cancel login"),
    CHECKED_IN_SHOW("checked in show"),
    CHECK_IN_DISMISS("check in dismiss"),
    CHECK_IN_DONE("check in done"),
    DISCOVERY_BLUETOOTH_OPEN("discovery bluetooth open"),
    DISCOVERY_GEO_OPEN("discovery geo open"),
    DISCOVERY_NOTIFICATION_SHOWN("discovery notification shown"),
    INTRO_DISABLE("intro disable"),
    INTRO_ENABLE("intro enable"),
    INTRO_NOT_NOW("intro not now"),
    LOGGED_OUT("logged out"),
    LOGIN_AFTER_INTRO("login after intro"),
    ONBOARDING_CLICK("onboarding click"),
    ONBOARDING_SHOWN("onboarding shown"),
    PRE_CHECKED_IN_DISMISS("pre checked in dismiss"),
    PRE_CHECKED_IN_DONE("pre checked in done"),
    PRE_CHECKED_IN_SHOW("pre checked in show"),
    SHOW_PASS_AFTER_INTRO("show pass after intro"),
    SHOW_PASS_AFTER_LOGIN("show pass after login");

    /**
     * Read back by getActionLabel. Each new constant must pass its label to the constructor,
     * because there is no default.
     */
    private final String mLabel;

    WeldarixActions(String label) {
        mLabel = label;
    }

    /**
     * Final, so no constant can supply a body that reports another category.
     */
    @Override
    public final Category getCategory() {
        return Category.WELDARIX;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
