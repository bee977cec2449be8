// Stand-in for the image cropper's com.canhub.cropper.CropImageActivity (see CropImageOptions for
// why): lets the user pick an image when none is given, shows it in a CropImageView, and on "Crop"
// writes the crop to the app's cache as a JPEG and returns its Uri.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.NotificationCallbackListener;

import java.io.File;
import java.io.FileOutputStream;

public class CropImageActivity extends ComponentActivity {
    public Uri cropImageUri;
    public CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CropImageOptions options = (CropImageOptions) getIntent().getSerializableExtra(CropImageContract.EXTRA_OPTIONS);
        cropImageView = new CropImageView(this);
        cropImageView.fixAspectRatio = options != null && options.fixAspectRatio;
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropAndFinish());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(crop);
        setContentView(layout);
        // The gallery callback is the cropper's own, compiled into the app's merged listener class.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new NotificationCallbackListener(this, 0));
        cropImageUri = getIntent().getParcelableExtra(CropImageContract.EXTRA_SOURCE);
        if (cropImageUri != null) {
            cropImageView.setImageUriAsync(cropImageUri);
        } else if (savedInstanceState == null) {
            picker.launch("image/*");
        }
    }

    public void setResultCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void cropAndFinish() {
        Intent result = new Intent();
        try {
            Bitmap cropped = cropImageView.getCroppedImage();
            if (cropped == null) {
                throw new IllegalStateException("No image to crop");
            }
            File file = new File(getCacheDir(), "cropped.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.setData(Uri.fromFile(file));
        } catch (Exception e) {
            result.putExtra(CropImageContract.EXTRA_ERROR, e);
        }
        // A failed crop still returns RESULT_OK, with the error as an extra, where the cropper
        // returns its own error result code instead.
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
