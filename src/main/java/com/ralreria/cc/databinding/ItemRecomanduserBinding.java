/*
 * Binds the item_recomanduser layout: a LinearLayout root with a RoundedImageView, iv_details, and
 * a text view, tv_name. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks both up by id in that order and throws a NullPointerException naming the first one
 * missing. The constructor is private, so both fields of a returned binding are non-null.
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
 * Holds the views of item_recomanduser: a recommended user.
 */
public final class ItemRecomanduserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivDetails;

  @NonNull
  public final TextView tvName;

  private ItemRecomanduserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivDetails, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDetails = ivDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemRecomanduserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomanduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false, so the add below happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recomanduser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomanduserBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_details;
      // The result is assigned to a RoundedImageView, so a view with this id but of another class
      // throws ClassCastException rather than being reported as missing.
      RoundedImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of another type throws ClassCastException.
      return new ItemRecomanduserBinding((LinearLayout) rootView, ivDetails, tvName);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
