/*
 * Single-argument Kotlin function object that changes a crop request's options in place and
 * returns Unit.
 */
package profile;

import kotlin.Unit;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ImageOptionsBuilder extends Lambda implements Function1 {
    public static final ImageOptionsBuilder INSTANCE = new ImageOptionsBuilder();

    @Override
    public final Object invoke(Object obj) {
        CropImageContractOptions request = (CropImageContractOptions) obj;
        CropImageOptions cropImageOptions = request.getCropImageOptions();
        // Only these two flags change; every other option keeps its default.
        cropImageOptions.autoZoomEnabled = true;
        cropImageOptions.fixAspectRatio = true;
        return Unit.INSTANCE;
    }

    public ImageOptionsBuilder() {
        // An arity of 1 matches Function1.
        super(1);
    }
}
