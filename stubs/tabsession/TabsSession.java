package tabsession;

import android.content.ComponentName;
import android.os.IBinder;

import customtabs.TabsService;

/** Stands in for androidx.browser's CustomTabsSession (its constructor is package-private). */
public final class TabsSession {
    public final TabsService service;
    public final IBinder callback;
    public final ComponentName componentName;

    public TabsSession(TabsService service, IBinder callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }
}
