package com.valdavio.domain.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;

import au.com.obtedex.core.ui.helper.ColorUtil;

/**
 * Colour helpers for agency colours, status labels and account avatars.
 */
public final class ColorUtils {

    /** Luminance below which a colour counts as dark (light text reads on it). */
    private static final double DARK_LUMINANCE = 0.5;

    private ColorUtils() {
    }

    /**
     * @return the parsed colour, or {@code defaultColor} when the string is empty or malformed.
     */
    @ColorInt
    public static int safeParseColor(String color, @ColorInt int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * @return true when light text reads better than dark text on {@code color}.
     */
    public static boolean isColorDark(@ColorInt int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) < DARK_LUMINANCE;
    }

    /**
     * Recolours the shape behind {@code view} (a label with a rounded background), keeping its
     * shape; any other background is replaced by the plain colour.
     */
    public static void updateShapeBackgroundColour(View view, @ColorInt int color) {
        Drawable background = view.getBackground();
        if (background != null) {
            background = background.mutate();
        }
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /**
     * @return a round avatar background in the colour that belongs to the account {@code accountId};
     * an account always gets the same colour.
     */
    public static Drawable getColoredDrawable(Context context, int accountId) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(ColorUtil.INSTANCE.getRandomColorByAccountId(accountId));
        return drawable;
    }
}
