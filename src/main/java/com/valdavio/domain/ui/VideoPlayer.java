package com.valdavio.domain.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays a property video full screen: the URL comes in the "videoIntentExtra" extra (PropertyVideoFragment sends
 * every non-YouTube video here) and starts at once with the standard playback controls; a missing URL closes the screen.
 */
public class VideoPlayer extends Activity {

    public static final String EXTRA_VIDEO_URL = "videoIntentExtra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnCompletionListener(player -> finish());
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
