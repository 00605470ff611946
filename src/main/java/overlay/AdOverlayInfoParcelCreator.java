/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel laid out as a list of tagged fields. The object
 * header gives the end position, and then each field header is read and dispatched on its id to
 * the matching ParcelReader call. The values collected go to the AdOverlayInfoParcel constructor.
 * A field that never appears stays null, false or 0. An id with no case is skipped. A repeated id
 * overwrites the earlier value, so the last one read wins. newArray supplies the typed array the
 * Parcelable framework asks for.
 */
package overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads.ParcelableData;
import core.AdSize;
import parcel.ParcelReader;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      // end is the absolute parcel position where this object's fields stop, and the loop below
      // reads fields until dataPosition reaches it.
      int end = ParcelReader.validateObjectHeader(parcel);

      // One local for each known field id, each starting at a default, so that an absent field
      // reaches the constructor as null, false or 0.
      ItemClickListener launcherField2 = null;
      IBinder binderField3 = null;
      IBinder binderField4 = null;
      IBinder binderField5 = null;
      IBinder binderField6 = null;
      String stringField7 = null;
      String stringField9 = null;
      IBinder binderField10 = null;
      String stringField13 = null;
      ParcelableData dataField14 = null;
      String stringField16 = null;
      AdSize adSizeField17 = null;
      IBinder binderField18 = null;
      String stringField19 = null;
      IBinder binderField20 = null;
      IBinder binderField21 = null;
      IBinder binderField22 = null;
      IBinder binderField23 = null;
      String stringField24 = null;
      boolean flagField8 = false;
      int intField12 = 0;
      int intField11 = 0;
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // Casting to char keeps only the low 16 bits of the header as the field id, while each
        // reader still gets the full int. For example, a header of 0x00040007 dispatches to case
        // 7.
        switch ((char) header) {
               case  2:
                   launcherField2 = ParcelReader.createParcelable(parcel, header,
                           ItemClickListener.CREATOR);
                   break;
               case  3:
                   binderField3 = ParcelReader.readIBinder(parcel, header);
                   break;
               case  4:
                   binderField4 = ParcelReader.readIBinder(parcel, header);
                   break;
               case  5:
                   binderField5 = ParcelReader.readIBinder(parcel, header);
                   break;
               case  6:
                   binderField6 = ParcelReader.readIBinder(parcel, header);
                   break;
               case  7:
                   stringField7 = ParcelReader.createString(parcel, header);
                   break;
               case  8:
                   flagField8 = ParcelReader.readBoolean(parcel, header);
                   break;
               case  9:
                   stringField9 = ParcelReader.createString(parcel, header);
                   break;
               case 10:
                   binderField10 = ParcelReader.readIBinder(parcel, header);
                   break;
               case 11:
                   intField11 = ParcelReader.readInt(parcel, header);
                   break;
               case 12:
                   intField12 = ParcelReader.readInt(parcel, header);
                   break;
               case 13:
                   stringField13 = ParcelReader.createString(parcel, header);
                   break;
               case 14:
                   dataField14 =
                           ParcelReader.createParcelable(parcel, header,
                                   ParcelableData.CREATOR);
                   break;
               case 16:
                   stringField16 = ParcelReader.createString(parcel, header);
                   break;
               case 17:
                   adSizeField17 = ParcelReader.createParcelable(parcel, header,
                           AdSize.CREATOR);
                   break;
               case 18:
                   binderField18 = ParcelReader.readIBinder(parcel, header);
                   break;
               case 19:
                   stringField19 = ParcelReader.createString(parcel, header);
                   break;
               case 20:
                   binderField20 = ParcelReader.readIBinder(parcel, header);
                   break;
               case 21:
                   binderField21 = ParcelReader.readIBinder(parcel, header);
                   break;
               case 22:
                   binderField22 = ParcelReader.readIBinder(parcel, header);
                   break;
               case 23:
                   binderField23 = ParcelReader.readIBinder(parcel, header);
                   break;
               case 24:
                   stringField24 = ParcelReader.createString(parcel, header);
                   break;
               // Ids with no case, such as 1 and 15 or anything above 24, go here, so the loop
               // moves past them instead of stopping.
               default:
                   ParcelReader.skipUnknownField(parcel, header);
                   break;
            }

      }
      // Runs only after the loop has consumed every field up to end, and it uses the same end
      // taken from the object header.
      ParcelReader.ensureAtEnd(parcel, end);
      // Arguments are passed in ascending field id order, leaving out 1 and 15. intField11 comes
      // before intField12 here even though they are declared the other way round, so keep this
      // order when adding a field.
      return new AdOverlayInfoParcel(launcherField2, binderField3,
                    binderField4, binderField5, binderField6, stringField7,
                    flagField8,
                    stringField9, binderField10, intField11, intField12, stringField13, dataField14,
                    stringField16, adSizeField17, binderField18, stringField19, binderField20,
                    binderField21,
                    binderField22, binderField23, stringField24);
  }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array whose elements all start as null, which the Parcelable framework
        // then fills.
        return new AdOverlayInfoParcel[size];
    }
}
