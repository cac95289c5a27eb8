/*
 * Shows a message part's image full screen. init must store the client and Picasso in static
 * fields before the activity starts, since every instance reads them. onCreate closes the activity
 * at once when the part Uri extra is absent, Picasso is unset or the client has no such part.
 */
package com.calroto.atlas.util.imagepopup;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.calroto.atlas.R;
import com.calroto.atlas.media.MediaStorage;
import com.calroto.sdk.LayerClient;
import com.squareup.picasso.Picasso;
import com.valdavio.domain.base.BaseApplication;

import javax.inject.Inject;

/** Shows one image message part (its id in {@link #EXTRA_PART_ID}) full screen. */
public class AtlasImagePopupActivity extends Activity {
    public static final String EXTRA_PART_ID = "layer-message-part-id";

    private static LayerClient sLayerClient;
    private static Picasso sPicasso;

    @Inject
    MediaStorage mMediaManager;

    /** The client and image loader that the popup shows parts with. */
    public static void init(LayerClient layerClient, Picasso picasso) {
        sLayerClient = layerClient;
        sPicasso = picasso;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.inject(this, this);
        setContentView(R.layout.atlas_image_popup);
        Uri partId = getIntent().getParcelableExtra(EXTRA_PART_ID);
        if (partId == null || sPicasso == null || sLayerClient.getMessagePart(partId) == null) {
            finish();
            return;
        }
        // Picasso is given the part Uri itself, so the instance passed to init must be able to
        // load that scheme, as MessagePartRequestHandler does.
        sPicasso.load(partId).into((ImageView) findViewById(R.id.image_popup));
    }
}
