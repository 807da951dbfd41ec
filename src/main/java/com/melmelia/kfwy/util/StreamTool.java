/*
 * Collects an InputStream's bytes into memory with 4096-byte reads, closing the stream in a
 * finally block so it is closed even when a read throws.
 */
package com.melmelia.kfwy.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamTool {

    /**
     * Reads the stream to its end and closes it.
     */
    public static byte[] readInputStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        try {
            while ((len = inStream.read(buffer)) != -1) {
                // Only len bytes are written because a read may fill part of the buffer.
                out.write(buffer, 0, len);
            }
        } finally {
            inStream.close();
        }
        return out.toByteArray();
    }
}
