/*
 * Binds the item_ad_31 layout, a FrameLayout root with one required ImageView. The inflate
 * overloads build the tree and pass its root to bind, which looks up that ImageView and throws if
 * it is absent.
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
 * Holds the views of item_ad_31: an ad row of the community list.
 */
public final class ItemAd31Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the view is held; this holder loads no image and sets no click handling.
   */
  @NonNull
  public final ImageView ivAd;

  private ItemAd31Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAd) {
    this.rootView = rootView;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAd31Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAd31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a list is passed as parent with attachToParent false, the row gets that list's layout
    // params but is not added to it.
    View root = inflater.inflate(R.layout.item_ad_31, parent, false);
    // parent must be non-null here, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAd31Binding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // With a single lookup, the only possible failure is a missing iv_ad.
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // Assumes a FrameLayout root; any other type throws ClassCastException.
      return new ItemAd31Binding((FrameLayout) rootView, ivAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
