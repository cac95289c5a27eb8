package com.valdavio.domain;

/**
 * How the user came into the app, handed to the main screen as the "extra_app_entry_point" extra.
 */
public enum AppEntryPoints {
    CUSTOM_VOICE_SEARCH
}
