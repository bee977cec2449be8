// Stand-in for the image cropper's com.canhub.cropper.CropImageOptions (com.vanniktech:
// android-image-cropper on Maven Central needs androidx.databinding:viewbinding, which Maven
// Central doesn't serve, and appcompat 1.5.1+ / core 1.9.0+): the options the app sets on a crop.
package com.canhub.cropper;

import java.io.Serializable;

public class CropImageOptions implements Serializable {
    /**
     * Nothing here reads this, and it defaults to false, where the cropper defaults it to true.
     */
    public boolean autoZoomEnabled;
    // Crop to a square centred on the image.
    public boolean fixAspectRatio;
}
