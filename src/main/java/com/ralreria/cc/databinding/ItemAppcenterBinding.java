/*
 * Binds item_appcenter: a LinearLayout root with one ImageView and two TextViews. The inflate
 * overloads build the tree and pass its root to bind. bind looks the three views up by id in order
 * and throws at the first one missing, so a holder is returned only with all three fields set.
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
 * Holds the views of item_appcenter: an app of the app center.
 */
public final class ItemAppcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The holder stores this reference only; loading an image into it is left to callers.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  private ItemAppcenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params but keeps the root as
    // the returned view.
    View root = inflater.inflate(R.layout.item_appcenter, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppcenterBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // Lookups follow field order, so e.g. a layout missing both tv_title and tv_user reports
      // tv_title.
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException.
      return new ItemAppcenterBinding((LinearLayout) rootView, ivPhoto, tvTitle, tvUser);
    }
    // id holds the first missing view's id, resolved to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
