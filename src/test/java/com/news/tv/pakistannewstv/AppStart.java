/*
 * Runs the app from its launcher activity through AppTestSupport against a local config server,
 * then reports and renders the first screen shown after the splash. The server is started first
 * because it publishes its address in the api.server property, and it is stopped in the finally
 * block whether or not launching succeeds. The console gets the server address, the launcher
 * class, the number of config requests served, the screen's class and every visible non-empty
 * text. The same view tree is then drawn into an ARGB bitmap and saved as a PNG.
 */
package com.news.tv.pakistannewstv;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app in Robolectric from its launcher activity against the
 * config-server stand-in, follows it to the first screen after the splash, prints what that screen
 * shows and draws it to target/start-screen.png. Not part of the test run: `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ConfigServer server = AppTestSupport.startConfigServer();
        try {
            AppTestSupport.installSigningCertificate();
            android.content.Context context = RuntimeEnvironment.getApplication();
            // The launch intent is resolved from the manifest's MAIN/LAUNCHER entry, so a null
            // here means the manifest declares no such activity.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            assertNotNull("the manifest names a MAIN/LAUNCHER activity", launcher);
            System.out.println("config server: " + server.address());
            System.out.println("launcher: " + launcher.getComponent().getClassName());
            // Blocks until Splash has fetched the config and started its next activity, and fails
            // with an AssertionError if that activity is not Start.
            Activity screen = AppTestSupport.launchToStart();
            // Normally 1 on a fresh run, because launchToStart goes through Splash and Splash
            // fetches the config once.
            System.out.println("config requests the server answered: " + server.configRequests());
            System.out.println("first screen after the splash: " + screen.getClass().getSimpleName());
            View root = screen.getWindow().getDecorView();
            // The starting indent is never deepened, so every printed text lines up at two spaces
            // whatever its nesting.
            print(root, "  ");
            File png = new File("target/start-screen.png");
            // The bitmap takes the decor view's measured size, which setup() in launchToStart has
            // already laid out.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("drawn to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // A hidden view returns before its children are visited, so the text inside a gone or
        // invisible container is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Button and EditText extend TextView, so their labels and contents are printed too; empty
        // texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
