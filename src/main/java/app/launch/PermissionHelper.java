/*
 * Checks that every permission in REQUIRED_PERMISSIONS is granted, returning false at the first
 * one that is not.
 */
package app.launch;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Utility class to check the required permissions.
 */
public class PermissionHelper {

    public static final String[] REQUIRED_PERMISSIONS = new String[]{};

    public static boolean hasPermissions(@NonNull Context context) {
        // With the array declared empty, the loop body never runs and hasPermissions returns true
        // for any context.
        for (String permission : REQUIRED_PERMISSIONS) {
            int permissionCheck = ContextCompat.checkSelfPermission(context, permission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
