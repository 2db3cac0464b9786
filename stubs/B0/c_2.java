// Stand-in for com.google.android.gms.ads.VideoController (AdMob), under its obfuscated name.
package B0;

/**
 * Has no members, unlike AdMob's VideoController, which offers play, pause, stop and mute.
 */
public class c_2 {
}
