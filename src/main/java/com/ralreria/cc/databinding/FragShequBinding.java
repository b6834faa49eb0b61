/*
 * Binds the frag_shequ layout: two ImageViews, a MagicIndicator and a ViewPager2 found beneath a
 * LinearLayout root. inflate creates the tree and delegates to bind, which checks the four ids in
 * order and throws, naming the first one absent, instead of returning a partial binding.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.lfmspfcfc.azffg.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragShequBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IvSq1;

  @NonNull
  public final ImageView IvSq2;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared as ViewPager2, so the view under view_pager must be that class in this layout, even
   * though FragShortindexvideoBinding expects the older ViewPager under an id of the same name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragShequBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvSq1,
      @NonNull ImageView IvSq2, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.IvSq1 = IvSq1;
    this.IvSq2 = IvSq2;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragShequBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragShequBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it is required whenever attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.frag_shequ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragShequBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming it; IvSq1 is checked first, so it is the one
    // reported if both images are missing.
    missingId: {
      id = R.id.IvSq1;
      ImageView IvSq1 = ViewBindings.findChildViewById(rootView, id);
      if (IvSq1 == null) {
        break missingId;
      }

      id = R.id.IvSq2;
      ImageView IvSq2 = ViewBindings.findChildViewById(rootView, id);
      if (IvSq2 == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragShequBinding((LinearLayout) rootView, IvSq1, IvSq2, magicIndicator, viewPager);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
