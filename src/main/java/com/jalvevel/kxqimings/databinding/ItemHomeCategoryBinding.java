/*
 * Binds the item_home_category layout, a LinearLayout root with a TextView and a TableLayout
 * beneath it. Both inflate overloads lead into bind. bind resolves lv_view_coll and then table1,
 * and throws with the resource name of whichever is missing first. The constructor therefore only
 * ever receives views that were found.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class ItemHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvViewColl;

  @NonNull
  public final TableLayout table1;

  private ItemHomeCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView lvViewColl,
      @NonNull TableLayout table1) {
    this.rootView = rootView;
    this.lvViewColl = lvViewColl;
    this.table1 = table1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and the caller
    // attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If lv_view_coll is found but table1 is not, id already holds R.id.table1 when the break
    // runs, so the message names table1.
    missingId: {
      id = R.id.lv_view_coll;
      TextView lvViewColl = ViewBindings.findChildViewById(rootView, id);
      if (lvViewColl == null) {
        break missingId;
      }

      id = R.id.table1;
      TableLayout table1 = ViewBindings.findChildViewById(rootView, id);
      if (table1 == null) {
        break missingId;
      }

      // Both children come from the root's subtree; the root itself is cast, not looked up.
      return new ItemHomeCategoryBinding((LinearLayout) rootView, lvViewColl, table1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
