// Stand-in for PictureSelector 2.x (LuckSiege). The real one (io.github.lucksiege:pictureselector
// v2.7.3-rc10) is served, but it pulls CameraX alpha AARs, uCrop and more, and its picker and camera
// screens need a media store and a camera that a headless Robolectric run does not have; nothing
// in the app reads a pick result yet. Here the pick goes to the system's own picker.
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** chooseMode: PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }
}
