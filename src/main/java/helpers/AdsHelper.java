/*
 * Each loadBanner call builds a fresh empty AdRequest and hands it to the given view.
 */
package helpers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Asks the ads SDK for banners. */
public class AdsHelper {
    public AdsHelper(Context context) {
    }

    public void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
