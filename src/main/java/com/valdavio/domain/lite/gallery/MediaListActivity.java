/*
 * Reads the MediaListInfo from the launching intent, or starts from a new one when the extra is
 * absent, and shows each media item's image in a vertical RecyclerView loaded through Glide.
 * mMediaListInfo is the state onCreate and openGallery share. A tap writes the tapped position
 * into it and sends it, with the caller's other extras, to GalleryActivity. The up button only
 * finishes.
 */
package com.valdavio.domain.lite.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Media;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * A listing's media one under another, from the MediaListInfo its caller wraps under
 * {@link MediaViewerActivity#EXTRA_MEDIA_LIST_INFO}; a tapped item opens the gallery at that item.
 */
public class MediaListActivity extends AppCompatActivity {

    private MediaViewerActivity.MediaListInfo mMediaListInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_list);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        // Without the extra, a new MediaListInfo stands in, so the field reads below still have an
        // object.
        mMediaListInfo = extras != null && extras.getParcelable(MediaViewerActivity.EXTRA_MEDIA_LIST_INFO) != null
                ? Parcels.unwrap(extras.getParcelable(MediaViewerActivity.EXTRA_MEDIA_LIST_INFO))
                : new MediaViewerActivity.MediaListInfo();
        setTitle(mMediaListInfo.mListingAddress);

        // A null list counts as empty, so getItemCount is 0 and nothing binds.
        final List<Media> media = mMediaListInfo.mMediaList != null ? mMediaListInfo.mMediaList : new ArrayList<>();
        RecyclerView list = findViewById(R.id.media_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = (ImageView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_media_list, parent, false);
                // The layout's root is itself the ImageView; the empty subclass is needed because
                // RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(image) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                Glide.with(image.getContext()).load(media.get(position).getImageUrl()).into(image);
                // The position is read from the holder at tap time rather than taken from this
                // bind, so a recycled holder reports the item it shows now.
                image.setOnClickListener(v -> openGallery(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return media.size();
            }
        });
        // The list starts at the item the caller chose.
        list.scrollToPosition(Math.max(0, Math.min(mMediaListInfo.mOpenToPage, media.size() - 1)));
    }

    /** Opens the gallery on the same media, at the tapped item, with the caller's other extras. */
    private void openGallery(int position) {
        // Tapping the third image sets mOpenToPage to 2, so the gallery opens on that image.
        mMediaListInfo.mOpenToPage = position;
        Intent intent = new Intent(this, GalleryActivity.class);
        if (getIntent().getExtras() != null) {
            // The caller's extras are copied first, so the put below replaces their copy of
            // EXTRA_MEDIA_LIST_INFO with the updated info.
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra(MediaViewerActivity.EXTRA_MEDIA_LIST_INFO, Parcels.wrap(mMediaListInfo));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow turned on in onCreate; finishing returns to whichever
        // screen opened this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
