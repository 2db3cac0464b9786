/*
 * Holds one app tile's name, icon address and target address.
 */
package com.news.tv.pakistannewstv;

public class AppData {
    public String name, iconUrl, appUrl;
}
