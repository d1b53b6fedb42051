/*
 * Gives typed access to the fragment_orders1 layout, whose only required child is lv_orders_list.
 * inflate builds the tree and hands the root to bind, which finds the list or throws with its id.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

/**
 * Binds R.layout.fragment_orders1: a FrameLayout root holding the orders list
 * lv_orders_list, which the paid orders tab fills.
 */
public final class FragmentOrders1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both order layouts use the id lv_orders_list, but bind searches only inside the root it is
   * given, so each binding gets the list from its own tree.
   */
  @NonNull
  public final ListView lvOrdersList;

  private FragmentOrders1Binding(@NonNull FrameLayout rootView, @NonNull ListView lvOrdersList) {
    this.rootView = rootView;
    this.lvOrdersList = lvOrdersList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrders1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root's XML size attributes take effect only
    // when a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrders1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The parent
    // only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrders1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // One lookup means one possible failure: the exception then always names
    // com.jalvevel.kxqimings:id/lv_orders_list, resolved through getResourceName.
    missingId: {
      id = R.id.lv_orders_list;
      ListView lvOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrdersList == null) {
        break missingId;
      }

      // The root cast runs last and assumes the layout's root element is a FrameLayout.
      return new FragmentOrders1Binding((FrameLayout) rootView, lvOrdersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
