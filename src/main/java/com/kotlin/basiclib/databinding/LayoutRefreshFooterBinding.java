/*
 * Binds a refresh footer layout: a FrameLayout root holding a progress bar and a status text.
 * inflate creates the tree and passes it to bind, which looks up progress and then refresh_status
 * by ID and stores both for callers. The first one not found throws an exception naming it.
 */
package com.kotlin.basiclib.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.basiclib.LayoutIds;
import com.kotlin.basiclib.ResourceIds;

public final class LayoutRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView refreshStatus;

  private LayoutRefreshFooterBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView refreshStatus) {
    this.rootView = rootView;
    this.progress = progress;
    this.refreshStatus = refreshStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false uses parent for layout params only. The addView below,
    // which needs a non-null parent, does the attaching.
    View root = inflater.inflate(LayoutIds.layout_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress so the exception can name the child that failed.
    missingId: {
      id = ResourceIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Checked only after progress is found, so when both are absent the message names progress.
      id = ResourceIds.refresh_status;
      TextView refreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatus == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutRefreshFooterBinding((FrameLayout) rootView, progress, refreshStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
