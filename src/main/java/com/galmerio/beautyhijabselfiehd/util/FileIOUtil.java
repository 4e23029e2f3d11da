package com.galmerio.beautyhijabselfiehd.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileIOUtil {

    private FileIOUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Writes the bytes to the file, replacing its content and creating missing parent folders.
     *
     * @return {@code true} when every byte was written
     */
    public static boolean writeFileFromBytesByStream(File file, byte[] bytes) {
        if (file == null || bytes == null) return false;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
