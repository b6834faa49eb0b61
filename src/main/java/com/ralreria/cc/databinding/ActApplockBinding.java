/*
 * Binds the act_applock layout to typed fields. inflate creates the view tree and hands it to
 * bind, which looks up each required child by id, wraps the header child in its own binding and
 * returns an instance. If a child cannot be found, bind throws an exception naming the first
 * missing id. The root LinearLayout serves as both rootView and llHead.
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

import com.github.ihsg.patternlocker.PatternLockerView;
import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActApplockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final PatternLockerView patternLockerView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLockTitle;

  private ActApplockBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding headLayout,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llLock,
      @NonNull PatternLockerView patternLockerView, @NonNull TextView tvClear,
      @NonNull TextView tvLockTitle) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llHead = llHead;
    this.llLock = llLock;
    this.patternLockerView = patternLockerView;
    this.tvClear = tvClear;
    this.tvLockTitle = tvLockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActApplockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActApplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params;
    // attaching happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_applock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActApplockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so breaking out of this block leaves id pointing
    // at the view that was missing.
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The found header view is handed to HeaderLayoutBinding so its children are reachable
      // through headLayout.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // llHead is the root itself, cast rather than looked up, so it cannot be missing.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.llLock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.patternLockerView;
      PatternLockerView patternLockerView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockerView == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvLockTitle;
      TextView tvLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTitle == null) {
        break missingId;
      }

      return new ActApplockBinding((LinearLayout) rootView, binding_headLayout, llHead, llLock,
          patternLockerView, tvClear, tvLockTitle);
    }
    // Reached only by a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
