package app.admin.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.FirebaseCommonRegistrar;

import mapping.PriorityMapping;
import app.libinfo.LibraryVersionComponent;
import strings.StringOps;
import transport.TransportContext;
import transport.TransportContextData;

import java.util.ArrayList;

/** Text helpers plus the cursor-to-contexts and installer version callbacks. */
public final class StoreHelpers implements FlexEventStore.Function, LibraryVersionComponent.VersionExtractor {
    /**
     * A null text turns into the string "null" through String.valueOf before trimming.
     */
    public static String getTrimmedText(TextInputEditText editText) {
        return StringOps.trim(String.valueOf(editText.getText())).toString();
    }
    /**
     * A null exception message is appended as "null".
     */
    public static String appendExceptionMessage(Exception e, StringBuilder stringBuilder) {
        stringBuilder.append(e.getMessage());
        return stringBuilder.toString();
    }

    /** Reads every row of the cursor into a transport context. */
    @Override
    public Object apply(Object cursor) {
        Cursor cursor2 = (Cursor) cursor;
        ArrayList arrayList = new ArrayList();
        // Column 0 is skipped; columns 1 to 3 hold backend name, priority code and Base64 extras.
        // An empty cursor gives an empty list.
        while (cursor2.moveToNext()) {
            TransportContextData.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor2.getString(1));
            builder.setPriority(PriorityMapping.valueOf(cursor2.getInt(2)));
            // A null extras column stays null rather than decoding to an empty array.
            builder.extras = cursor2.getString(3) == null ? null : Base64.decode(cursor2.getString(3), 0);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    /** Returns the installer package name, or an empty string if there is none. */
    @Override
    public String extract(Context context) {
        String version;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
            version = FirebaseCommonRegistrar.safeValue(installerPackageName);
        } else {
            version = "";
        }
        return version;
    }
}
