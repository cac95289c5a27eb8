/*
 * Shows a property's statement of information as a details card. The row's update copies the
 * statement from PropertyDetails, and includeInLayout leaves the card out when there is none.
 * ViewBinder inflates row_statement_of_information and fills it from the row's stored statement.
 * With no comparable properties but a documentation URL, only a button that opens the document is
 * shown. Otherwise it sets the price texts and inserts comparable-property and declaration views
 * above the container's last child.
 */
package com.valdavio.domain.lite.ui.propertydetails;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valdavio.domain.lite.DomainUtils;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.databinding.RowComparablePropertyBinding;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.CardViewHolder;
import com.valdavio.domain.util.CollectionUtils;

public class StatementOfInformationRow extends BaseDetailsRow<PropertyDetails, StatementOfInformationRow.ViewBinder> {

  /**
   * Package-visible so the Parcelable wrapper can read and set it directly; null keeps the card
   * out of the layout.
   */
  StatementOfInformation mStatementOfInformation;

  @Override
  public ViewBinder createViewHolder(Activity context) {
    return new ViewBinder(context);
  }

  @Override
  protected void update(PropertyDetails propertyDetails) {
    mStatementOfInformation = propertyDetails.getStatementOfInformation();
  }

  @Override
  public boolean includeInLayout() {
    return mStatementOfInformation != null;
  }

  public static class ViewBinder extends CardViewHolder<StatementOfInformationRow> {

    /**
     * Inserted views go before this many trailing children of mContainer. For example, with 3
     * children a new view is added at index 2, just above the last one.
     */
    private static final int NUM_VIEWS_AT_BOTTOM = 1;

    @BindView(R.id.medium_suburb_price)
    TextView mMediumPrice;

    @BindView(R.id.median_price_source)
    TextView mMedianPriceSource;

    @BindView(R.id.indicative_selling_price)
    TextView mIndicativeSellingPrice;

    @BindView(R.id.txtDisclaimer)
    TextView mSourceDisclaimer;

    @BindView(R.id.price_guide_container)
    LinearLayout mContainer;

    @BindView(R.id.btn_statement_document)
    Button mBtnStatementDocument;


    Context mContext;

    public ViewBinder(Context context) {
      super(View.inflate(context, R.layout.row_statement_of_information, null));
      mContext = context;
    }

    @Override
    protected void update(StatementOfInformationRow row) {
      StatementOfInformation statement = row.mStatementOfInformation;
      if (statement != null) {
        // Document mode needs both an empty list and a non-empty URL. An empty list without a URL
        // falls through to the price path, which then adds the declaration view.
        if (CollectionUtils.isEmpty(statement.getComparableProperty())
            && !TextUtils.isEmpty(statement.getDocumentationUrl())) {
          switchToStatementDocumentRow(statement.getDocumentationUrl());
        } else {
          bindPriceData(statement);
          bindComparableSalesData(statement);
        }
      }
    }

    private void bindPriceData(StatementOfInformation statement) {
      // The two prices fall back to the not-available text only when null; an empty string is
      // shown as it is, while an empty source clears its text.
      String notAvailable = mContext.getString(R.string.not_available);
      mMediumPrice.setText(statement.getMedianPrice() == null ?
              notAvailable :
              statement.getMedianPrice());
      mMedianPriceSource.setText(TextUtils.isEmpty(statement.getMedianPriceSource()) ?
              null :
              statement.getMedianPriceSource());
      mIndicativeSellingPrice.setText(statement.getIndicativeSellingPrice() == null ?
              notAvailable :
              statement.getIndicativeSellingPrice());
      // A null disclaimer is replaced by the app's standard statement-of-information disclaimer.
      mSourceDisclaimer.setText(statement.getSourceDisclaimer() == null ?
              mContext.getString(R.string.statement_of_information_disclaimer) :
              statement.getSourceDisclaimer());
    }

    private void bindComparableSalesData(StatementOfInformation statement) {
      // With no comparables the declaration view is always added, even when its text is empty.
      // With comparables it is added only when there is text to show.
      if (CollectionUtils.isEmpty(statement.getComparableProperty())) {
        inflateDeclarationText(statement);
      } else {
        for (int i = 0; i < statement.getComparableProperty().size(); i++) {
          // Each holder inserts its own view into mContainer from its constructor, so the instance
          // does not need to be kept.
          new ComparablePropertyViewHolder(statement.getComparableProperty().get(i), mContainer);
        }
        if (!TextUtils.isEmpty(statement.getDeclarationText())) {
          inflateDeclarationText(statement);
        }
      }
    }

    private void switchToStatementDocumentRow(String statementDocumentUrl) {
      mContainer.setVisibility(View.GONE);
      mBtnStatementDocument.setVisibility(View.VISIBLE);
      mBtnStatementDocument.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The URL passed to switchToStatementDocumentRow is captured and opened in a browser on
          // each click.
          DomainUtils.startBrowserIntent(mContext, statementDocumentUrl);
        }
      });
    }

    private void inflateDeclarationText(StatementOfInformation statement) {
      View view = LayoutInflater.from(mContext)
              .inflate(R.layout.row_missing_comparable_property, mContainer, false);
      // The index is recomputed per insert, so views keep their insertion order. For example, with
      // [A, B], X goes in at 1 giving [A, X, B], then Y at 2 giving [A, X, Y, B].
      mContainer.addView(view, mContainer.getChildCount() - NUM_VIEWS_AT_BOTTOM);
      if (!TextUtils.isEmpty(statement.getDeclarationText())) {
        TextView declarationText = (TextView) view.findViewById(R.id.declaration_text);
        declarationText.setText(statement.getDeclarationText());
      }
    }

    private class ComparablePropertyViewHolder {

      ComparablePropertyViewHolder(final StatementOfInformation.ComparableProperty comparableProperty,
          final LinearLayout view) {
        // The view is inflated against the container for its layout params but not attached; it is
        // then added at the index that keeps the trailing views last.
        RowComparablePropertyBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.row_comparable_property,
                view,
                false);
        view.addView(binding.getRoot(), view.getChildCount() - NUM_VIEWS_AT_BOTTOM);
        binding.setProperty(comparableProperty);
      }
    }
  }
}
