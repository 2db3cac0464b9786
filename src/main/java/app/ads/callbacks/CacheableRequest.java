/*
 * Volley POST string request that builds its form body from fields of the screen that created it,
 * decodes the reply with the response charset and derives a cache entry from standard HTTP caching
 * headers. variant chooses whether activity is read as Splash (0) or Start (any other value).
 * getParams feeds getBody and getPostBody through encodeParameters, while getPostParams builds a
 * separate one-key map. The response listener goes to the StringRequest superclass and is also
 * kept in listener. isCanceled reads canceled under lock, and toString prints url, host hash and
 * priority.
 */
package app.ads.callbacks;

import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.news.tv.pakistannewstv.Splash;
import com.news.tv.pakistannewstv.Start;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The cache key comes from method and url.
 */
public final class CacheableRequest extends StringRequest {
    /**
     * Boxed and not set by the constructor, so toString prints "null" until something assigns it.
     */
    public Integer priority;

    public RequestQueue requestQueue;

    /**
     * 0 makes getParams and getPostParams cast activity to Splash; any other value casts it to
     * Start, so a mismatched activity type throws ClassCastException there.
     */
    public final int variant;

    public final AppCompatActivity activity;

    /**
     * Monitor that isCanceled holds while reading canceled.
     */
    public final Object lock;

    public final boolean shouldCache;

    public boolean canceled;

    public Cache.Entry cacheEntry;

    public final int method;

    public final String url;

    public final Response.ErrorListener errorListener;

    public DefaultRetryPolicy retryPolicy;

    public final int hostHash;

    public final Object lock2;

    public final Response.Listener<String> listener;

