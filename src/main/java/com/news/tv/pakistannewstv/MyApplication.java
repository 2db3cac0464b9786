/*
 * Holds process-wide setup and helpers. The static initializer enables AppCompat vector resources;
 * onCreate stores the singleton returned by getInstance and passes an AdsInitCompleteListener to
 * MobileAds; attachBaseContext installs MultiDex. Network requests share one lazily built Volley
 * queue through addToRequestQueue. getSignatureSha1 reads the app's first signing certificate and
 * formats its SHA-1 digest with bytesToHex.
 */
package com.news.tv.pakistannewstv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.MobileAds;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;

import com.android.volley.toolbox.Volley;

import androidx.multidex.MultiDex;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import app.ads.callbacks.AdsInitCompleteListener;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the application object is created.
     */
    public static MyApplication instance;
    /**
     * Stays null until the first addToRequestQueue call builds it.
     */
    public RequestQueue requestQueue;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        MobileAds.a(this, new AdsInitCompleteListener(0));
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * Formats each byte as two uppercase hex digits separated by colons. Integer.toHexString
     * sign-extends a negative byte, so -1 gives "ffffffff" and only the last two characters are
     * kept; 10 gives "a", which is padded to "0a". So {10, -1} becomes "0A:FF", and an empty array
     * gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        String hex;
        for (int i = 0; i < bytes.length; i++) {
            hex = Integer.toHexString(bytes[i]);
            int length = hex.length();
            if (length == 1) hex = "0" + hex;
            if (length > 2) hex = hex.substring(length - 2, length);
            builder.append(hex.toUpperCase());
            if (i < bytes.length - 1) builder.append(':');
        }
        return builder.toString();
    }

    /**
     * Reads the first signature from the package info, parses it as an X.509 certificate and
     * hashes the certificate's encoded form with SHA-1. Checked exceptions are only logged, so a
     * failed digest or encoding returns null.
     */
    public static String getSignatureSha1(Activity activity) {
        PackageInfo packageInfo = null;
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();

        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        byte[] certBytes = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream certStream = new ByteArrayInputStream(certBytes);

        CertificateFactory certificateFactory = null;
        try {
            certificateFactory = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        X509Certificate certificate = null;
        try {
            certificate = (X509Certificate) certificateFactory.generateCertificate(certStream);
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        byte[] digest = null;
        String sha1 = null;
        try {
            digest = MessageDigest.getInstance("SHA1").digest(certificate.getEncoded());
            sha1 = bytesToHex(digest);
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            e.printStackTrace();
        }
        return sha1;
    }

    /**
     * Adds the request to the shared request queue; the tag is not used.
     */
    public final <T> void addToRequestQueue(Request<T> req, String tag) {
        getRequestQueue().add(req);
    }

    /**
     * The queue is built on first use and reused after that.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Setting api.server (e.g. "http://127.0.0.1:8080") sends every request to that server
            // instead, keeping the path. Empty by default.
            String server = System.getProperty("api.server", "");
            requestQueue = server.isEmpty() ? Volley.newRequestQueue(getApplicationContext())
                    : Volley.newRequestQueue(getApplicationContext(),
                            new HurlStack(url -> server + Uri.parse(url).getEncodedPath()));
        }
        return requestQueue;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, because MultiDex.install needs the base context
        // attached.
        MultiDex.install(this);
    }
}
