/*
 * Wraps the root view of a second divider layout with no child views. inflate creates the tree and
 * passes it to bind, which rejects null and keeps the view for getRoot.
 */
package com.kotlin.basiclib.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.basiclib.LayoutIds;

public final class DividerHorizontal3pBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontal3pBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontal3pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontal3pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for layout params. The root is then
    // added below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.divider_horizontal_3p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontal3pBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the parameter when a caller passes null despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontal3pBinding(rootView);
  }
}
