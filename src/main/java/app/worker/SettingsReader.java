/*
 * Declares two lookups that return an int for a key under a Context.
 */
package app.worker;

import android.content.Context;

public interface SettingsReader {
    int getValue(Context context, String key);

    int getFlag(Context context, String key, boolean flag);
}
