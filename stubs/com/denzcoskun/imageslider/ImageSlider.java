// Stand-in for com.denzcoskun.imageslider.ImageSlider (image slider 0.1.x): a working replacement.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import java.util.List;

/**
 * Shows one slide at a time, each an ImageView loaded with Glide, and moves to the next slide
 * every 3 seconds while attached. A click on slide i reports onItemSelected(i) to the listener
 * set at that time.
 */
public class ImageSlider extends FrameLayout {
    /**
     * The period is fixed and slides cannot be swiped; the library's slider takes its period from
     * XML attributes and lets users swipe.
     */
    private static final long PERIOD_MS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNext;
    private ItemClickListener itemClickListener;
    private int current;

    public ImageSlider(Context context) {
        super(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageList(List<N2.a_2> imageList) {
        handler.removeCallbacks(next);
        removeAllViews();
        current = 0;
        for (int i = 0; i < imageList.size(); i++) {
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            // Only single clicks are reported; the library's slider also calls doubleClick on a
            // double tap.
            image.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(position);
                }
            });
            // No indicator dots are drawn, unlike the library's slider.
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(getContext()).load(imageList.get(i).imageUrl).into(image);
        }
        if (getChildCount() > 1) {
            handler.postDelayed(next, PERIOD_MS);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void showNext() {
        getChildAt(current).setVisibility(View.GONE);
        current = (current + 1) % getChildCount();
        getChildAt(current).setVisibility(View.VISIBLE);
        handler.postDelayed(next, PERIOD_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
