/*
 * Plain mutable holder for one slider item; the constructor takes image, title, page and
 * description in that order, and every field stays public and writable.
 */
package com.news.tv.pakistannewstv;

/**
 * One slider entry from the "sliderData" array: img_url, news_title, page_url and news_desc.
 */
public class SliderData {
    public String imageUrl, title, url, description;

    public SliderData(String imageUrl, String title, String url, String description) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.url = url;
        this.description = description;
    }
}
