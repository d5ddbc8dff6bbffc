/*
 * An IInterface type with no methods of its own, passed to and from VideoController.
 */
package ads.client;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
