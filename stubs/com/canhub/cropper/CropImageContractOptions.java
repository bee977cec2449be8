// Stand-in for the image cropper's com.canhub.cropper.CropImageContractOptions (see
// CropImageOptions for why): what to crop, and how. A null uri lets the user pick an image first.
package com.canhub.cropper;

import android.net.Uri;

public class CropImageContractOptions {
    private final Uri uri;
    private final CropImageOptions cropImageOptions;

    public CropImageContractOptions(Uri uri, CropImageOptions cropImageOptions) {
        this.uri = uri;
        this.cropImageOptions = cropImageOptions;
    }

    public Uri getUri() {
        return uri;
    }

    public CropImageOptions getCropImageOptions() {
        return cropImageOptions;
    }
}
