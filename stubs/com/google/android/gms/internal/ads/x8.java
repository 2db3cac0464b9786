// Stand-in for an AdMob SDK internal native mapper type.
package com.google.android.gms.internal.ads;

public class x8 {
}
