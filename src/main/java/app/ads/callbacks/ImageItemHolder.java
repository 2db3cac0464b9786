/*
 * Row holder whose constructor only passes the view to RecyclerView.ViewHolder, leaving the public
 * icon and title fields null for other code to assign.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public ImageItemHolder(View itemView) {
        super(itemView);
    }
}
