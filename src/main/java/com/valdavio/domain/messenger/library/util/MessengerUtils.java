/*
 * Helpers for tinting drawables with a resource color, and for reading the property id that a
 * message may carry as a separate text part.
 */
package com.valdavio.domain.messenger.library.util;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;

import java.io.UnsupportedEncodingException;

import timber.log.Timber;

public class MessengerUtils {

    public static Drawable getTintedDrawable(Resources res, int idResourceId, int colorResourceId) {
        Drawable icon = res.getDrawable(idResourceId);
        return getTintedDrawable(res, icon, colorResourceId);
    }

    public static Drawable getTintedDrawable(Resources res, Drawable icon, int colorResourceId) {
        // mutate() gives this drawable its own state, so the color filter does not carry over to
        // other drawables loaded from the same resource.
        icon.mutate();

        int iconColor = res.getColor(colorResourceId);
        icon.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);

        return icon;

    }

    public static int getPropertyIdFromMessage(Message message) {
        if(message != null) {
            for (MessagePart part : message.getMessageParts()) {
                // The first part of this type with non-empty text decides the result; text 42
                // returns 42.
                if (part.getMimeType().equals("text/domain-property-id")) {
                    try {
                        String propertyIdString = new String(part.getData(), "UTF-8");
                        if( !propertyIdString.isEmpty() ) {
                            Integer propertyId = Integer.parseInt(propertyIdString);
                            return propertyId;
                        }
                    } catch (UnsupportedEncodingException e) {
                        Timber.e(e, "Could not parse byte array");
                    }
                }
            }
        }
        // 0 stands for no message, no tagged part, or only empty tags, and ChatTrackingHelper
        // compares against it.
        return 0;
    }

}
