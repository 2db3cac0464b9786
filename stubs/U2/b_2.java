// Stand-in for a SpinKit progress sprite (com.github.ybq.android.spinkit), under the obfuscated name the app calls.
package U2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws a plain filled circle in its bounds; style is the sprite number the caller picked. */
public class b_2 extends Drawable {
    public final int style;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Style is only stored: every style draws one still white circle, whereas SpinKit sprites
     * animate.
     */
    public b_2(int style) {
        this.style = style;
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), Math.min(r.width(), r.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
