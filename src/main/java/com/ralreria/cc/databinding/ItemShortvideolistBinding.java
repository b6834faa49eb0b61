/*
 * Binds item_shortvideolist: inflate creates the tree and hands its root to bind, which finds the
 * two required child views or throws naming the missing one; the result keeps the FrameLayout root
 * and both views, each set once.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of item_shortvideolist: a short video cover with its count.
 */
public final class ItemShortvideolistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideolist;

  @NonNull
  public final TextView tvViews;

  private ItemShortvideolistBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVideolist,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.ivVideolist = ivVideolist;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortvideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortvideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind gets the inflated root even when
    // attachToParent is true; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_shortvideolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortvideolistBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // iv_videolist is checked before tv_views, so with both absent the message names
      // iv_videolist.
      id = R.id.iv_videolist;
      ImageView ivVideolist = ViewBindings.findChildViewById(rootView, id);
      if (ivVideolist == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top view is
      // another type.
      return new ItemShortvideolistBinding((FrameLayout) rootView, ivVideolist, tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
