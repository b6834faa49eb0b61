/*
 * Binds the item_historylist layout, a LinearLayout root with three required children. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds iv_details, tv_name
 * and tv_time by id in that order and throws a NullPointerException naming the first one missing.
 * The constructor is private and reached only from bind, so the three public fields of any
 * returned binding are non-null.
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
 * Holds the views of item_historylist: a watched or favourite video.
 */
public final class ItemHistorylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemHistorylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDetails,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDetails = ivDetails;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, matching the cast bind applies to the root.
    return rootView;
  }

  @NonNull
  public static ItemHistorylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to produce layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params suited to the
    // parent while the add is left to the caller's flag.
    View root = inflater.inflate(R.layout.item_historylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorylistBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_details;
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

      // Only reached when all three lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here instead.
      return new ItemHistorylistBinding((LinearLayout) rootView, ivDetails, tvName, tvTime);
    }
    // Converts the integer id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
