/*
 * Binds the item_imagead layout, whose FrameLayout root holds one required image, iv_main_ad.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks the image up
 * by id and throws a NullPointerException naming it if it is absent.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of item_imagead: an activity banner image.
 */
public final class ItemImageadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMainAd;

  private ItemImageadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMainAd) {
    this.rootView = rootView;
    this.ivMainAd = ivMainAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ItemImageadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not built against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and the add happens below if
    // requested.
    View root = inflater.inflate(R.layout.item_imagead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageadBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_main_ad;
      ImageView ivMainAd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAd == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; another type throws ClassCastException instead of the
      // missing-view error.
      return new ItemImageadBinding((FrameLayout) rootView, ivMainAd);
    }
    // Resolves the id to its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
