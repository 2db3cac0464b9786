/*
 * Shows channels as colored list rows and, when one is opened, routes it by its type code. The
 * targets are the YouTube app or site, one of three player activities, a video/mp4 viewer or a
 * generic view intent. The lists passed at construction are handed on as a Bundle to Player_1 and
 * Player_2, and the channel's index in videoNames goes along as "position". Each title carries an
 * ItemClickListener tagged 3 with its position.
 */
package com.news.tv.pakistannewstv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemClickListener;

import app.ads.callbacks.OpenChannelAfterAdListener;
import app.ads.callbacks.ListItemHolder;

/**
 * Horizontal channel strip; the constructor takes the items, activity and parallel video lists, and
 * a row opens through openChannel after an AppLovin interstitial.
 */
public class ChannelHoriAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ChannelData> items;
    public Activity activity;
    /**
     * videoNames is searched for the index sent as "position". The other lists are passed through
     * untouched.
     */
    public ArrayList<String> videoUrls, videoNames, videoTypes, screenViews, videoUrlsNew;

    public ChannelHoriAdapter(List<ChannelData> items, Activity activity, ArrayList<String> videoUrls,
                              ArrayList<String> videoNames, ArrayList<String> videoTypes,
                              ArrayList<String> screenViews, ArrayList<String> videoUrlsNew) {
        this.items = items;
        this.activity = activity;
        this.videoUrls = videoUrls;
        this.videoNames = videoNames;
        this.videoTypes = videoTypes;
        this.screenViews = screenViews;
        this.videoUrlsNew = videoUrlsNew;
    }

    public void openChannel(int position) {
        String chanName = items.get(position).channelName;
        // indexOf returns the first match, or -1 when the name is absent, and that value is sent
        // as a string, for example "-1".
        int index = videoNames.indexOf(chanName);

        // Every branch checks type for null, so a null type falls through to the final else and
        // youtubeId is opened as a plain URI.
        if (items.get(position).type != null && items.get(position).type.equals("0")) {

            // Type "0" tries the vnd.youtube URI first. If no activity handles it, the
            // ActivityNotFoundException switches to the youtube.com watch page for the same id.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:"
                    + items.get(position).youtubeId));
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v="
                            + items.get(position).youtubeId));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                activity.startActivity(webIntent);
            }
        } else if (items.get(position).type != null && (items.get(position).type.equals("1") || items.get(position).type.equals("11"))) {

            // Types "1" and "11" both open Player_1 with the channel's fields plus all five lists.
            Intent intent = new Intent(activity, Player_1.class);
            intent.putExtra("channel_name", items.get(position).channelName);
            intent.putExtra("youtube_id", items.get(position).youtubeId);
            intent.putExtra("url_new", items.get(position).streamUrl);
            intent.putExtra("position", String.valueOf(index));

            Bundle extras = new Bundle();
            extras.putStringArrayList("video_url", videoUrls);
            extras.putStringArrayList("video_name", videoNames);
            extras.putStringArrayList("video_type", videoTypes);
            extras.putStringArrayList("screen_view", screenViews);
            extras.putStringArrayList("video_url_new", videoUrlsNew);

            intent.putExtras(extras);
            activity.startActivity(intent);
        } else if (items.get(position).type != null && items.get(position).type.equals("2")) {

            Intent intent = new Intent(activity, Player_2.class);
            // Player_2 gets the same extras as Player_1, plus click_type "list_view".
            intent.putExtra("click_type", "list_view");
            intent.putExtra("channel_name", items.get(position).channelName);
            intent.putExtra("youtube_id", items.get(position).youtubeId);
            intent.putExtra("url_new", items.get(position).streamUrl);
            intent.putExtra("position", String.valueOf(index));

            Bundle extras = new Bundle();
            extras.putStringArrayList("video_url", videoUrls);
            extras.putStringArrayList("video_name", videoNames);
            extras.putStringArrayList("video_type", videoTypes);
            extras.putStringArrayList("screen_view", screenViews);
            extras.putStringArrayList("video_url_new", videoUrlsNew);

            intent.putExtras(extras);
            activity.startActivity(intent);
        } else if (items.get(position).type != null && items.get(position).type.equals("3")) {

            // Player_3 receives only the channel fields and screenView, with no lists.
            Intent intent = new Intent(activity, Player_3.class);
            intent.putExtra("position", String.valueOf(index));
            intent.putExtra("channel_name", items.get(position).channelName);
            intent.putExtra("youtube_id", items.get(position).youtubeId);
            intent.putExtra("screen_view", items.get(position).screenView);

            activity.startActivity(intent);
        } else if (items.get(position).type != null && items.get(position).type.equals("5")) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // For type "5", youtubeId holds a direct video address. A toast is shown when no app
            // can play it.
            intent.setDataAndType(Uri.parse(items.get(position).youtubeId), "video/mp4");
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Any other type treats youtubeId as an address and opens it with ACTION_VIEW. If
            // nothing resolves it, the same toast as type "5" is shown.
            Uri uri = Uri.parse(items.get(position).youtubeId);
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "Unable to find market app", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Shows a cancellable progress dialog, then loads a new MAX interstitial.
     * OpenChannelAfterAdListener receives the dialog, the ad and the position.
     */
    public void showAdThenOpen(int position) {

        try {
            final ProgressDialog progress = new ProgressDialog(activity);
            progress.setMessage("Ad Loading...");
            progress.setCancelable(true);

            try {
                // The dialog is skipped for a finishing activity. BadTokenException is caught
                // because showing a dialog on a window that is gone throws it, and the ad still
                // loads either way.
                if (!activity.isFinishing()) {
                    progress.show();
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }

            // A new MaxInterstitialAd is created on every call with the shared
            // NewsAppUtils.appLovinInterstitialId. The listener is set before loadAd so that it
            // receives the load result.
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(NewsAppUtils.appLovinInterstitialId, activity);
            OpenChannelAfterAdListener interstitialAdListener = new OpenChannelAfterAdListener(this, progress, interstitialAd, position);
            interstitialAd.setListener(interstitialAdListener);
            interstitialAd.loadAd();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_tv_list, viewGroup, false);
        ListItemHolder viewHolder = new ListItemHolder(v);
        viewHolder.container = v.findViewById(R.id.container);
        viewHolder.title = v.findViewById(R.id.tvVideoList);

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared between positions.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ListItemHolder holder = (ListItemHolder) viewHolder;
        holder.title.setText(items.get(position).channelName);
        // Row color is chosen by position through NewsAppUtils.getDigitColor, not by channel.
        int color = NewsAppUtils.getDigitColor(activity, position);

        holder.container.setBackgroundColor(color);

        holder.title.setOnClickListener(new ItemClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
