/*
 * Row holder whose constructor only passes the view on, leaving the public title and container
 * fields null until other code assigns them.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public LinearLayout container;

    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
