/*
 * Shows a property's additional features as bulleted text split over two columns. update takes the
 * list from PropertyDetails through setInvalidate. includeInLayout drops the row when that list is
 * null or empty. The binder inflates row_features and fills its left and right TextViews from the
 * row's list.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.text.BulletSpan;
import com.valdavio.domain.util.CollectionUtils;

import java.util.List;

public class FeaturesRow extends BaseDetailsRow<PropertyDetails, FeaturesRow.FeaturesRowBinder> {

    List<String> mFeatures;

    @Override
    protected void update(PropertyDetails data) {
        mFeatures = setInvalidate(mFeatures, data.getAdditionalFeatures());
    }

    @Override
    public FeaturesRowBinder createViewHolder(Activity context) {
        return new FeaturesRowBinder(context);
    }

    @Override
    public boolean includeInLayout() {
        return CollectionUtils.isNotEmpty(mFeatures);
    }

    public static class FeaturesRowBinder extends BaseRowViewHolder<FeaturesRow> {

        @BindView(R.id.features_left)
        TextView mFeaturesLeft;
        @BindView(R.id.features_right)
        TextView mFeaturesRight;

        public FeaturesRowBinder(Context context) {
            super(View.inflate(context, R.layout.row_features, null));
        }

        @Override
        public void update(FeaturesRow row) {
            // The size is read without a null check, so this needs a non-null list, which
            // includeInLayout requires before the row is shown.
            List<String> features = row.mFeatures;

            int size = features.size();
            // With 5 features, 5/2 + 5%2 = 3 go left and 2 go right. With 4 features, each side
            // gets 2. With 1 feature, the left gets it and the right sublist is empty.
            int index = size / 2 + size % 2; //Add additional item to left column if there are uneven rows

            setFeatures(mFeaturesLeft, features.subList(0, index));
            setFeatures(mFeaturesRight, features.subList(index, size));
        }

        private void setFeatures(TextView textView, List<String> features) {
            if (CollectionUtils.isNotEmpty(features)) {
                SpannableStringBuilder bulletList = new SpannableStringBuilder();
                // Each span covers one feature plus its newline, and the start moves to the
                // previous end so spans never overlap. For example, "Pool" and "Gym" give spans
                // [0,5) and [5,9).
                int bulletStart = 0;
                for (String feature : features) {
                    bulletList.append(feature).append('\n');

                    BulletSpan bullet = new BulletSpan(textView);
                    int bulletEnd = bulletList.length();
                    bulletList.setSpan(bullet, bulletStart, bulletEnd, 0);
                    bulletStart = bulletEnd;
                }

                updateTextView(bulletList, textView);
            } else {
                // An empty half, such as the right column when there is a single feature, passes
                // null to updateTextView.
                updateTextView(null, textView);
            }
        }
    }
}
