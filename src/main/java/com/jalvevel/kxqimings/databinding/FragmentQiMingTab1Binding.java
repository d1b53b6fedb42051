/*
 * Binds the layout R.layout.fragment__qi_ming__tab1, whose root is a FrameLayout with one required
 * child, a GridViewForScrollView under R.id.gridView. inflate inflates the layout unattached,
 * optionally adds the root to a parent, and calls bind, which looks up the grid, throws if it is
 * missing, and otherwise builds a binding that never changes.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;
import com.jalvevel.kxqimings.utils.GridViewForScrollView;

public final class FragmentQiMingTab1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridViewForScrollView gridView;

  private FragmentQiMingTab1Binding(@NonNull FrameLayout rootView,
      @NonNull GridViewForScrollView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiMingTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiMingTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; an attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment__qi_ming__tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQiMingTab1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gridView;
      GridViewForScrollView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is of another type; the lookup
      // above has already made sure the grid is a GridViewForScrollView.
      return new FragmentQiMingTab1Binding((FrameLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
