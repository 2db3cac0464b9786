package customtabs;

/** Stands in for androidx.browser's android.support.customtabs.ICustomTabsService (type only). */
public interface TabsService {
}
