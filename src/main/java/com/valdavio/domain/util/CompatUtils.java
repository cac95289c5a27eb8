package com.valdavio.domain.util;

import android.text.SpannableStringBuilder;

/**
 * Helpers for calls whose platform form exists only on newer Android versions.
 */
public final class CompatUtils {

    private CompatUtils() {
    }

    /**
     * Appends {@code text} to {@code builder} with {@code span} over the appended part, as
     * {@code SpannableStringBuilder.append(CharSequence, Object, int)} does on API 21+.
     *
     * @return the builder
     */
    public static SpannableStringBuilder setSpanOnSpannable(CharSequence text, SpannableStringBuilder builder,
                                                            Object span, int flags) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(span, start, builder.length(), flags);
        return builder;
    }
}
