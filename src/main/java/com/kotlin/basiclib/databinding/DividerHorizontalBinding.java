/*
 * Wraps the root of the plain horizontal divider layout, which has no children to bind. inflate
 * creates the view and passes it to bind, which refuses null and stores it for getRoot.
 */
package com.kotlin.basiclib.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.basiclib.LayoutIds;

public final class DividerHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The manual addView below runs only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(LayoutIds.divider_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerHorizontalBinding bind(@NonNull View rootView) {
    // Gives a clear NullPointerException for a null argument that slipped past the non-null
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerHorizontalBinding(rootView);
  }
}
