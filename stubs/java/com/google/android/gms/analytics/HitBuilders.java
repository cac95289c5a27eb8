// Stand-in for Google Analytics' hit builders (see GoogleAnalytics): each builds the hit's parameters as a map.
package com.google.android.gms.analytics;

import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder<T>> {
        protected final Map<String, String> params = new HashMap<>();

        public T setCustomDimension(int index, String dimension) {
            params.put("&cd" + index, dimension);
            return (T) this;
        }

        public T setNonInteraction(boolean nonInteraction) {
            params.put("&ni", nonInteraction ? "1" : "0");
            return (T) this;
        }

        /** Reads the utm_ campaign parameters of the URL into the hit. */
        public T setCampaignParamsFromUrl(String url) {
            if (url != null) {
                Uri uri = Uri.parse(url);
                // Only these five utm_ parameters are read from the URL, whereas Google Analytics
                // also takes ad click ids such as gclid from it.
                String[][] names = {{"utm_source", "&cs"}, {"utm_medium", "&cm"}, {"utm_campaign", "&cn"},
                        {"utm_term", "&ck"}, {"utm_content", "&cc"}};
                for (String[] name : names) {
                    String value = uri.isHierarchical() ? uri.getQueryParameter(name[0]) : null;
                    if (value != null) {
                        params.put(name[1], value);
                    }
                }
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            params.put("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            params.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            params.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("&el", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            params.put("&ev", Long.toString(value));
            return this;
        }
    }
}
