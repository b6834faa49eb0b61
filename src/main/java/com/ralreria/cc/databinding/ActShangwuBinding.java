/*
 * Binds the act_shangwu layout: a LinearLayout root, a nested header binding, one RelativeLayout
 * and two TextViews. bind checks head_layout, rl1, tvNumber and tvSubmit in that order and throws
 * on the first one that is absent.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActShangwuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  private ActShangwuBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding headLayout,
      @NonNull LinearLayout llHead, @NonNull RelativeLayout rl1, @NonNull TextView tvNumber,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llHead = llHead;
    this.rl1 = rl1;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShangwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShangwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, when attachToParent is true, added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.act_shangwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShangwuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // Builds the nested binding right after the header view is found, before the remaining
      // lookups.
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // Reuses the root as llHead, so only the ids below still need a search.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActShangwuBinding((LinearLayout) rootView, binding_headLayout, llHead, rl1,
          tvNumber, tvSubmit);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
