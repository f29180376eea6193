package e.c.a.r.h.camera.util;

import android.os.Environment;

import e.c.a.r.h.camera.AppConfig;

import java.io.File;

/**
 * Provides different functionalities related to File operations
 */
public class FileUtils {

    /**
     * Return the Camera Image Directory path, creating the directory if needed
     *
     * @return Camera Image Directory path
     */
    public static String getPhotoDir() {
        File fileDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separator + AppConfig.photoFolder);

        // Creates the external storage root's parent chain first when missing; the returned path
        // is rebuilt rather than taken from fileDir.
        if (!fileDir.getParentFile().exists()) {
            createDirectory(fileDir.getParentFile());
        }
        if (!fileDir.exists()) {
            createDirectory(fileDir);
        }
        // Returned even if directory creation failed; callers cannot tell from this value.
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + AppConfig.photoFolder;
    }

    /**
     * Creates a directory
     *
     * @param file file to be created
     * @return true if successful else false
     */
    public static boolean createDirectory(File file) {
        // Builds missing ancestors top-down before creating this directory; a parent-less file
        // throws NullPointerException here.
        if (!file.getParentFile().exists()) {
            createDirectory(file.getParentFile());
        }
        // False if the directory already exists or could not be created.
        return file.mkdir();
    }

}
