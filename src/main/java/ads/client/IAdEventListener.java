/*
 * Binder-capable listener that receives an AdInfo through handleAdInfo and has a release call.
 */
package ads.client;

import android.os.IInterface;

public interface IAdEventListener extends IInterface {
    void handleAdInfo(AdInfo adInfo);

    void release();
}
