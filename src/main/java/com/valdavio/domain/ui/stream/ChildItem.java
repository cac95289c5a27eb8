package com.valdavio.domain.ui.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One child card of a stream item (StreamItem's "child_items"): its thumbnail, three lines of text and the URL a tap
 * opens. Equality covers every field, as StreamItem's equals compares its children to skip a rebind.
 */
public class ChildItem {

    @SerializedName("thumbnail")
    @Expose
    String thumbnail;
    @SerializedName("title")
    @Expose
    String title;
    @SerializedName("subtitle")
    @Expose
    String subtitle;
    @SerializedName("content")
    @Expose
    String content;
    @SerializedName("action_url")
    @Expose
    String actionUrl;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChildItem that = (ChildItem) o;
        return java.util.Objects.equals(thumbnail, that.thumbnail) && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(subtitle, that.subtitle) && java.util.Objects.equals(content, that.content)
                && java.util.Objects.equals(actionUrl, that.actionUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(thumbnail, title, subtitle, content, actionUrl);
    }
}
