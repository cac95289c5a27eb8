/*
 * Row view used both by the shortlist planner and for plain listing rows. setInspection fills it
 * from an appointment (time, letter badge, dimming, check and clash state), or turns it into a
 * clash-text row when given null. updateView fills it from a bare Property and adds auction and
 * inspection lines. Both paths call setInspectionView, which hides the extra lines for the other
 * mode, and setCommonViews, which fills the address, price, features, description, video icon and
 * thumbnail. Every method reads the child views cached in myViewHolder by loadViewHolder, and
 * myIsChecked mirrors the checkbox so the adapter can read the selection.
 */
package com.valdavio.domain.ui.listings;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.solsalio.utils.DateUtils;
import au.com.solsalio.utils.StringUtils;

import com.squareup.picasso.Picasso;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.pojo.adapter.Instructions;
import com.valdavio.domain.pojo.PropertyImage;
import com.valdavio.domain.pojo.ShortListAppointment;
import com.valdavio.domain.properties.Property;
import com.valdavio.domain.ui.ShortlistAlphabetic;

import java.util.Date;

public class PropertyViewInspection extends PropertySelectableListItem
{

    /**
     * Clock time with an AM/PM marker, followed by a " - " separator.
     */
    private static final String FORMAT_INSPECTION_TIME = "hh:mma - ";

    /**
     * Caches child lookups so that rebinding a recycled row does not repeat findViewById.
     */
    private static class ViewHolder
    {
        ImageView myPropertyImage;
        ImageView myPropertyPlayImage;
        TextView myPropertyTitle;
        TextView myPropertyPrice;
        TextView myPropertyBed;
        TextView myPropertyDetails;
        TextView myInspectionTime;
        RelativeLayout myPropertyLayout;
        TextView myAuctionBottomText;
        TextView myInspectionBottomText;
        CheckBox myCheckBox;
        ShortlistAlphabetic myShortlistAlphabetic;
        TextView clashingText;
    }

    /**
     * Source of truth for isViewSelected, kept in step with the checkbox by setItemChecked.
     */
    private boolean myIsChecked;
    /**
     * Reapplied on each setInspection call, so the colour survives rebinding.
     */
    private boolean myIsClashing;
    private boolean myIsInspectionView;
    private ViewHolder myViewHolder;

    public PropertyViewInspection(Context context)
    {
        super(context);
        setView(R.layout.item_prop_summary_inspection);
    }

    public void setInspection(ShortListAppointment shortListAppointment, boolean markedForHideState, String alphabetic)
    {
        setInspectionView(true);
        // A null appointment makes this a clash row. The early return leaves the other views
        // untouched, so setCommonViews must reset the layout and clash text when a real
        // appointment is bound next.
        if (shortListAppointment == null)
        {
            // No Property item show clashing text.
            myViewHolder.myPropertyLayout.setVisibility(View.GONE);
            myViewHolder.clashingText.setVisibility(View.VISIBLE);
            return;
        }

        myProperty = shortListAppointment.getProperty();
        setCommonViews(shortListAppointment.getProperty());
        Date date = new Date(shortListAppointment.getStartTime().getTimeInMillis());
        myViewHolder.myInspectionTime.setText(DateUtils.formatDate(date, FORMAT_INSPECTION_TIME));
        myViewHolder.myShortlistAlphabetic.setText(StringUtils.getStringNotNull(alphabetic));

        if (markedForHideState)
        {
            // ImageView alpha runs from 0 to 255. At 40 the thumbnail is mostly transparent and
            // marks a hidden row; 255 restores full opacity on recycled views.
            myViewHolder.myPropertyImage.setAlpha(40);
        }
        else
        {
            myViewHolder.myPropertyImage.setAlpha(255);
        }
        
        // Pushes the stored check and clash flags back onto the widgets after rebinding.
        setItemChecked(myIsChecked);
        setItemClashState(myIsClashing);
    }

    public void setEditMode(boolean isEditMode)
    {
        // Any change of mode clears the check, which is why the adapter sets the checked state
        // after calling this.
        setItemChecked(false);
        myViewHolder.myCheckBox.setVisibility((isEditMode) ? View.VISIBLE : View.GONE);
    }

    public boolean isViewSelected()
    {
        return myIsChecked;
    }

    public void setItemChecked(boolean isItemChecked)
    {
        myIsChecked = isItemChecked;
        myViewHolder.myCheckBox.setChecked(isItemChecked);
    }

    public void setItemClashState(boolean clash)
    {
        myIsClashing = clash;
        if (clash)
        {
            myViewHolder.myInspectionTime.setTextColor(getResources().getColor(
                    R.color.domain_inspection_clash));
        }
        else
        {
            myViewHolder.myInspectionTime.setTextColor(getResources().getColor(
                    R.color.std_header_text));
        }
    }

