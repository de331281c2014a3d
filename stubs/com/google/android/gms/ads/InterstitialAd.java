// Stand-in for Google's ad SDK (an ad service, not rebuilt here): the code only declares a field of this type.
package com.google.android.gms.ads;

public class InterstitialAd {
}
