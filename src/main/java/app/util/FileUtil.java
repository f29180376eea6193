/*
 * Static file helpers that throw IOException on failure rather than returning a status.
 */
package app.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Small file operations.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Creates the directory and its parents unless it already exists.
     */
    public static void prepareDir(File dir) throws IOException {
        // An existing directory passes without mkdirs(); mkdirs() returns false, and this throws,
        // when a file already occupies the path.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create directory " + dir);
        }
    }

    public static byte[] readBytes(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from length(), which is 0 for a missing file, so the open below then
        // fails; readFully throws EOFException if the file shrinks before it is fully read.
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return data;
    }

    public static byte[] readFileByBytes(String path) throws IOException {
        return readBytes(path);
    }
}
