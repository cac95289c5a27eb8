package com.valdavio.domain.syncadapter.provider;

import android.net.Uri;

/**
 * Content provider contract.
 */
public class NotificationContract
{

    /**
     * Provider authority; BASE_CONTENT_URI prefixes it with the content scheme.
     */
    public static final String CONTENT_AUTHORITY = "com.valdavio.domain.provider";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
}
