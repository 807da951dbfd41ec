// Stand-in for uCrop's LocalMedia (com.yalantis.ucrop.entity, as bundled with PictureSelector): not the library's code; only the members this app calls.
package com.yalantis.ucrop.entity;

import java.io.Serializable;

/**
 * One picked picture: its file path, and the paths of its cropped and compressed copies when
 * those were made.
 */
public class LocalMedia implements Serializable {

    private final String path;
    private String cutPath;
    private String compressPath;
    private boolean isCut;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCut() {
        return isCut;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    /** Records a compressed copy of the picture. */
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }
}
