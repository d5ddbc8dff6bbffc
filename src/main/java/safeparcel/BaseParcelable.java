/*
 * describeContents reports 0, so these parcels declare no file descriptors.
 */
package safeparcel;

import android.os.Parcelable;

/** A Parcelable written in the tagged-field format of ParcelReader and internal.ParcelWriter. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
