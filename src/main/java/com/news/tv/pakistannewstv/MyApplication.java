package com.news.tv.pakistannewstv;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.F_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.y3_2;

import d2.b_2;
import d2.e_2;

import h.p_2;
import h.q_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashSet;

import m.b1_2;

import s1.a_2;

import v3.k_2;

import app.ads.callbacks.LaunchInitializer;
import app.ads.callbacks.CacheableRequest;

/**
 * Application class. It exposes a static instance, builds a request queue on first use and
 * installs multidex support in attachBaseContext.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    public o3_2 requestQueue;

    static {
        // Reading these static fields initialises their classes together with the application class
        p_2 delegateState = q_2.c;
        int resourcesFlag = b1_2.a;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The static instance is set before ad initialisation, so code reached from there can
        // already use it.
        instance = this;

        MobileAds.a(this, new LaunchInitializer(0));
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so -1 gives "ffffffff" and only the last
     * two characters are kept. Single digits get a leading zero. Example: {0x0A, -1} becomes
     * "0A:FF". An empty array gives "".
     */
    public static String bytesToHex(byte[] in) {
        StringBuilder builder = new StringBuilder(in.length * 2);
        String s;
        for (int i = 0; i < in.length; i++) {
            s = Integer.toHexString(in[i]);
            int l = s.length();
            if (l == 1) s = "0" + s;
            if (l > 2) s = s.substring(l - 2, l);
            builder.append(s.toUpperCase());
            if (i < in.length - 1) builder.append(':');
        }
        return builder.toString();
    }

    /**
     * Returns the SHA-1 of the first signing certificate as colon-separated uppercase hex. It
     * returns null if the digest or the certificate encoding fails.
     */
    public static String getSignatureSha1(Activity activity) {
        PackageInfo pLocalPackageInfo = null;
        PackageManager pLocalPackageManager = activity.getPackageManager();
        String local_package = activity.getPackageName();

        try {
            pLocalPackageInfo = pLocalPackageManager.getPackageInfo(local_package, 64);
        } catch (PackageManager.NameNotFoundException pLocalNameNotFoundException) {
            pLocalNameNotFoundException.printStackTrace();
        }

        byte[] arrayOfByte = pLocalPackageInfo.signatures[0].toByteArray();
        ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(arrayOfByte);

        CertificateFactory pLocalCertificateFactory = null;
        try {
            pLocalCertificateFactory = CertificateFactory.getInstance("X509");
        } catch (CertificateException pLocalCertificateException) {
            pLocalCertificateException.printStackTrace();
        }

        X509Certificate pLocalX509Certificate = null;
        try {
            pLocalX509Certificate = (X509Certificate) pLocalCertificateFactory.generateCertificate(localByteArrayInputStream);
        } catch (CertificateException pLocalCertificateException) {
            pLocalCertificateException.printStackTrace();
        }

        byte[] arrayOfRealByte = null;
        String SHA1number = null;
        try {
            arrayOfRealByte = MessageDigest.getInstance("SHA1").digest(pLocalX509Certificate.getEncoded());
            SHA1number = bytesToHex(arrayOfRealByte);
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            e.printStackTrace();
        }
        return SHA1number;
    }

    /**
     * Order matters: the request is linked to the queue and recorded under the lock before it gets
     * its sequence number and is routed.
     */
    public final <T> void addToRequestQueue(CacheableRequest<T> req, String tag) {
        TextUtils.isEmpty(tag);
        o3_2 queue = getRequestQueue();
        req.j = queue;
        synchronized (queue.b) {
            queue.b.add(req);
        }
        req.i = queue.a.incrementAndGet();
        req.a("add-to-queue");
        queue.a();
        // Requests that are not cached go straight to the network queue
        if (!req.k) {
            queue.d.add(req);
        } else {
            queue.c.add(req);
        }
    }

    /**
     * The queue is built on first use and reused after that. Any running dispatchers are stopped
     * before new ones start, so only one set runs. One network dispatcher is created for each
     * array slot.
     */
    private o3_2 getRequestQueue() {
        if (requestQueue == null) {
            Context applicationContext = getApplicationContext();
            lh network = new lh(new k_2(27));
            o3_2 queue = new o3_2(
                    new y3_2(new lh(applicationContext.getApplicationContext(),25)),
                    network);
            // Stop any running dispatchers, then start one cache dispatcher and the network dispatchers
            b_2 cacheDispatcher = (b_2) queue.k;
            if (cacheDispatcher != null) {
                cacheDispatcher.b();
            }
            for (e_2 dispatcher : (e_2[]) queue.j) {
                if (dispatcher != null) {
                    dispatcher.g = true;
                    dispatcher.interrupt();
                }
            }
            b_2 newCacheDispatcher = new b_2(queue.c, queue.d, (y3_2) queue.g, (F_2) queue.i);
            queue.k = newCacheDispatcher;
            newCacheDispatcher.start();
            for (int i = 0; i < ((e_2[]) queue.j).length; i++) {
                e_2 networkDispatcher = new e_2(queue.d, (lh) queue.h, (y3_2) queue.g, (F_2) queue.i);
                ((e_2[]) queue.j)[i] = networkDispatcher;
                networkDispatcher.start();
            }
            requestQueue = queue;
        }
        return requestQueue;
    }

    /**
     * Multidex must be installed here, before any class from a secondary dex is loaded. On a test
     * context without ApplicationInfo it returns without patching. Any other failure is rethrown,
     * so startup stops instead of running with classes missing.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Reading this static field initialises the multidex helper
        HashSet installedApks = a_2.a;
        Log.i("MultiDex", "Installing application");
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }
}