    @Override
    protected void updateView(Property property)
    {
        // Plain listing path: the appointment time and letter badge are hidden and the bottom
        // lines are chosen from the property.
        setInspectionView(false);
        setCommonViews(property);

        if (property.getInstructions() != null && property.getInstructions().getAuction() != null)
        {
            myViewHolder.myAuctionBottomText.setVisibility(View.VISIBLE);
            Date date = new Date(property.getInstructions().getAuction().getDate()
                    .getTimeInMillis());
            String dateFormat = DateUtils.formatDate(date, "EEE dd MMM hh:mmaa");
            myViewHolder.myAuctionBottomText.setText(Html.fromHtml("<b>Auction:</b> " + dateFormat));
        }
        else
        {
            myViewHolder.myAuctionBottomText.setVisibility(View.GONE);
        }

        // Set the inspection date
        if (!property.getInspectionDates().isEmpty())
        {
            myViewHolder.myInspectionBottomText.setVisibility(View.VISIBLE);
            myViewHolder.myInspectionBottomText.setVisibility(View.VISIBLE);
            // The inspect line is shown only when the first inspection has an end date, and it
            // shows that inspection's start date.
            if (property.getInspectionDates().get(0).getEndDate() != null)
            {
                Date date = new Date(property.getInspectionDates().get(0).getStartDate()
                        .getTimeInMillis());
                String dateFormat = DateUtils.formatDate(date, "EEE dd MMM hh:mmaa");
                myViewHolder.myInspectionBottomText.setText(Html.fromHtml("<b>Inspect:</b> "
                        + dateFormat));
            }
            else
            {
                myViewHolder.myInspectionBottomText.setVisibility(View.GONE);
            }
        }
        else
        {
            myViewHolder.myInspectionBottomText.setVisibility(View.GONE);
        }
    }

    public boolean isInspectionView()
    {
        return myIsInspectionView;
    }

    private void setInspectionView(boolean isInspectionView)
    {
        // Both bottom lines start hidden in either mode; updateView may show them again
        // afterwards.
        myIsInspectionView = isInspectionView;
        myViewHolder.myInspectionBottomText.setVisibility(View.GONE);
        myViewHolder.myAuctionBottomText.setVisibility(View.GONE);

        if (myIsInspectionView)
        {
            myViewHolder.myInspectionBottomText.setVisibility(View.GONE);
            myViewHolder.myAuctionBottomText.setVisibility(View.GONE);
        }
        else
        {
            myViewHolder.myInspectionTime.setVisibility(View.GONE);
            myViewHolder.myShortlistAlphabetic.setVisibility(View.GONE);
        }
    }

    private void setCommonViews(Property property)
    {
        // Reset the layout and clashing text before ever showing property
        // information
        myViewHolder.myPropertyLayout.setVisibility(View.VISIBLE);
        myViewHolder.clashingText.setVisibility(View.GONE);

        Instructions instructions = property.getInstructions();
        // getInstructions() may be null here, as in updateView's auction check.
        myViewHolder.myPropertyPrice.setText(instructions != null ? instructions.getDisplayPrice() : "");
        myViewHolder.myPropertyTitle.setText(property.getAddress().getDisplayableAddress());
        myViewHolder.myPropertyBed.setText(property.getAllFeatureDisplayString());
        myViewHolder.myPropertyDetails.setText(property.getDesc());
        // The play icon appears only for a non-null, non-empty video URL.
        if (property.getVideoFileUrl() != null && !StringUtils.isEmpty(property.getVideoFileUrl()))
        {
            myViewHolder.myPropertyPlayImage.setVisibility(View.VISIBLE);
        }
        else
        {
            myViewHolder.myPropertyPlayImage.setVisibility(View.GONE);
        }
        if (property.getDetailsImages().size() > 0)
        {
            // Uses the thumbnail of the first detail image.
            loadImage(property.getDetailsImages().get(0).getThumbnail(),
                    myViewHolder.myPropertyImage, null);
        }
        else
        {
            // Cancelling stops an earlier load meant for this recycled view from finishing into it
            // after the image is cleared.
            Picasso.with(getContext()).cancelRequest(myViewHolder.myPropertyImage);
            myViewHolder.myPropertyImage.setImageDrawable(null);
        }
    }

    @Override
    protected ImageView getPropertyFavouriteView()
    {
        // This layout has no favourite icon, so null is returned.
        return null;
    }

    @Override
    protected void loadViewHolder(View view)
    {
        // Called with the inflated row, and every other method dereferences these fields, so it
        // must run before any binding.
        myViewHolder = new ViewHolder();
        myViewHolder.myPropertyImage = (ImageView) view
                .findViewById(R.id.condensed_property_image);
        myViewHolder.myPropertyPlayImage = (ImageView) view
                .findViewById(R.id.condensed_property_image_play);
        myViewHolder.myPropertyTitle = (TextView) view
                .findViewById(R.id.condensed_address_text);
        myViewHolder.myPropertyPrice = (TextView) view.findViewById(R.id.condensed_price_text);
        myViewHolder.myPropertyBed = (TextView) view.findViewById(R.id.bbp_lblbed);
        myViewHolder.clashingText = (TextView) view.findViewById(R.id.shortlist_planner_clash_text);
        myViewHolder.myPropertyDetails = (TextView) view
                .findViewById(R.id.condensed_details_text);
        myViewHolder.myInspectionTime = (TextView) view
                .findViewById(R.id.condensed_inspection_time);
        myViewHolder.myPropertyLayout = (RelativeLayout) view
                .findViewById(R.id.condensed_property_view_layout);
        myViewHolder.myInspectionBottomText = (TextView) view
                .findViewById(R.id.condensed_inspection_text_bottom);
        myViewHolder.myAuctionBottomText = (TextView) view
                .findViewById(R.id.condensed_auction_text_bottom);
        myViewHolder.myCheckBox = (CheckBox) view
                .findViewById(R.id.shortlist_planner_checkbox);
        myViewHolder.myShortlistAlphabetic  = (ShortlistAlphabetic) view
                .findViewById(R.id.shortlist_alphabetic);
    }
}
