/*
 * Displays one premium ad content block made of an image, a title, a caption and body text, hiding
 * each one whose value is empty. The constructor inflates the row, binds its views, injects the
 * bitmap cache and gives the image its transition generator. bindContentBlock then fills the views
 * each time the row is reused.
 */
package com.valdavio.domain.ui.premiumad;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.ui.SharedBitmapCache;
import com.valdavio.domain.pojo.adapter.ProvidedInlineAdContentBlock;
import com.valdavio.domain.ui.KenBurnsAspectRatioImageView;
import com.valdavio.domain.ui.PremiumAdTransitionGenerator;

import javax.inject.Inject;

/**
 * Renders a content block from the premium ad.
 */
public class PremiumAdContentBlockViewHolder extends RecyclerView.ViewHolder {

    @Inject
    SharedBitmapCache mSharedBitmapCache;

    @BindView(R.id.content_image)
    KenBurnsAspectRatioImageView mContentImage;

    @BindView(R.id.content_caption)
    TextView mContentCaption;

    @BindView(R.id.content_title)
    TextView mContentTitle;

    @BindView(R.id.content_body)
    TextView mContentBody;

    public PremiumAdContentBlockViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because the RecyclerView attaches row views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium_ad_content_block, parent, false));

        ButterKnife.bind(this, itemView);
        DomainApplication.inject(this, parent.getContext());

        // Must come after ButterKnife.bind, since mContentImage is null until then.
        mContentImage.setTransitionGenerator(new PremiumAdTransitionGenerator());
    }

    private void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE because a recycled row may have been hidden by an
            // earlier block.
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public void bindContentBlock(ProvidedInlineAdContentBlock contentBlock, String sharedImageUrl) {
        if (TextUtils.isEmpty(contentBlock.getImageUrl())) {
            mContentImage.setVisibility(View.GONE);
        } else {
            mContentImage.setVisibility(View.VISIBLE);
            DrawableRequestBuilder<String> imageRequestBuilder = Glide.with(mContentImage.getContext()).load(
                    contentBlock.getImageUrl()).centerCrop();

            // When the block shows the same image as the shared header, compared ignoring case
            // (for example IMG.JPG and img.jpg match), the cached bitmap appears at once while
            // Glide loads. A null shared URL or a missing cached bitmap skips this step.
            if (sharedImageUrl != null && sharedImageUrl.equalsIgnoreCase(contentBlock.getImageUrl())) {
                Bitmap bitmap = mSharedBitmapCache.getBitmap("DetailsActivity:image");
                if (bitmap != null) {
                    mContentImage.setImageBitmap(bitmap);
                }
            }

            imageRequestBuilder.into(mContentImage);
        }
        setTextOrHide(mContentTitle, contentBlock.getTitleText());
        setTextOrHide(mContentCaption, contentBlock.getImageCaptionText());
        setTextOrHide(mContentBody, contentBlock.getBodyText());
    }
}
