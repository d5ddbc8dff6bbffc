/*
 * Round-trips AdInfo and VersionParcel through one fresh Parcel per test, written with
 * ParcelWriter or writeToParcel and read back from position 0.
 */
package ads.client;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;

import internal.ParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private final Parcel parcel = Parcel.obtain();

    private AdInfo read() {
        // Writing leaves the position at the end, so reading must rewind first.
        parcel.setDataPosition(0);
        return AdInfo.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void adInfoReadsBackWithEveryField() {
        Binder binder = new Binder();
        // Covers a null text, a nested object and a binder; the inner object's null adInfo and
        // binder write no fields.
        new AdInfo(1, null, "b", new AdInfo(2, "c", "d", null, null), binder).writeToParcel(parcel, 0);
        AdInfo info = read();
        AdInfo inner = info.adInfo;
        assertEquals("1 null b", info.code + " " + info.firstText + " " + info.secondText);
        assertEquals("2 c d null null", inner.code + " " + inner.firstText + " " + inner.secondText + " " + inner.adInfo + " " + inner.iBinder);
        assertSame(binder, info.iBinder);
    }

    @Test
    public void unknownFieldsAreSkipped() {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Fields 9 and 10 are unknown to AdInfo, one of variable and one of fixed size, and both
        // must be skipped.
        ParcelWriter.writeString(parcel, 9, "newer");
        ParcelWriter.writeInt(parcel, 10, 5);
        ParcelWriter.writeInt(parcel, 1, 7);
        ParcelWriter.endObject(parcel, header);
        assertEquals(7, read().code);
    }

    @Test
    public void anObjectThatDoesNotEndWhereItsHeaderSaysIsRefused() {
        parcel.writeInt(0xFFFF0000 | 20293);
        // The header claims 4 bytes, but the int field after it takes 8, so reading runs past the
        // claimed end.
        parcel.writeInt(4);
        ParcelWriter.writeInt(parcel, 1, 7);
        assertThrows(BadParcelableException.class, this::read);
    }

    @Test
    public void versionParcelReadsBackItsCode() {
        new VersionParcel(12451000).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(12451000, VersionParcel.CREATOR.createFromParcel(parcel).code);
    }
}
