/*
 * Holds one channel's name, id, type code, stream address and screen view.
 */
package com.news.tv.pakistannewstv;

public class ChannelData {

    public String channelName, youtubeId, type, streamUrl, screenView;

}
