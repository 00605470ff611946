/*
 * Requests runtime permissions through the androidx REQUEST_PERMISSIONS action. createIntent packs
 * the permission names into the intent, and parseResult turns the returned names and grant codes
 * into a name-to-granted map. getImmediateResult skips the launch when the array is empty or when
 * every requested permission is already granted.
 */
package resultcontracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PermissionsContract extends ResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; a cancelled result, or missing intent data, yields an empty
        // map.
        if (resultCode == -1 && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList granted = new ArrayList<>(grantResults.length);
                for (int result : grantResults) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so each grant code becomes true or
                    // false by position.
                    granted.add(Boolean.valueOf(result == 0));
                }
                // Null names are dropped before zipping, and zip pairs by position up to the
                // shorter list. For example, [A, null, B] with codes [0, -1, 0] gives names [A, B]
                // and flags [true, false, true], so the map is {A=true, B=false}.
                ArrayList names = new ArrayList<>();
                for (String permission : permissions) {
                    if (permission != null) {
                        names.add(permission);
                    }
                }
                // toMap keeps the last pair when a name repeats.
                return MapsKt.toMap(CollectionsKt.zip(names, granted));
            }
        }
        return MapsKt.emptyMap();
    }

    @Override
    public final ResultContract.Output getImmediateResult(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        // An empty request is answered at once with an empty map, without launching.
        if (permissions.length != 0) {
            boolean allGranted = true;
            for (String permission : permissions) {
                // A single ungranted permission is enough to return null, so the request intent is
                // launched.
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // The map capacity is sized from the permission count but never below 16; every
                // requested name maps to true.
                int capacity = MapsKt.mapCapacity(permissions.length);
                LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String permission : permissions) {
                    map.put(permission, Boolean.TRUE);
                }
                return new ResultContract.Output<>(map);
            }
            return null;
        }
        return new ResultContract.Output<>((java.io.Serializable) MapsKt.emptyMap());
    }
}
