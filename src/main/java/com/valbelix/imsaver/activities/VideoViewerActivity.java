/*
 * Plays one video full screen with media controls, a close button and an adaptive banner ad.
 * onCreate reads the path from the "video" intent extra into the VideoView and registers a
 * prepared listener. Only once the video is prepared does onVideoPrepared attach the
 * MediaController, seek to playbackPosition and start playback. Both the close button and back
 * stop playback before leaving.
 */
package com.valbelix.imsaver.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.VideoBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.valbelix.imsaver.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewerActivity extends AppCompatActivity {
    public VideoBinding viewBinding;
    private int playbackPosition;
    private String videoPath;
    private AdView adView;

    /**
     * Banner width in dp is the screen width in pixels divided by density, truncated. For example,
     * 1440 px at density 3.5 gives 411.4, so 411.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(display, "windowManager.defaultDisplay");


        DisplayMetrics outMetrics = new DisplayMetrics();

        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;


        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…nnerAdSize(this, adWidth)");

        return adSize;
    }

    private void setUpBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner));
        getViewBinding().adViewContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

        AdSize adSize = computeAdSize();
        // The ad size and the unit ID must both be set before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    /**
     * Stops playback, then runs the same back handling as the system back key, which stops
     * playback again and finishes.
     */
    private static final void onBackClicked(VideoViewerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getViewBinding().videoView.stopPlayback();
        activity.onBackPressed();
    }

    /**
     * The controller is attached only here, after preparation, and anchored to the VideoView so it
     * is drawn over the video. Position 0 starts from the beginning; any other value seeks there
     * and resumes.
     */
    private static final void onVideoPrepared(VideoViewerActivity activity, MediaController mediaController, MediaPlayer player) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(mediaController, "mediaController");
        activity.getViewBinding().videoView.setMediaController(mediaController);
        mediaController.setAnchorView(activity.getViewBinding().videoView);
        activity.getViewBinding().videoView.seekTo(activity.playbackPosition);

        if (activity.playbackPosition == 0) activity.getViewBinding().videoView.start();
        else activity.getViewBinding().videoView.resume();
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate stores the binding, so
     * the final return is never reached.
     */
    public final VideoBinding getViewBinding() {
        VideoBinding videoViewBinding = this.viewBinding;
        if (videoViewBinding != null) return videoViewBinding;
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");


        return null;
    }

    public final void setViewBinding(VideoBinding videoBinding) {
        Intrinsics.checkNotNullParameter(videoBinding, "<set-?>");
        viewBinding = videoBinding;
    }


    @Override
    public void onBackPressed() {
        getViewBinding().videoView.stopPlayback();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoBinding videoBinding = VideoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(videoBinding, "inflate(layoutInflater)");
        setViewBinding(videoBinding);
        setContentView(getViewBinding().getRoot());

        getViewBinding().imClose.setOnClickListener(view -> {
            VideoViewerActivity.onBackClicked(this, view);
        });
        setUpBannerAd();
        if (getIntent() != null) {
            // String.valueOf turns a missing extra into the text "null", which is then set as the
            // path.
            videoPath = String.valueOf(getIntent().getStringExtra("video"));
            getViewBinding().videoView.setVideoPath(videoPath);
        }
        // One controller is created per screen and captured by the listener, which runs after
        // onCreate has returned.
        MediaController mediaController = new MediaController(this);
        try {
            getViewBinding().videoView.setOnPreparedListener(player -> {
                VideoViewerActivity.onVideoPrepared(this, mediaController, player);
            });
        } catch (Exception ignored) {
        }
    }
}
