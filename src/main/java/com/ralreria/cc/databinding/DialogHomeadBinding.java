/*
 * Wraps the dialog_homead layout: a LinearLayout root holding two ImageViews, ivAd and ivClose.
 * inflate builds the tree without attaching it, adds it to a parent if asked, and then calls bind.
 * bind requires both images and otherwise throws with the missing id's resource name.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lfmspfcfc.azffg.R;

public final class DialogHomeadBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAd;

  public final ImageView ivClose;

  private DialogHomeadBinding(LinearLayout rootView, ImageView ivAd,
      ImageView ivClose) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogHomeadBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static DialogHomeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the layout's root. addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_homead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHomeadBinding bind(View rootView) {
    int id;
    // Two lookups in order. If ivAd is absent, ivClose is never searched and the error names ivAd.
    missingId: {
      id = R.id.ivAd;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogHomeadBinding((LinearLayout) rootView, ivAd, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
