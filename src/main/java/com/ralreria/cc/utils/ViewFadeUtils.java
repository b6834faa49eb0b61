/*
 * Animates a view's alpha and scale together to 1 in fadeIn or to 0 in fadeOut, over 400 ms. Each
 * holder has one value, so the animation starts from the view's current values. Visibility is not
 * changed, so a faded-out view keeps its layout space.
 */
package com.ralreria.cc.utils;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class ViewFadeUtils {

    public static void fadeIn(final View view) {
        PropertyValuesHolder pvAlpha = PropertyValuesHolder.ofFloat("alpha", 1);
        PropertyValuesHolder pvScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f);
        PropertyValuesHolder pvScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, pvAlpha, pvScaleX, pvScaleY).setDuration(400).start();
    }

    public static void fadeOut(final View view) {
        PropertyValuesHolder pvAlpha = PropertyValuesHolder.ofFloat("alpha", 0);
        PropertyValuesHolder pvScaleX = PropertyValuesHolder.ofFloat("scaleX", 0f);
        PropertyValuesHolder pvScaleY = PropertyValuesHolder.ofFloat("scaleY", 0f);
        ObjectAnimator.ofPropertyValuesHolder(view, pvAlpha, pvScaleX, pvScaleY).setDuration(400).start();
    }
}
