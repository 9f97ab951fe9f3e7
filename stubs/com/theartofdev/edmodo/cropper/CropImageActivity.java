/*
 * Unlike the library's screen, it shows nothing for the user to adjust: the crop is computed, and
 * the result set and returned, inside onCreate itself.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image cropper library's screen: it cuts the largest centred part of the image
 * that has the asked aspect ratio, saves it as a JPEG in the cache and returns that file's Uri.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        setTitle(in.getCharSequenceExtra(CropImage.EXTRA_TITLE));
        Intent out = new Intent();
        try {
            Uri source = in.getParcelableExtra(CropImage.EXTRA_SOURCE);
            Bitmap bitmap;
            try (InputStream stream = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + source);
            }
            int ax = in.getIntExtra(CropImage.EXTRA_ASPECT_X, bitmap.getWidth());
            int ay = in.getIntExtra(CropImage.EXTRA_ASPECT_Y, bitmap.getHeight());
            int width = bitmap.getWidth();
            int height = width * ay / ax;
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = height * ax / ay;
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream stream = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            out.setData(Uri.fromFile(file));
            setResult(RESULT_OK, out);
        } catch (Exception e) {
            out.putExtra(CropImage.EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, out);
        }
        finish();
    }
}
