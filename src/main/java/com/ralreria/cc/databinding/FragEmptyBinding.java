/*
 * Inflates or wraps the frag_empty layout and exposes its FrameLayout root; both inflate overloads
 * end in bind, which only casts the root because this layout has no required child views.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lfmspfcfc.azffg.R;

/**
 * Holds the views of frag_empty: an empty page: the root only.
 */
public final class FragEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done by hand below, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEmptyBinding bind(@NonNull View rootView) {
    return new FragEmptyBinding((FrameLayout) rootView);
  }
}
