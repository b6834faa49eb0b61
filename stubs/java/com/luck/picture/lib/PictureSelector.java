// Stand-in for PictureSelector 2.x (LuckSiege). The real one (io.github.lucksiege:pictureselector
// v2.7.3-rc10) is served, but it pulls CameraX alpha AARs, uCrop and more, and its picker and camera
// screens need a media store and a camera that a headless Robolectric run does not have; nothing
// in the app reads a pick result yet. Here the pick goes to the system's own picker.
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class PictureSelector {
    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.requireActivity(), fragment);
    }

    /** chooseMode: PictureMimeType.ofAll(), ofImage(), ofVideo() or ofAudio(). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }
}
