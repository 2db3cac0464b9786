// Stand-in for com.google.android.ads.nativetemplates.TemplateView (AdMob native templates): keeps what it is given, draws nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.mb;

/**
 * Stores style and ad only; TemplateView itself renders views from both.
 */
public class TemplateView extends FrameLayout {
    private W2.a_2 styles;
    private mb nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(W2.a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(mb nativeAd) {
        this.nativeAd = nativeAd;
    }
}
