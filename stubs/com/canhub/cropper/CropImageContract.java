// Stand-in for the image cropper's com.canhub.cropper.CropImageContract (see CropImageOptions for
// why): starts CropImageActivity and reads back its CropImageView.CropResult.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropImageView.CropResult> {
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    @Override
    public Intent createIntent(Context context, CropImageContractOptions input) {
        return new Intent(context, CropImageActivity.class)
                .putExtra(EXTRA_SOURCE, input.getUri())
                .putExtra(EXTRA_OPTIONS, input.getCropImageOptions());
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new CropImageView.CropResult(null, new Exception("cropping has been cancelled by the user"));
        }
        return new CropImageView.CropResult(intent.getData(), (Exception) intent.getSerializableExtra(EXTRA_ERROR));
    }
}
