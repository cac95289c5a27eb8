/*
 * Shows a row with a button that opens the card settings screen, labelled show_fewer_cards when
 * all five optional card preferences are on and show_more_cards otherwise. The row itself holds no
 * data: update only calls invalidate. ViewBinder inflates the layout, receives the preferences by
 * injection, recomputes the label in its update, and starts the settings screen for a result
 * through the details fragment.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceToggleDirectionsCard;
import com.valdavio.domain.features.PreferenceToggleMarketInsightsCard;
import com.valdavio.domain.features.PreferenceTogglePlacesCard;
import com.valdavio.domain.features.PreferenceTogglePostEnquiryCard;
import com.valdavio.domain.features.PreferenceToggleSchoolsCard;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.settings.CardSettingsActivity;

import javax.inject.Inject;

public class MoreLessCardsRow extends BaseDetailsRow<PropertyDetails, MoreLessCardsRow.ViewBinder> {

  @Override
  protected void update(PropertyDetails data) {
    // The property details are not read here.
    invalidate();
  }

  @Override
  public ViewBinder createViewHolder(Activity context) {
    return new ViewBinder(context);
  }

  public static class ViewBinder extends CardViewHolder<MoreLessCardsRow> {
    @PreferenceToggleDirectionsCard
    @Inject
    BooleanPreference mShowDirectionsCardPreference;
    @PreferenceToggleSchoolsCard
    @Inject
    BooleanPreference mShowSchoolsCardPreference;
    @PreferenceTogglePlacesCard
    @Inject
    BooleanPreference mShowPlacesCardPreference;
    @PreferenceToggleMarketInsightsCard
    @Inject
    BooleanPreference mShowMarketInsightsPreference;
    @PreferenceTogglePostEnquiryCard
    @Inject
    BooleanPreference mPostEnquiryCardPreference;

    @BindView(R.id.show_more_cards_label)
    TextView mButton;

    public ViewBinder(Context context) {
      // The view is inflated with no parent, and injection runs after super so the preference
      // fields are set before update reads them.
      super(View.inflate(context, R.layout.row_more_less_cards, null));
      DomainApplication.inject(this, context);
    }

    @Override
    protected void update(MoreLessCardsRow row) {
      // The && chain stops at the first false: with directions off, the others are not read and
      // the label becomes show_more_cards.
      boolean allOn = mShowDirectionsCardPreference.get()
              && mShowPlacesCardPreference.get()
              && mShowSchoolsCardPreference.get()
              && mShowMarketInsightsPreference.get()
              && mPostEnquiryCardPreference.get();

      mButton.setText(allOn ? R.string.show_fewer_cards : R.string.show_more_cards);
    }

    /**
     * Request code for the settings screen; onActivityResult acts only when this code comes back.
     */
    private static final int CARDS_SETTINGS = 15566;

    @OnClick
    public void onShowMoreClick(View v) {
      Context context = v.getContext();
      Intent intent = new Intent(context, CardSettingsActivity.class);
      // The activity is started through mDetailsFragment, so the result arrives tagged with
      // CARDS_SETTINGS.
      mDetailsFragment.startActivityForResult(intent, CARDS_SETTINGS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // resultCode and data are not used, so any result for this request, including a cancel,
      // disables the precise scroll listeners.
      if (requestCode == CARDS_SETTINGS) {
        mDetailsFragment.disablePreciseScrollListeners();
      }
    }
  }
}
