/*
 * Holds one stream card as Gson parses it from JSON: each field's @SerializedName gives its JSON
 * key, and @Expose marks it for Gson's exposure filtering. The fields are package-private, so
 * StreamItem$$Parcelable in the same package reads and writes them directly, alongside the public
 * getters and setters. equals and hashCode cover the same ten fields, so two cards with equal
 * content match in sets and maps.
 */
package com.valdavio.domain.ui.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StreamItem {


    /**
     * Nullable Integer; StreamViewType.getItemId unboxes it, so a card used there needs an id.
     */
    @SerializedName("card_id")
    @Expose
    Integer cardId;
    @SerializedName("card_ui_type")
    @Expose
    String cardUiType;
    /**
     * Parsed into the StreamContentType enum; the parcel wrapper stores it by constant name.
     */
    @SerializedName("card_category")
    @Expose
    StreamContentType cardCategory;
    @SerializedName("accent_color")
    @Expose
    String accentColor;
    @SerializedName("background_image")
    @Expose
    String backgroundImage;
    @SerializedName("card_title")
    @Expose
    String cardTitle;
    @SerializedName("more_action_url")
    @Expose
    String moreActionUrl;
    /**
     * Starts as an empty list, so a newly built item has no children rather than null.
     * setChildItems or a parcel read can still make it null.
     */
    @SerializedName("child_items")
    @Expose
    List<ChildItem> childItems = new ArrayList<>();
    @SerializedName("card_icon")
    @Expose
    String cardIcon;

    @SerializedName("card_subtitle")
    @Expose
    String cardSubtitle;

    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public String getCardUiType() {
        return cardUiType;
    }

    public void setCardUiType(String cardUiType) {
        this.cardUiType = cardUiType;
    }

    public StreamContentType getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(StreamContentType cardCategory) {
        this.cardCategory = cardCategory;
    }

    public String getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(String accentColor) {
        this.accentColor = accentColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getMoreActionUrl() {
        return moreActionUrl;
    }

    public void setMoreActionUrl(String moreActionUrl) {
        this.moreActionUrl = moreActionUrl;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this item.
     */
    public List<ChildItem> getChildItems() {
        return childItems;
    }

    /**
     * Stores the given reference rather than a copy; null is accepted.
     */
    public void setChildItems(List<ChildItem> childItems) {
        this.childItems = childItems;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public String getCardSubtitle() {
        return cardSubtitle;
    }

    public void setCardSubtitle(String cardSubtitle) {
        this.cardSubtitle = cardSubtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StreamItem that = (StreamItem) o;

        // Each field is compared null-safely: two nulls match, but a null and a value do not.
        // childItems uses List.equals, which compares element by element in order.
        if (cardId != null ? !cardId.equals(that.cardId) : that.cardId != null) return false;
        if (cardUiType != null ? !cardUiType.equals(that.cardUiType) : that.cardUiType != null)
            return false;
        if (cardSubtitle != null ? !cardSubtitle.equals(that.cardSubtitle) : that.cardSubtitle != null)
            return false;
        if (cardCategory != null ? !cardCategory.equals(that.cardCategory) : that.cardCategory != null)
            return false;
        if (accentColor != null ? !accentColor.equals(that.accentColor) : that.accentColor != null)
            return false;
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)
            return false;
        if (cardTitle != null ? !cardTitle.equals(that.cardTitle) : that.cardTitle != null)
            return false;
        if (moreActionUrl != null ? !moreActionUrl.equals(that.moreActionUrl) : that.moreActionUrl != null)
            return false;
        if (childItems != null ? !childItems.equals(that.childItems) : that.childItems != null)
            return false;
        return cardIcon != null ? cardIcon.equals(that.cardIcon) : that.cardIcon == null;

    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in a fixed order with multiplier 31, and counts each
        // null as 0, so equal items hash equally. With every field null the result is 0, and
        // overflow wraps as int arithmetic does in Java.
        int result = cardId != null ? cardId.hashCode() : 0;
        result = 31 * result + (cardUiType != null ? cardUiType.hashCode() : 0);
        result = 31 * result + (cardSubtitle != null ? cardSubtitle.hashCode() : 0);
        result = 31 * result + (cardCategory != null ? cardCategory.hashCode() : 0);
        result = 31 * result + (accentColor != null ? accentColor.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (cardTitle != null ? cardTitle.hashCode() : 0);
        result = 31 * result + (moreActionUrl != null ? moreActionUrl.hashCode() : 0);
        result = 31 * result + (childItems != null ? childItems.hashCode() : 0);
        result = 31 * result + (cardIcon != null ? cardIcon.hashCode() : 0);
        return result;
    }
}
