package customtabs;

/** Stands in for ICustomTabsService.Stub's default-implementation slot (read, never set). */
public final class TabsServiceStub {
    public static int state;

    private TabsServiceStub() {
    }
}
