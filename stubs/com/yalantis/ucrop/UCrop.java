// Stand-in for uCrop (com.yalantis.ucrop): not the library's code; only the members this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Cropping. Choosing the frame is a device of its own (a person's gesture), so this stand-in keeps
 * the whole picture: start() writes the source to the destination in the options' format and
 * quality (or copies the bytes when the source is not a decodable image).
 */
public class UCrop {

    private final Uri mSource;
    private final Uri mDestination;
    private Options mOptions = new Options();

    private UCrop(Uri source, Uri destination) {
        mSource = source;
        mDestination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        mOptions = options;
        return this;
    }

    public void start(Activity activity) {
        try (InputStream in = activity.getContentResolver().openInputStream(mSource);
             OutputStream out = activity.getContentResolver().openOutputStream(mDestination)) {
            byte[] bytes = readAll(in);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                bitmap.compress(mOptions.format, mOptions.quality, out);
            } else {
                out.write(bytes);
            }
        } catch (IOException | RuntimeException e) {
            // An unreadable source leaves no cropped picture, as a cancelled crop does.
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    public static class Options {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 90;

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            this.format = format;
        }

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }

        /** The crop screen's controls; there is no crop screen here, so it has no effect. */
        public void setHideBottomControls(boolean hide) {
        }
    }
}
