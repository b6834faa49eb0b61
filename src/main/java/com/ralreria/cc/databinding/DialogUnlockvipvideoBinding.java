/*
 * Wraps the dialog_unlockvipvideo layout: a RelativeLayout root holding two ImageViews, ivGoShare
 * and ivUnlock. inflate builds the tree without attaching it, optionally adds it to a parent, then
 * hands the root to bind. bind needs both images and throws with the resource name of the first
 * one it cannot find.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lfmspfcfc.azffg.R;

public final class DialogUnlockvipvideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivGoShare;

  public final ImageView ivUnlock;

  private DialogUnlockvipvideoBinding(RelativeLayout rootView,
      ImageView ivGoShare, ImageView ivUnlock) {
    this.rootView = rootView;
    this.ivGoShare = ivGoShare;
    this.ivUnlock = ivUnlock;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogUnlockvipvideoBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static DialogUnlockvipvideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation means bind always receives the layout root. addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlockvipvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUnlockvipvideoBinding bind(View rootView) {
    int id;
    // Lookups run ivGoShare first, then ivUnlock. If ivGoShare is missing, the search stops there
    // and the error names it.
    missingId: {
      id = R.id.ivGoShare;
      ImageView ivGoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivGoShare == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogUnlockvipvideoBinding((RelativeLayout) rootView, ivGoShare, ivUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
