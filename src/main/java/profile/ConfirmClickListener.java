/*
 * Dialog button handler that builds a crop request with default options, lets ImageOptionsBuilder
 * turn on auto zoom and a fixed aspect ratio, and then launches it.
 */
package profile;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ActivityResultLauncher launcher;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityResultLauncher cropImage = this.launcher;
        ImageOptionsBuilder builder = ImageOptionsBuilder.INSTANCE;
        CropImageContractOptions request = new CropImageContractOptions(null, new CropImageOptions());
        // The options are edited in place and must be set before launch hands the request over.
        builder.invoke(request);
        cropImage.launch(request);
    }

    public ConfirmClickListener(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
