package app.ads.callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.news.tv.pakistannewstv.Main;
import com.news.tv.pakistannewstv.NewsAppUtils;

public final class ImageFlipListener extends AnimatorListenerAdapter {
    public final Main activity;
    public final Activity context;
    public final ImageView imageView;

    public ImageFlipListener(Main activity, Activity context, ImageView imageView) {
        this.activity = activity;
        this.context = context;
        this.imageView = imageView;
    }

    /**
     * Each flip-in runs after the previous flip-out ends.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        Activity act = context;
        final ImageView imgView = imageView;
        // With a non-empty topBannerImageUrl2, the image alternates between topBannerImageUrl2 and topBannerImageUrl. The
        // shared secondTopBannerNext flag records which one is next.
        if (NewsAppUtils.topBannerImageUrl2 != null && !NewsAppUtils.topBannerImageUrl2.isEmpty()) {
            // Alternate between the two images on each flip
            if (NewsAppUtils.secondTopBannerNext) {
                com.bumptech.glide.Glide.with(act).load(NewsAppUtils.topBannerImageUrl2).into(imgView);
                NewsAppUtils.secondTopBannerNext = false;
            } else {
                com.bumptech.glide.Glide.with(act).load(NewsAppUtils.topBannerImageUrl).into(imgView);
                NewsAppUtils.secondTopBannerNext = true;
            }
        }

        imgView.setVisibility(View.GONE);
        // Starts edge-on at -90 degrees and rotates to 0 over 300 ms. The listener is cleared so
        // this animation does not call onAnimationEnd again.
        imgView.setRotationX(-90.0F);
        imgView.setVisibility(View.VISIBLE);
        imgView.animate().rotationX(0.0F).setDuration(300L).setListener(null);

        // Schedules the next step after NewsAppUtils.bannerAnimationMs on this thread's looper.
        new Handler().postDelayed(() -> activity.flipHeaderImage(imgView, act),
                NewsAppUtils.bannerAnimationMs);
    }
}
