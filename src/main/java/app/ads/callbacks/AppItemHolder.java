/*
 * Holds the title, icon and layout views of one app-list row so RecyclerView can reuse them.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view fields start null and must be assigned before the holder is bound.
 */
public final class AppItemHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView iconView;
    public LinearLayout layout;

    public AppItemHolder(View itemView) {
        super(itemView);
    }
}
