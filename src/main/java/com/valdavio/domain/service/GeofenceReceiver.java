package com.valdavio.domain.service;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Receives the geofence transitions that Play services broadcasts for the fences GeofenceService
 * registered, and hands each intent, action and extras unchanged, to GeofenceService. The service
 * releases the wake lock with completeWakefulIntent once it has handled the trigger.
 */
public class GeofenceReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofenceService.enqueueWork(context, intent);
    }
}