    public CacheableRequest(AppCompatActivity activity, String url, Object listener, Response.ErrorListener errorListener, int variant) {
        super(Request.Method.POST, url, (Response.Listener<String>) listener, errorListener);
        this.variant = variant;
        this.activity = activity;
        this.lock = new Object();
        this.shouldCache = true;
        this.canceled = false;
        this.cacheEntry = null;
        // method is fixed at Request.Method.POST (1), so getCacheKey returns "1-" followed by the
        // url, e.g. "1-" + url.
        this.method = Request.Method.POST;
        this.url = url;
        this.errorListener = errorListener;
        this.retryPolicy = new DefaultRetryPolicy();
        // hostHash is the hash of the url's host. It stays 0 when the url is empty, does not
        // parse, or has no host.
        int hostHash = 0;
        // Example: for an absolute url whose host is "example.com", hostHash is
        // "example.com".hashCode(); a relative url such as "feed" has no host and leaves 0.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host != null) {
                    hostHash = host.hashCode();
                }
            }
        }
        this.hostHash = hostHash;
        this.lock2 = new Object();
        // The listener is cast to Response.Listener<String> here, so passing any other type fails at
        // construction.
        this.listener = (Response.Listener<String>) listener;
    }

    /**
     * Writes each entry as key=value followed by '&', both sides URL-encoded as UTF-8, so {"a":"b
     * c"} becomes "a=b+c&". The trailing '&' is kept, entries follow the map's iteration order,
     * and an empty map yields an empty array.
     */
    public static byte[] encodeParameters(Map map) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // One null key or value aborts the whole encoding; no partial body is returned.
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException(String.format("Request#getParams() or Request#getPostParams() returned a map containing a null key or value: (%s, %s). All keys and values must be non-null.", entry.getKey(), entry.getValue()));
                }
                // Keys and values are cast to String, so any other type throws ClassCastException.
                sb.append(URLEncoder.encode((String) entry.getKey(), "UTF-8"));
                sb.append('=');
                sb.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
                sb.append('&');
            }
            return sb.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    /**
     * Decodes the body to a string and, when headers is non-null, builds a Cache.Entry whose
     * softTtl and ttl are absolute epoch milliseconds; with null headers the entry stays null.
     */
    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        Map headers = response.headers;
        byte[] data = response.data;
        String parsed;
        try {
            // If HttpHeaderParser.parseCharset returns a charset name the platform does not support,
            // the body is decoded with the default charset.
            parsed = new String(data, HttpHeaderParser.parseCharset(headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(data);
        }
        // now is read once so softTtl and ttl share the same base time.
        long now = System.currentTimeMillis();
        Cache.Entry entry = null;
        if (headers != null) {
            String dateHeader = (String) headers.get("Date");
            long serverDate = dateHeader != null ? HttpHeaderParser.parseDateAsEpoch(dateHeader) : 0L;
            String cacheControl = (String) headers.get("Cache-Control");
            boolean hasCacheControl = false;
            boolean mustRevalidate = false;
            long maxAge = 0L;
            long staleWhileRevalidate = 0L;
            if (cacheControl != null) {
                // Directives are split on commas and trimmed, so "max-age=60, must-revalidate"
                // gives "max-age=60" and "must-revalidate".
                String[] tokens = cacheControl.split(",", 0);
                for (int i = 0; i < tokens.length; i++) {
                    String token = tokens[i].trim();
                    // Tokens are checked in order, so no-cache or no-store anywhere in the list
                    // discards directives already read before it.
                    if (token.equals("no-cache") || token.equals("no-store")) {
                        // Responses that must not be cached get no cache entry
                        return Response.success(parsed, entry);
                    }
                    // A value that fails to parse is ignored and the earlier value, 0 by default,
                    // stays; a repeated directive overwrites the earlier one.
                    if (token.startsWith("max-age=")) {
                        try {
                            maxAge = Long.parseLong(token.substring(8));
                        } catch (Exception ignored) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            staleWhileRevalidate = Long.parseLong(token.substring(23));
                        } catch (Exception ignored) {
                        }
                    } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                        mustRevalidate = true;
                    }
                }
                // Set whenever the header is present, even if no token is recognised: "public"
                // alone gives maxAge 0, so softTtl equals now and Expires is not used.
                hasCacheControl = true;
            }
            String expiresHeader = (String) headers.get("Expires");
            long expires = expiresHeader != null ? HttpHeaderParser.parseDateAsEpoch(expiresHeader) : 0L;
            String lastModifiedHeader = (String) headers.get("Last-Modified");
            long lastModified = lastModifiedHeader != null ? HttpHeaderParser.parseDateAsEpoch(lastModifiedHeader) : 0L;
            String etag = (String) headers.get("ETag");
            long softExpire;
            long finalExpire;
            // Example with "max-age=60, stale-while-revalidate=30" at now=T: softTtl=T+60000 and
            // ttl=T+90000; adding must-revalidate makes ttl=T+60000.
            if (hasCacheControl) {
                softExpire = now + maxAge * 1000L;
                finalExpire = mustRevalidate ? softExpire : staleWhileRevalidate * 1000L + softExpire;
            } else {
                finalExpire = 0L;
                // Without Cache-Control, Expires counts only relative to Date: Date D with Expires
                // 120 s later gives softTtl=ttl=now+120000; a missing Date or an Expires before
                // Date leaves both 0.
                if (serverDate > 0L && expires >= serverDate) {
                    softExpire = now + (expires - serverDate);
                    finalExpire = softExpire;
                } else {
                    softExpire = 0L;
                }
            }
            // A missing ETag leaves etag null, and a missing Date or Last-Modified leaves that
            // time 0.
            entry = new Cache.Entry();
            entry.data = data;
            entry.etag = etag;
            entry.softTtl = softExpire;
            entry.ttl = finalExpire;
            entry.serverDate = serverDate;
            entry.lastModified = lastModified;
            entry.responseHeaders = headers;
            entry.allResponseHeaders = response.allHeaders;
        }
        return Response.success(parsed, entry);
    }

    /**
     * Returns null when getParams yields an empty map.
     */
    public final byte[] getBody() {
        HashMap params = getParams();
        if (params.size() > 0) {
            return encodeParameters(params);
        }
        return null;
    }

    public final String getCacheKey() {
        // Only GET and DEPRECATED_GET_OR_POST use the bare url as the cache key. Every other method
        // is prefixed with its number and "-".
        if (method == Request.Method.GET || method == Request.Method.DEPRECATED_GET_OR_POST) {
            return url;
        }
        return Integer.toString(method) + "-" + url;
    }

    /**
     * Returns a map holding only "token"; requestKey and packageSegment are read from activity as
     * Splash for variant 0, as Start otherwise, each converted by that class's static helper.
     */
    public HashMap getPostParams() {
        switch (variant) {
            case 0:
                HashMap map = new HashMap();
                StringBuilder builder = new StringBuilder().append(Splash.toBinary((Splash) this.activity, ((Splash) this.activity).requestKey)).append(Splash.toBinary((Splash) this.activity, ((Splash) this.activity).packageSegment));
                String str = ((Splash) this.activity).requestKey;
                for (byte b : str.getBytes()) {
                    Integer.toBinaryString(b);
                }
                builder.append(str);
                // token is toBinary(requestKey), then toBinary(packageSegment), then the raw
                // requestKey.
                map.put("token", builder.toString());
                return map;
            default:
                // Same token layout as case 0, built with Start.stringToBinary and Start's fields.
                HashMap map2 = new HashMap();
                StringBuilder builder2 = new StringBuilder().append(Start.stringToBinary((Start) this.activity, ((Start) this.activity).requestKey)).append(Start.stringToBinary((Start) this.activity, ((Start) this.activity).packageSegment));
                String str2 = ((Start) this.activity).requestKey;
                for (byte b : str2.getBytes()) {
                    Integer.toBinaryString(b);
                }
                builder2.append(str2);
                map2.put("token", builder2.toString());
                return map2;
        }
    }

    /**
     * This method uses the same activity-type rule as getPostParams, but token is built in a
     * different order.
     */
    public HashMap getParams() {
        switch (variant) {
            case 0:
                HashMap map = new HashMap();
                StringBuilder sb = new StringBuilder();
                StringBuilder builder = sb.append(Splash.toBinary((Splash) this.activity, ((Splash) this.activity).packageSegment));
                String str = ((Splash) this.activity).requestKey;
                for (byte b : str.getBytes()) {
                    Integer.toBinaryString(b);
                }
                builder.append(str).append(Splash.toBinary((Splash) this.activity, ((Splash) this.activity).requestKey));
                // token is toBinary(packageSegment), then the raw requestKey, then
                // toBinary(requestKey).
                map.put("token", sb.toString());
                // token1, token2 and token3 hold the converted requestKey, apiName and
                // packageSegment on their own; v_code is versionCode passed through
                // String.valueOf.
                map.put("token1", Splash.toBinary((Splash) this.activity, ((Splash) this.activity).requestKey));
                map.put("token2", Splash.toBinary((Splash) this.activity, ((Splash) this.activity).apiName));
                map.put("token3", Splash.toBinary((Splash) this.activity, ((Splash) this.activity).packageSegment));
                map.put("v_code", String.valueOf(((Splash) this.activity).versionCode));
                return map;
            // Any variant other than 0 builds the same five keys from Start's fields.
            default:
                HashMap map2 = new HashMap();
                StringBuilder sb2 = new StringBuilder();
                StringBuilder builder2 = sb2.append(Start.stringToBinary((Start) this.activity, ((Start) this.activity).packageSegment));
                String str2 = ((Start) this.activity).requestKey;
                for (byte b : str2.getBytes()) {
                    Integer.toBinaryString(b);
                }
                builder2.append(str2).append(Start.stringToBinary((Start) this.activity, ((Start) this.activity).requestKey));
                map2.put("token", sb2.toString());
                map2.put("token1", Start.stringToBinary((Start) this.activity, ((Start) this.activity).requestKey));
                map2.put("token2", Start.stringToBinary((Start) this.activity, ((Start) this.activity).apiName));
                map2.put("token3", Start.stringToBinary((Start) this.activity, ((Start) this.activity).packageSegment));
                map2.put("v_code", String.valueOf(((Start) this.activity).versionCode));
                return map2;
        }
    }

    /**
     * Produces the same bytes as getBody: getParams form-encoded, or null when that map is empty.
     */
    public final byte[] getPostBody() {
        HashMap params = getParams();
        if (params.size() > 0) {
            return encodeParameters(params);
        }
        return null;
    }

    /**
     * canceled is read under lock.
     */
    public final boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    /**
     * Gives "[ ] <url> 0x<hostHash in hex> NORMAL <priority>", e.g. "0x0" and "null" when hostHash
     * is 0 and priority unset; a negative hostHash prints as eight hex digits because
     * Integer.toHexString treats it as unsigned.
     */
    @Override
    public final String toString() {
        String hostHashHex = "0x" + Integer.toHexString(this.hostHash);
        StringBuilder sb = new StringBuilder();
        synchronized (this.lock) {
        }
        sb.append("[ ] ");
        sb.append(this.url);
        sb.append(" ");
        sb.append(hostHashHex);
        sb.append(" ");
        sb.append("NORMAL");
        sb.append(" ");
        sb.append(this.priority);
        return sb.toString();
    }
}
