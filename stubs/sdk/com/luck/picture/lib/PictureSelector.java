// Stand-in for PictureSelector (not served). There is no gallery or camera screen: the media a
// gallery/camera request returns are the ones a test's own call put there with setNextResult(...).
// forResult(requestCode) posts the activity's onActivityResult(requestCode, RESULT_OK, data) with the
// preselected media plus those (then forgets them), or RESULT_CANCELED when none were set; the app reads
// data with obtainMultipleResult(data). openExternalPreview shows the picture in a plain dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelector {
    private static List<LocalMedia> nextResult;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Test hook: the media the next gallery or camera request returns (null: it is cancelled). */
    public static void setNextResult(LocalMedia... media) {
        nextResult = media == null ? null : Arrays.asList(media);
    }

    static List<LocalMedia> takeNextResult() {
        List<LocalMedia> result = nextResult;
        nextResult = null;
        return result;
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : (List<LocalMedia>) data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result != null ? result : new ArrayList<>();
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(position);
        ImageView image = new ImageView(activity);
        image.setImageURI(Uri.fromFile(new File(media.isCompressed() ? media.getCompressPath() : media.getPath())));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(image);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
