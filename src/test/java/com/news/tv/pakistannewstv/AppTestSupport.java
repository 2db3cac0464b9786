/*
 * Shared helpers that the Robolectric tests combine to run the app against a local config server.
 * startConfigServer must run before any activity fetches the config, since it sets the api.server
 * property. installSigningCertificate gives the package the certificate whose SHA-1 the app
 * reports. launchToStart chains both steps with Splash's delayed hand-off, and idleUntil waits on
 * work that finishes on other threads in real time. json and find build inputs and search view
 * trees for the assertions.
 */
package com.news.tv.pakistannewstv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/** Shared test support: the main looper, the signing certificate, the config server. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Drains the main looper (without moving its clock) until cond holds; fails after timeoutMs. */
    public static void idleUntil(BooleanSupplier cond, long timeoutMs) {
        // Counted in real sleeps: Robolectric may serve System.currentTimeMillis from its own clock.
        for (long waited = 0; ; waited += 10) {
            // idle() runs only the tasks that are already due and never advances the looper clock,
            // so delayed posts stay queued; that is why the loop sleeps in real time between
            // passes.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            // The condition is checked before the timeout, so a condition met on the last pass
            // still succeeds. With timeoutMs 10000 the loop gives up after about 1001 passes of at
            // least 10 ms of real sleep each.
            if (waited > timeoutMs) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            sleep(10);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Gives the app's PackageInfo the certificate in src/test/resources/signing-cert.der. */
    public static void installSigningCertificate() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        byte[] der;
        // The certificate is read from the test classpath root, which is where src/test/resources
        // ends up.
        try (InputStream in = AppTestSupport.class.getResourceAsStream("/signing-cert.der")) {
            der = in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The mutable PackageInfo is edited in place, so later signature lookups for this package
        // return this single certificate.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(der)};
    }

    /** Starts the config-server stand-in on 127.0.0.1 and points System property api.server at it. */
    public static ConfigServer startConfigServer() {
        try {
            // Port 0 lets the operating system pick a free port, so the address differs between
            // runs and has to be published through the property below. The stub path is relative
            // to the working directory, normally the project root.
            ConfigServer server = ConfigServer.start(0, Paths.get("stubs/configserver/config.json"));
            System.setProperty("api.server", server.address());
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs Splash, the launcher activity, until it starts its next activity (Start, after its
     * 3 s delay), then builds that activity from the intent Splash sent and returns it.
     */
    public static Start launchToStart() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        installSigningCertificate();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Splash waits for the server's answer (real time), then 3 s of looper time.
        for (int i = 0; shadowOf(splash).peekNextStartedActivity() == null; i++) {
            if (i > 1000) {
                throw new AssertionError("Splash started nothing");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(10);
        }
        // getNextStartedActivity removes the intent from the shadow's queue, unlike the peek used
        // in the loop.
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Splash may start another activity, for example on an error path, so the component is
        // checked before Start is built from it.
        if (!Start.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("Splash started " + next.getComponent());
        }
        return Robolectric.buildActivity(Start.class, next).setup().get();
    }

    /** The config text with single quotes for double quotes. */
    public static String json(String s) {
        // Every single quote becomes a double quote, so a config value written this way cannot
        // contain an apostrophe.
        return s.replace('\'', '"');
    }

    /** The TextView under view that shows text, or null. */
    public static android.widget.TextView find(android.view.View view, String text) {
        // The search is depth-first in child order and returns the first match. contentEquals
        // compares the characters, so styled or spanned text still matches a plain string.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
