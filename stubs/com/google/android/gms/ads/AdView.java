/* Stand-in for the ads SDK's banner view: it keeps the last request, and fetches and shows no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdRequest lastRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, whereas the SDK's AdView fetches an ad and shows it.
     */
    public void loadAd(AdRequest request) {
        lastRequest = request;
    }
}
