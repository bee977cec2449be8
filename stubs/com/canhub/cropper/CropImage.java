// Stand-in for the image cropper's com.canhub.cropper.CropImage helpers (see CropImageOptions for
// why): whether reading an image needs the storage permission that the app doesn't hold yet.
package com.canhub.cropper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.InputStream;

public final class CropImage {
    private CropImage() {
    }

    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < 23
                || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream counts as needing the permission here, where the cropper treats it as
            // not needing one.
            return in == null;
        } catch (Exception e) {
            return true;
        }
    }
}
