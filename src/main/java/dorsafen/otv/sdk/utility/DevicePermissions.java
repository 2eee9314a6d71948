package dorsafen.otv.sdk.utility;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;

/**
 * Utility to assist with checking for Android specific permissions of the device
 */
public class DevicePermissions {
    private static final String TAG = "DevicePermissions";

    private DevicePermissions() {
        throw new IllegalStateException("DevicePermissions is a static class and cannot be instantiated");
    }

    /**
     * Collects the app-specific storage roots: every external cache, files and OBB directory
     * across volumes, plus "offline" under the app data dir. The returned arrays can hold null
     * entries for unavailable volumes.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static List<File> getPackageLocations(Context context) {
        List<File> filePaths = new ArrayList<>();

        if (context.getExternalCacheDirs() != null) {
            Collections.addAll(filePaths, context.getExternalCacheDirs());
        }

        if (context.getExternalFilesDirs(null) != null) {
            Collections.addAll(filePaths, context.getExternalFilesDirs(null));
        }

        if (context.getObbDirs() != null) {
            Collections.addAll(filePaths, context.getObbDirs());
        }
        // java.io.File drops the trailing slash, so the absolute path ends in "/offline".
        filePaths.add(new File(context.getApplicationInfo().dataDir + "/offline/"));
        return filePaths;
    }

    private static boolean isPermissionGranted(Context context, String filePath, String permStr) {

        List<File> filePaths = getPackageLocations(context);
        for (File rootPath : filePaths) {
            // Files under the app's own directories need no storage permission, so the runtime
            // check is skipped for them. The match is a plain string prefix test on the given
            // path.
            if (rootPath != null && filePath.startsWith(rootPath.getAbsolutePath())) {
                OTVLog.d(TAG, "Storage path is within application package location");
                return true;
            }
        }

        // Checking with this process's own pid and uid amounts to asking whether this app holds
        // the permission.
        if (context.checkPermission(permStr,
                android.os.Process.myPid(),
                android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            OTVLog.d(TAG, "Storage path access is granted");
            return true;
        }

        OTVLog.e(TAG, "PERMISSION ERROR: ERROR_NO_STORAGE_ACCESS");
        return false;
    }

    /**
     * Check whether application has the READ_EXTERNAL_STORAGE permission on the specified file path
     * @param context Context required to check device security permission. If methods are called from activity
     * use activity context. Otherwise, the application context can be used.
     * @param filePath path to the file
     * @return true if permission is granted; otherwise, false.
     */
    public static boolean isReadPermissionGranted(Context context, String filePath) {
        // Before API 23 permissions are granted at install time, so any path is accepted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Pre 23 (Marshmallow) devices don't need permission verification
            return true;
        } else {
            return isPermissionGranted(context, filePath, "android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * Unlike the storage checks, this one has no API level shortcut.
     */
    public static boolean isReadPhoneStatePermissionGranted(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Check whether application has the WRITE_EXTERNAL_STORAGE permission on the specified file path
     * @param context Context required to check device security permission. If methods are called from activity
     * use activity context. Otherwise, the application context can be used.
     * @param filePath path to the file
     * @return true if permission is granted; otherwise, false.
     */
    public static boolean isWritePermissionGranted(Context context, String filePath) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Pre 23 (Marshmallow) devices don't need permission verification
            return true;
        } else {
            return isPermissionGranted(context, filePath, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

}
