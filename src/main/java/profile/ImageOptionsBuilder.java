package profile;

import core.Unit;

import crop.CropImageOptions;
import crop.CropRequest;

import functions.Function1;

import internal.Lambda;

/**
 * Runs on each crop request before launch, turning on auto zoom and a fixed aspect ratio in the
 * request's own options.
 */
public final class ImageOptionsBuilder extends Lambda implements Function1 {
    public static final ImageOptionsBuilder INSTANCE = new ImageOptionsBuilder();

    @Override
    public final Object invoke(Object obj) {
        CropRequest request = (CropRequest) obj;
        CropImageOptions cropImageOptions = request.options;
        cropImageOptions.autoZoomEnabled = true;
        cropImageOptions.fixAspectRatio = true;
        return Unit.INSTANCE;
    }

    public ImageOptionsBuilder() {
        super(1);
    }
}
