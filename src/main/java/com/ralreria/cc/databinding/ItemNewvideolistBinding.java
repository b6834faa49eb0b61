/*
 * Binds the item_newvideolist layout: a LinearLayout root with an image, iv_details, and three
 * text views, tv_name, tv_time and tv_view. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks the four views up by id in that order and throws a
 * NullPointerException naming the first one absent. Only bind reaches the private constructor, so
 * each public field of a returned binding is non-null.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of item_newvideolist: a video of the newest list.
 */
public final class ItemNewvideolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvView;

  private ItemNewvideolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetails,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivDetails = ivDetails;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, matching bind's cast of the root.
    return rootView;
  }

  @NonNull
  public static ItemNewvideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is left to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewvideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes layout params, and adding is handled below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_newvideolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewvideolistBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_details;
      // Returns null instead of throwing when the id is absent below the root; the checks go in
      // this order, so only the first missing view is named.
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all four views were found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemNewvideolistBinding((LinearLayout) rootView, ivDetails, tvName, tvTime,
          tvView);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
