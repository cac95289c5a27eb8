/*
 * Defines the notification kinds. Each kind carries a target Intent, a list item type and a
 * persisted int, and two static lookups map those ints back to the constant. The Intents are built
 * once, when the enum class initialises, using the application context returned at that moment.
 */
package com.valdavio.domain.ui.notifications;

import android.content.Intent;
import android.util.SparseArray;

import au.com.obtedex.feature.home.HomeActivity;
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.ui.OffMarketSearchActivity;

import java.util.NoSuchElementException;

/**
 * Notification types with their list item type and persisted value.
 */
public enum NotificationTypeEnum {
    SAVED_SEARCH_NOTIFICATION(
            new Intent(DomainApplication.getContext(),
                    HomeActivity.class),
            0,
            0
    ),
    /**
     * This kind has no target Intent, so intent() returns null for it.
     */
    MOCK_NOTIFICATION(null, 1, 1),
    MOCK_HPG_NOTIFICATION(
            new Intent(DomainApplication.getContext(),
                    OffMarketSearchActivity.class),
            3,
            3
    ),
    SHORTLIST_NOTIFICATION(
            new Intent(DomainApplication.getContext(),
                    PropertyDetailsActivityV2.class),
            2,
            2
    );

    /**
     * Set once per constant and returned as is by intent(), so any caller that adds extras changes
     * this shared object.
     */
    Intent intent;
    int listItemType;
    int persistedValue;
    /**
     * The two lookups are keyed by listItemType and persistedValue. The static block below fills
     * them once all constants exist. If two constants shared a key, the later one would replace
     * the earlier.
     */
    static SparseArray<NotificationTypeEnum> sListItemTypeMap = new SparseArray<>();
    static SparseArray<NotificationTypeEnum> sPersistedValueTypeMap = new SparseArray<>();

    static {
        NotificationTypeEnum[] ntes = values();
        for (NotificationTypeEnum notificationType : ntes) {
            sListItemTypeMap.put(notificationType.listItemType, notificationType);
            sPersistedValueTypeMap.put(notificationType.persistedValue, notificationType);
        }
    }

    /**
     * @param listClickIntent the intent to open when a notification is made
     */
    NotificationTypeEnum(Intent listClickIntent, int listItemType, int persistedValue) {
        this.intent = listClickIntent;
        this.listItemType = listItemType;
        this.persistedValue = persistedValue;
    }

    // Getters

    public Intent intent() {
        return intent;
    }

    public int listItemType() {
        return listItemType;
    }

    public int persistedValue() {
        return persistedValue;
    }

    /**
     * Throws NoSuchElementException for an unknown key, with a message such as "7not found".
     */
    public static NotificationTypeEnum fromListItemType(int listItemType) {
        if (sListItemTypeMap.get(listItemType) == null) {
            throw new NoSuchElementException(listItemType + "not found");
        }
        return sListItemTypeMap.get(listItemType);
    }

    public static NotificationTypeEnum fromPersistedValue(int persistedValue) {
        if (sPersistedValueTypeMap.get(persistedValue) == null) {
            throw new NoSuchElementException(persistedValue + "not found");
        }
        return sPersistedValueTypeMap.get(persistedValue);
    }

}
