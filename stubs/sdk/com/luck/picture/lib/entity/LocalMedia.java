// Stand-in for PictureSelector (not served): one picked media file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Carried in the result Intent as Serializable here, whereas the library's LocalMedia is
 * Parcelable.
 */
public class LocalMedia implements Serializable {
    private final String path;
    private final long duration;
    private final int mimeType;
    private String compressPath;
    private boolean compressed;

    /** mimeType is PictureMimeType.ofImage() or ofVideo(); duration in ms (0 for an image). */
    public LocalMedia(String path, long duration, int mimeType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
