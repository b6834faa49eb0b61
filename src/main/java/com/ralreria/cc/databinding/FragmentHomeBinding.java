/*
 * Binds fragment_home, a LinearLayout root holding two clickable LinearLayout areas, a
 * MagicIndicator and a ViewPager2. The inflate overloads build the tree and hand its root to bind.
 * bind fetches each of the four views by id and builds the holder only when all are present. The
 * holder does not connect the indicator to the pager; callers must wire them together, as this
 * class only stores references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lfmspfcfc.azffg.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_home: the home tab: search entry, library entry, category titles and
 * pages.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llTosearch;

  /**
   * Stored next to viewPager but not linked to it here; syncing its selected tab with the pager's
   * page is left to callers.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llTosearch, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llClass = llClass;
    this.llTosearch = llTosearch;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which is what bind must receive to cast it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A required view that is not found breaks out, and its id names it in the exception.
    int id;
    missingId: {
      // Lookup order follows the fields, and id is updated before each lookup; e.g. if
      // magicIndicator is missing, id stays R.id.magicIndicator and the later view_pager lookup
      // never runs.
      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_tosearch;
      LinearLayout llTosearch = ViewBindings.findChildViewById(rootView, id);
      if (llTosearch == null) {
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

      // Assumes a LinearLayout root; another root type throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, llClass, llTosearch, magicIndicator,
          viewPager);
    }
    // Reached only through a break, with id pointing at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
