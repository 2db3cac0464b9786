package com.news.tv.pakistannewstv;

/**
 * One news entry (any of the five news categories). When built by Main3, title and imageUrl are
 * non-empty and url may be empty.
 */
public class NewsData {
    public String title;
    public String url;
    public String description;
    public String imageUrl;
}
