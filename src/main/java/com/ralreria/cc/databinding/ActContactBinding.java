/*
 * Binds the act_contact layout. inflate builds the view tree, and bind finds the header, the
 * email, potato, QQ and tele rows and the tvQQqun text by id, exposing them as final fields.
 * Lookups run in field order, and the first one that comes back null ends the search with an
 * exception naming that id.
 */
package com.ralreria.cc.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.basiclib.databinding.HeaderLayoutBinding;
import com.lfmspfcfc.azffg.R;

public final class ActContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderLayoutBinding headLayout;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPotato;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llTele;

  @NonNull
  public final TextView tvQQqun;

  private ActContactBinding(@NonNull LinearLayout rootView, @NonNull HeaderLayoutBinding headLayout,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llHead, @NonNull LinearLayout llPotato,
      @NonNull LinearLayout llQQ, @NonNull LinearLayout llTele, @NonNull TextView tvQQqun) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.llEmail = llEmail;
    this.llHead = llHead;
    this.llPotato = llPotato;
    this.llQQ = llQQ;
    this.llTele = llTele;
    this.tvQQqun = tvQQqun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params fitted to the
    // parent without adding it. The explicit addView then attaches it only on request, and a null
    // parent at that point would throw.
    View root = inflater.inflate(R.layout.act_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from any check carries the id that failed
    // to the code after this block.
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_headLayout = HeaderLayoutBinding.bind(headLayout);

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      // The root view itself doubles as llHead, cast rather than looked up, so the root must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.llPotato;
      LinearLayout llPotato = ViewBindings.findChildViewById(rootView, id);
      if (llPotato == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llTele;
      LinearLayout llTele = ViewBindings.findChildViewById(rootView, id);
      if (llTele == null) {
        break missingId;
      }

      id = R.id.tvQQqun;
      TextView tvQQqun = ViewBindings.findChildViewById(rootView, id);
      if (tvQQqun == null) {
        break missingId;
      }

      return new ActContactBinding((LinearLayout) rootView, binding_headLayout, llEmail, llHead,
          llPotato, llQQ, llTele, tvQQqun);
    }
    // Converts the failing id to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
