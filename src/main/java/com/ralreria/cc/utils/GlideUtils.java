/*
 * Gets Glide's request manager for a view or a context and casts it, which throws
 * ClassCastException unless Glide has been set up to create GlideRequestManager instances.
 */
package com.ralreria.cc.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideUtils {

    @NonNull
    public static GlideRequestManager getRequestManager(View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    @NonNull
    public static GlideRequestManager getRequestManager(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }
}
