/*
 * Self-rescheduling Runnable: run starts the first half-turn, its end listener swaps the image and
 * starts the second half, then posts the same instance again, so one object keeps cycling while
 * its activity lives.
 */
package tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.news.tv.pakistannewstv.NewsAppUtils;

/**
 * Flips the bottom personal banner that NewsAppUtils.showAdBanner shows: the image turns edge-on
 * over 300 ms, switches between personalAdUrl and personalAdUrl2 when personalAdUrl2 is set, turns back,
 * and the next flip is posted after NewsAppUtils.bannerAnimationMs. It stops once the activity is gone.
 */
public final class PersonalAdTask implements Runnable {
    public final ImageView imageView;
    public final int kind;
    public final Activity activity;
    /**
     * Toggled only on flips that have a second url; true means personalAdUrl2 was the last image
     * loaded.
     */
    public boolean showingSecond = false;

    public PersonalAdTask(ImageView imageView, int kind, Activity activity) {
        this.imageView = imageView;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        imageView.animate().rotationX(90.0F).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ViewPropertyAnimator keeps its listener for later animations, so clearing it
                // stops the rotationX(0) animation below from re-entering this method and posting
                // a second task.
                imageView.animate().setListener(null);
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (NewsAppUtils.personalAdUrl2 != null && !NewsAppUtils.personalAdUrl2.isEmpty()) {
                    showingSecond = !showingSecond;
                    Glide.with(activity).load(showingSecond ? NewsAppUtils.personalAdUrl2 : NewsAppUtils.personalAdUrl)
                            .into(imageView);
                }
                // Jumping to -90 before animating to 0 makes the view keep turning the same way
                // instead of swinging back.
                imageView.setRotationX(-90.0F);
                imageView.animate().rotationX(0.0F).setDuration(300L);
                // The delay counts from the edge-on moment, so with, say, bannerAnimationMs 5000
                // the next flip starts 4700 ms after the 300 ms turn-back ends.
                new Handler().postDelayed(PersonalAdTask.this, NewsAppUtils.bannerAnimationMs);
            }
        });
    }
}
