// Stand-in for PictureSelector (not served): a gallery/camera request; see PictureSelector for how its
// result arrives. Only the media kind, the count limits, the preselection and "compress" act here.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;
    private boolean compress;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        if (mode == PictureConfig.SINGLE) maxSelectNum = 1;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        if (selectionMedia != null) this.selectionMedia = selectionMedia;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    /**
     * Ignored in this stub; in PictureSelector, enableCrop(true) sends each picked image through a
     * crop screen before the result returns.
     */
    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean enable) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    public void forResult(int requestCode) {
        List<LocalMedia> picked = PictureSelector.takeNextResult();
        ArrayList<LocalMedia> result = new ArrayList<>(selectionMedia);
        if (picked != null) {
            for (LocalMedia media : picked) {
                if (result.size() < maxSelectNum && (mimeType == 0 || media.getMimeType() == mimeType)) result.add(media);
            }
        }
        for (LocalMedia media : result) {
            // Nothing is compressed in this stub: compressPath just gets the original path,
            // whereas PictureSelector runs a real compression step and records the path of its
            // output.
            if (compress && media.getCompressPath() == null) {
                media.setCompressPath(media.getPath());
                media.setCompressed(true);
            }
        }
        Intent data = picked == null ? null : new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
        int resultCode = picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        Activity activity = selector.activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}
