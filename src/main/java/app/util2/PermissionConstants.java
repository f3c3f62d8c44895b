package app.util2;

import android.Manifest;

public final class PermissionConstants {
    // picking from the gallery and taking a photo
    public static final String[] IMAGE_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
