// Stand-in for one flag of the AdMob SDK's internal flag registry.
package com.google.android.gms.internal.ads;

public class c7 {
}
