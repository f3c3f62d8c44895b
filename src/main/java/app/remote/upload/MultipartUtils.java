package app.remote.upload;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Wraps a local file as the "file" part of an upload.
 */
public final class MultipartUtils {

    public static MultipartBody.Part createPart(String filePath) {
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
