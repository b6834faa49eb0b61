/*
 * Binds a loading layout: a LinearLayout root that also serves as the background field
 * cnineLoadingBg, plus a progress bar and a text view. inflate builds the tree and hands it to
 * bind, which finds process and then txt by ID. A missing one throws an exception naming its ID.
 */
package com.kotlin.basiclib.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.basiclib.LayoutIds;
import com.kotlin.basiclib.ResourceIds;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view.
   */
  @NonNull
  public final LinearLayout cnineLoadingBg;

  @NonNull
  public final ProgressBar process;

  @NonNull
  public final TextView txt;

  private LayoutLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cnineLoadingBg, @NonNull ProgressBar process, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cnineLoadingBg = cnineLoadingBg;
    this.process = process;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Setting attachToParent to true adds the root by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout cnineLoadingBg = (LinearLayout) rootView;

      id = ResourceIds.process;
      ProgressBar process = ViewBindings.findChildViewById(rootView, id);
      if (process == null) {
        break missingId;
      }

      id = ResourceIds.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding((LinearLayout) rootView, cnineLoadingBg, process, txt);
    }
    // id is whichever of process or txt was looked up last before the failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
