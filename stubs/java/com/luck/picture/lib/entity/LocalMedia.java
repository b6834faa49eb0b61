// Stand-in for PictureSelector 2.x (LuckSiege) LocalMedia. Why a stand-in: see PictureSelector.java.
package com.luck.picture.lib.entity;

/** One picked file: its path, and the compressed copy when there is one. */
public class LocalMedia {
    private String path;
    private String compressPath;

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
