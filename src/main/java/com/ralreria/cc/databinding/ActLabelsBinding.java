/*
 * Holds typed references to the views of the act_labels layout. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up each required child by id and builds the
 * holder. bind fails with a NullPointerException naming the first missing id, so a holder exists
 * only when every looked-up child was found. The root also serves as llHead, so both fields point
 * at one LinearLayout.
 */
package com.ralreria.cc.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexLables;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final LinearLayout llHead;

  private ActLabelsBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexLables,
      @NonNull HeaderLayoutBinding headLayout, @NonNull LinearLayout llHead) {
    this.rootView = rootView;
    this.flexLables = flexLables;
    this.headLayout = headLayout;
    this.llHead = llHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_labels, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLabelsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flexLables;
      FlexboxLayout flexLables = ViewBindings.findChildViewById(rootView, id);
      if (flexLables == null) {
        break missingId;
      }

      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // llHead is not a looked-up child but the root itself cast, so a root that is not a
      // LinearLayout throws ClassCastException here, after both lookups have passed.
      LinearLayout llHead = (LinearLayout) rootView;

      return new ActLabelsBinding((LinearLayout) rootView, flexLables, binding_headLayout,
          llHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
