/*
 * Holds one channel row's views, looking up the container and title once in the constructor so
 * binding a row reuses them instead of searching the view tree again.
 */
package app.ads.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.news.tv.pakistannewstv.R;

public final class ChannelItemHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final LinearLayout container;

    public ChannelItemHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.layout);
        this.title = itemView.findViewById(R.id.title);
    }
}
