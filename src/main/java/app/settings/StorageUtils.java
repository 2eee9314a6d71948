package app.settings;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.catalog.AppSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

/**
 * Helpers for download storage directories and for cached object files in app-private storage.
 */
public final class StorageUtils {

    // Type of the external files directories used for downloads
    public static final String DOWNLOADS_DIRECTORY = Environment.DIRECTORY_DOWNLOADS;
    // String constant used to create a sub directory for different users
    private static final String USER_STRING_PREFIX = "user_";

    /**
     * Gets the directory size in bytes
     *
     * @param directory The file
     * @return The directory size
     */
    public static long getDirectorySize(File directory) {
        long size = 0;

        // listFiles returns null for a non-directory or on an I/O error, so the size is 0.
        File[] files = directory.listFiles();

        if (files == null) {
            return size;
        }

        // Recurses into subdirectories. An entry that throws is skipped and adds nothing.
        for (File file : files) {
            try {
                if (file.isFile()) {
                    size += file.length();
                } else if (file.isDirectory()) {
                    size += getDirectorySize(file);
                }
            } catch (Exception ignored) {

            }
        }

        return size;
    }

    /**
     * Returns null for an empty name, or for a file that is missing, not a regular file or
     * unreadable.
     */
    public static File getStreamFile(String name) {
        File streamFile = null;

        try {
            if (TextUtils.isEmpty(name)) {
                return null;
            }

            streamFile = VodafoneTVLibApp.getContext().getFileStreamPath(name);

            final boolean isValidStream = streamFile.exists()
                                          && streamFile.isFile()
                                          && streamFile.canRead();

            if (!isValidStream) {
                streamFile = null;
            }
        } catch (IllegalArgumentException ex) {
        }

        return streamFile;
    }

    /**
     * Builds an helper {@link StorageVolume} value object to be used when determining the user's preferences
     * and the available storages. Will consider the user's preferences and try to match it with
     * one of the available storages. If that is not possible, will pick one of the available storages.
     *
     * @return The helper {@link StorageVolume} should use to store the downloaded contents locally
     */
    public static StorageVolume findStorageVolume() {

        final String userStoragePref = AppSettings.DownloadSetting.STORAGE_TYPE.getValueString();
        final ArrayList<StorageVolume> availableStorages = new ArrayList<>();

        // Internal and removable storage volumes are indexed separately
        int iIndexInternalVolumes = 0;

        int iIndexRemovableVolumes = 0;

        // One entry per shared storage. An entry may be null for unavailable storage, and isUsable
        // rejects it.
        File[] dirs = ContextCompat.getExternalFilesDirs(VodafoneTVLibApp.getContext(), DOWNLOADS_DIRECTORY);

        for (File dir : dirs) {
            // Make sure this storage is usable. We can skip this one if it isn't.
            if (!isUsable(dir)) {
                continue;
            }

            // Create a sub directory inside the files one, divided per user
            File downloadFilesDir = new File(dir, USER_STRING_PREFIX + ProgramUtils.getDomainId());

            if (!downloadFilesDir.exists()) {
                // The mkdir result is ignored. The isUsable check below decides whether the
                // directory counts.
                downloadFilesDir.mkdir();
            }

            if (isUsable(downloadFilesDir)) {
                boolean isRemovable = Environment.isExternalStorageRemovable(downloadFilesDir);

                // The index counts volumes of the same type only. Internal, removable, removable
                // gives indexes 0, 0, 1.
                availableStorages.add(new StorageVolume(downloadFilesDir.getPath(),
                                                        downloadFilesDir,
                                                        isRemovable,
                                                        isRemovable ? iIndexRemovableVolumes : iIndexInternalVolumes));
                if (isRemovable) {
                    iIndexRemovableVolumes++;
                } else {
                    iIndexInternalVolumes++;
                }
            }
        }

        if (!availableStorages.isEmpty()) {
            final StorageVolume firstStorageVolume = availableStorages.get(0);

            // The preference is either a type id or "type:index". A string containing neither type
            // id is ignored.
            if (!TextUtils.isEmpty(userStoragePref) && (userStoragePref.contains(AppSource.INTERNAL.getId()) || userStoragePref.contains(AppSource.EXTERNAL.getId()))) {
                int index = -1;
                AppSource type = null;
                if (userStoragePref.contains(":")) {
                    String[] split = userStoragePref.split(":");
                    if (split.length == 2) {
                        try {
                            type = AppSource.fromValue(split[0]);
                            // If the type parses but the index does not, index stays -1 and any
                            // volume of that type matches.
                            index = Integer.parseInt(split[1]);
                        } catch (Exception ex) {
                        }
                    }
                } else {
                    type = AppSource.fromValue(userStoragePref);
                }

                if (type != null) {
                    StorageVolume fallbackStorageVolume = null;
                    for (StorageVolume storageVolume : availableStorages) {
                        if (storageVolume.type.equals(type)) {
                            // An exact index match wins. Otherwise the first volume of the
                            // preferred type is kept as the fallback.
                            if (index == -1 || index == storageVolume.index) {
                                return storageVolume;
                            } else {
                                if (fallbackStorageVolume == null) {
                                    fallbackStorageVolume = storageVolume;
                                }
                            }
                        }
                    }

                    if (fallbackStorageVolume != null) {
                        return fallbackStorageVolume;
                    }
                }
            }

            // If there isn't a user preference or if it was not matched against one of the available
            // storages, return the first one that is available
            return firstStorageVolume;
        }

        // No usable storage was found.
        return null;
    }

    /**
     * A null folder is unusable. Both read and write access are required.
     */
    public static boolean isUsable(@Nullable final File pDownloadsFolder) {
        return pDownloadsFolder != null && pDownloadsFolder.canWrite() && pDownloadsFolder.canRead();

    }

    /**
     * Returns null when the file is missing or cannot be deserialised. The cast is unchecked, so a
     * wrong type fails where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T readCachedObject(@NonNull final String pFileName) {
        T object = null;

        FileInputStream f = null;
        ObjectInputStream o = null;
        try {
            f = VodafoneTVLibApp.getContext().openFileInput(pFileName);
            o = new ObjectInputStream(f);

            object = (T) o.readObject();
            // Closed here before the delete below. The finally block closes the streams again on
            // every path.
            o.close();
            f.close();

            // A cached file without an object is removed
            if (object == null) {
                VodafoneTVLibApp.getContext().deleteFile(pFileName);
            }
        } catch (FileNotFoundException e2) {
        } catch (Exception e) {
        } finally {
            if (o != null) {
                try {
                    o.close();
                } catch (Exception e) {
                }
            }
            if (f != null) {
                try {
                    f.close();
                } catch (Exception e) {
                }
            }
        }

        return object;
    }

    /**
     * A usable per-user download directory. The index counts volumes of the same type.
     */
    public static class StorageVolume {

        public final String path;
        public final File directory;
        public AppSource type;
        public final int index;

        public StorageVolume(String path, File directory, boolean isExternalStorage, int index) {
            this.path = path;
            this.directory = directory;
            this.type = isExternalStorage ? AppSource.EXTERNAL : AppSource.INTERNAL;
            this.index = index;
        }

        /**
         * Equal when it is the same instance, or when directory, index, path and type all match.
         * Null fields never match.
         */
        @Override
        public boolean equals(final Object object) {
            boolean result = false;

            if (object != null && object instanceof StorageVolume) {
                StorageVolume other = (StorageVolume) object;

                result = super.equals(other) || directory != null && directory.equals(other.directory) && index == other.index && path != null && path.equals(other.path) && type != null && type.equals(other.type);
            }

            return result;
        }
    }
}
