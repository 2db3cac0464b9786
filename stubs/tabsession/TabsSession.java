package tabsession;

import android.content.ComponentName;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

/** Stands in for androidx.browser's CustomTabsSession (its constructor is package-private). */
public final class TabsSession {
    public final ICustomTabsService service;
    public final IBinder callback;
    public final ComponentName componentName;

    /**
     * Takes the callback as an IBinder and no PendingIntent id.
     */
    public TabsSession(ICustomTabsService service, IBinder callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
