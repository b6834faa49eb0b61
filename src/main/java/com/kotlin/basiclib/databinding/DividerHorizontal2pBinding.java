/*
 * Wraps the root view of a divider layout that exposes no child views. inflate builds the view
 * tree and hands it to bind, which only checks for null and stores it for getRoot.
 */
package com.kotlin.basiclib.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.basiclib.LayoutIds;

public final class DividerHorizontal2pBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontal2pBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontal2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontal2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.divider_horizontal_2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontal2pBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is annotated non-null, so callers that ignore the
    // annotation get a clear NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontal2pBinding(rootView);
  }
}
