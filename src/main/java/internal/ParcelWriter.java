/*
 * Fields come out in the order they are written; beginObject and endObject must pair up, inner
 * pairs inside outer ones, because each patch goes to the start that its own begin returned.
 */
package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.BiConsumer;

/** Writes the format that safeparcel.ParcelReader reads. A null writes no field: the reader keeps its default. */
public final class ParcelWriter {
    /** Starts an object or a field of variable size, whose size endObject fills in; returns where its data starts. */
    public static int beginObject(Parcel parcel, int id) {
        // An id above 0xFFFF would spill into the size bits, so ids must fit in 16 bits.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size slot is the four bytes just before start; the position then goes back to the
        // end so writing can go on.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // The size 4 sits in the high bits: id 1 with value 7 writes 0x00040001 and then 7, eight
        // bytes with no size int.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    private static <T> void writeField(Parcel parcel, int id, T value, BiConsumer<Parcel, T> writer) {
        if (value != null) {
            int start = beginObject(parcel, id);
            writer.accept(parcel, value);
            endObject(parcel, start);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeField(parcel, id, value, Parcel::writeString);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeField(parcel, id, value, (out, parcelable) -> parcelable.writeToParcel(out, flags));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        writeField(parcel, id, value, Parcel::writeStrongBinder);
    }
}
