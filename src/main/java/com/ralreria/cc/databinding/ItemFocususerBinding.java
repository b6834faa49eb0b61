/*
 * Binds item_focususer: a LinearLayout root holding a RoundedImageView and a TextView. The inflate
 * overloads create the tree and call bind, which finds both views by id and throws if either is
 * missing.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of item_focususer: a followed user.
 */
public final class ItemFocususerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the third-party RoundedImageView rather than a plain ImageView, so the view under
   * iv_photo must be that type, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvUser;

  private ItemFocususerBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocususerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocususerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, so bind receives the row's root.
    View root = inflater.inflate(R.layout.item_focususer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocususerBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // iv_photo is checked before tv_user, so it is the one reported when both are missing.
      id = R.id.iv_photo;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemFocususerBinding((LinearLayout) rootView, ivPhoto, tvUser);
    }
    // Only reached through a break; the message names the view that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
