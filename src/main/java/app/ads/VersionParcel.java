/*
 * Parcelable carrying one int version code, which writeToParcel writes as field 2 inside a
 * ParcelWriter object block.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import serial.ParcelWriter;

public final class VersionParcel extends ParcelableBase {

    public static final Parcelable.Creator<VersionParcel> CREATOR = new VersionParcelCreator();
    public final int versionCode;

    public VersionParcel(int i) {
        this.versionCode = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header returned here must be passed to finishObject after the fields are written.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.versionCode);
        ParcelWriter.finishObject(parcel, header);
    }
}
