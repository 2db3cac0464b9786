/*
 * Plain holder of public mutable fields with no behaviour of its own; e_2 reads its m and n flags
 * to decide whether impressions and clicks get forwarded.
 */
package com.google.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.internal.ads.m8;

import java.util.List;

public final class a_2{

    public B0.c_2 j;
    public String a;
    public String c;
    public String e;
    public Bundle l;
    public Object k;
    public List b;
    public String f;
    public Double g;
    public String h;
    public String i;
    public m8 d;
    public boolean m;
    public boolean n;
}
