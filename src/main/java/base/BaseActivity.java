/*
 * Holds state the screens share; activityContext is null until onCreate has run.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdView;

/** Base of the screens: loadAdTask loads a banner into adView through adsHelper, which the screen sets. */
public class BaseActivity extends Activity {
    public String baseLogTag = "BaseActivity";
    public Context activityContext;
    public AdView adView;
    public helpers.AdsHelper adsHelper;

    public Runnable loadAdTask = new Runnable() {
        @Override
        public void run() {
            // Any failure, including a NullPointerException while adView or adsHelper is still
            // unset, is logged under baseLogTag instead of crashing.
            try {
                adsHelper.loadBanner(adView);
            } catch (Exception e) {
                helpers.Helper.logError(baseLogTag, e);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
    }
}
