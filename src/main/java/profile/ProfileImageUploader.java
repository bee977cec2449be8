/*
 * Handles both ends of a profile photo upload. As the crop launcher's callback, it shows the
 * cropped image and resolves the result to a local file, copying content into the app cache when
 * needed. It then refuses files over 500 KB and sends the rest to the view model as a multipart
 * part. As an observer of a Retrofit response, it hides the progress bar and shows a success
 * dialog, an error dialog or a toast. Checked exceptions in the callback leave unwrapped through
 * rethrow.
 */
package profile;

import android.view.View;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.canhub.cropper.CropImageView;
import com.melritec.topup.ui.profile.ProfileFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.melritec.topup.databinding.ProfileBinding;

import app.banking.DialogHelper;
import app.banking.JsonResponse;

import retrofit2.Response;

public final class ProfileImageUploader implements Observer, ActivityResultCallback {
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Response result = (Response) value;
        ProfileFragment profileFragment = fragment;
        ProfileBinding profileBinding = profileFragment.binding;
        // The spinner is hidden before the outcome is checked, so it clears on success, server
        // failure and HTTP error alike.
        profileBinding.progressBar.setVisibility(View.GONE);
        if (result.isSuccessful()) {
            JsonResponse body = (JsonResponse) result.body();
            // Only the exact status "success" counts; any other status shows the server's response
            // text in an error dialog.
            if (body.getStatus().equals("success")) {
                new DialogHelper().success(profileFragment.requireContext(), body.getResponse() +" \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u098f\u09aa \u09b0\u09bf\u09b8\u09cd\u099f\u09be\u09b0\u09cd\u099f \u09a6\u09bf\u09a8 !","Success!");
                return;
            }
            new DialogHelper().error(profileFragment.requireContext(), body.getResponse(),"Failed!");
            return;
        }
        // This is reached for non-2xx responses.
        Toast.makeText(profileFragment.requireContext(), "Something went wrong!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onActivityResult(Object cropOutput) {
        try {
            CropImageView.CropResult result = (CropImageView.CropResult) cropOutput;

            ProfileFragment profileFragment = fragment;

            Exception error = result.getError();
            // A null error marks a successful crop; otherwise the else branch toasts the error and
            // nothing is uploaded.
            if (error == null) {
                Uri uri = result.getUriContent();
                ProfileBinding profileBinding = profileFragment.binding;
                // The preview updates before any size check, so an image that is too large is
                // still shown even though it is not uploaded.
                profileBinding.profileImage.setImageURI(uri);

                Context context = profileFragment.requireContext();
                Uri contentUri = result.getUriContent();
                String imageFilePath;
                if (contentUri == null) {
                    imageFilePath = null;
                } else {
                    String path = contentUri.getPath();
                    if (path != null && path.startsWith("file://")) {
                        imageFilePath = contentUri.getPath();
                    } else {
                        String extensionFromMimeType;
                        // A content Uri gets its extension from the resolver's MIME type, for
                        // example jpg for image/jpeg; other schemes derive it from the file name
                        // in the path.
                        if ("content".equals(contentUri.getScheme())) {
                            extensionFromMimeType = MimeTypeMap.getSingleton()
                                    .getExtensionFromMimeType(context.getContentResolver().getType(contentUri));
                        } else {
                            String uriPath = contentUri.getPath();
                            if (uriPath == null) {
                                extensionFromMimeType = null;
                            } else {
                                extensionFromMimeType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uriPath))
                                        .toString());
                            }
                        }
                        // With no known extension, the name becomes "temp_file_." with nothing
                        // after the dot.
                        String extension = extensionFromMimeType == null ? "" : extensionFromMimeType;
                        // The formatted timestamp is not used in the file name.
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                        // The name is fixed, so each crop reuses one cache file; createNewFile
                        // does nothing if the file exists, and FileOutputStream then truncates it.
                        String tempName = "temp_file_." + extension;
                        File cacheDir = context.getCacheDir();
                        File tempFile = new File(cacheDir, tempName);
                        tempFile.createNewFile();

                        // Copies the picked content into the cache file.
                        FileOutputStream output = null;
                        InputStream input = null;
                        try {
                            output = new FileOutputStream(tempFile);
                            input = context.getContentResolver().openInputStream(contentUri);
                            // A null stream leaves an empty file, which still goes on to the size
                            // check.
                            if (input != null) {
                                byte[] buffer = new byte[8192];
                                while (true) {
                                    int read = input.read(buffer);
                                    // read returns -1 at the end of the stream, which ends the
                                    // loop; a zero-length read also stops it.
                                    if (read <= 0) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                            }
                            output.flush();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A partial copy is not uploaded.
                            Toast.makeText(profileFragment.requireContext(), "uploading Error" + e, Toast.LENGTH_SHORT).show();
                            return;
                        } finally {
                            // Both streams are closed on success and also before the early error
                            // return.
                            if (input != null) {
                                input.close();
                            }
                            if (output != null) {
                                output.close();
                            }
                        }
                        imageFilePath = tempFile.getPath();
                    }
                }

                File imageFile = new File(imageFilePath);
                // The length is divided by 1024 with integer division: 512000 bytes gives 500 and
                // passes, while 513024 bytes gives 501 and is refused with a toast.
                if (Integer.parseInt(String.valueOf(imageFile.length() / 1024)) > 500) {
                    Toast.makeText(profileFragment.requireContext(), "\u09a6\u09df\u09be \u0995\u09b0\u09c7 \u09eb\u09e6\u09e6 kb  \u09b8\u09be\u0987\u09af\u09c7\u09b0 \u09ac\u09be \u09a4\u09be\u09b0 \u0995\u09ae \u09b8\u09be\u0987\u099c\u09c7\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09cd\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8 ! ", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(profileFragment.requireContext(), "\u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7 ...", Toast.LENGTH_SHORT).show();
                    ProfileViewModel profileVM = profileFragment.viewModel;

                    // The part's body is the whole file, typed multipart/form-data.
                    MediaType mediaType = MediaType.parse("multipart/form-data");
                    RequestBody requestFile = RequestBody.create(mediaType, imageFile);

                    // The part is named imageFile and carries the file's name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("imageFile", imageFile.getName(), requestFile);

                    // The upload runs on the view model's scope; imageResult brings the answer.
                    profileVM.uploadImage(part);

                }
                // This toast follows the accepted branch whenever a Uri
                // exists.
                if (uri == null) {
                    return;
                }
                Toast.makeText(profileFragment.requireContext(), "uploading Photos", Toast.LENGTH_SHORT).show();
            } else {
                // The crop library's exception text is appended to the toast.
                Toast.makeText(profileFragment.requireContext(), "uploading Error" + error, Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            // Throwables from the block, including an IOException from createNewFile or close,
            // leave unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public ProfileImageUploader(com.melritec.topup.ui.profile.ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
