/*
 * Holds a RecyclerView header row; labelView stays null until the binding code assigns it.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
