// Stand-in for com.google.android.gms.ads.LoadAdError (AdMob).
package X2;

public class i {
    private final int code;
    private final String message;
    private final String domain;

    public i(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error every stand-in load reports. */
    public static i noFill() {
        return new i(3, "No fill.", "com.google.android.gms.ads");
    }

    @Override
    public String toString() {
        // Leaves out the Cause and Response Info that AdMob's LoadAdError string includes.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
