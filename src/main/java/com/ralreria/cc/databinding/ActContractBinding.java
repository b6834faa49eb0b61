/*
 * Binds the act_contract layout, whose only required child is the header; bind wraps that view in
 * HeaderLayoutBinding and reuses the root LinearLayout as llHead.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final LinearLayout llHead;

  private ActContractBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderLayoutBinding headLayout, @NonNull LinearLayout llHead) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llHead = llHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.act_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContractBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means head_layout was absent.
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      // llHead and rootView refer to the same view object.
      LinearLayout llHead = (LinearLayout) rootView;

      return new ActContractBinding((LinearLayout) rootView, binding_headLayout, llHead);
    }
    // getResourceName turns the int id into its package-qualified name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
