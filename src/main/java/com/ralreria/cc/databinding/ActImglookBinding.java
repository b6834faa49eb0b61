/*
 * Binds the act_imglook layout, a FrameLayout root with a MagicIndicator and a PhotoViewPager.
 * inflate creates the tree and bind finds both children by id, throwing with the missing id's name
 * if either is absent.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralreria.cc.view.PhotoViewPager;
import com.lfmspfcfc.azffg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActImglookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PhotoViewPager photoviewpagerImglook;

  private ActImglookBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator magicIndicator,
      @NonNull PhotoViewPager photoviewpagerImglook) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.photoviewpagerImglook = photoviewpagerImglook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImglookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImglookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added below, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.act_imglook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImglookBinding bind(@NonNull View rootView) {
    int id;
    // magicIndicator is checked before the pager, so if both are missing the error names
    // magicIndicator.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.photoviewpager_imglook;
      PhotoViewPager photoviewpagerImglook = ViewBindings.findChildViewById(rootView, id);
      if (photoviewpagerImglook == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ActImglookBinding((FrameLayout) rootView, magicIndicator, photoviewpagerImglook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
