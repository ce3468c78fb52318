// Stand-in for the ads SDK (no ad service here): no ad ever loads.
package com.google.android.gms.ads;

public final class LoadAdError {
}
