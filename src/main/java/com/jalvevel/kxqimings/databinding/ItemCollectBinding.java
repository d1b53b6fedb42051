/*
 * Gives typed access to the three views of the item_collect layout, two TextViews and a
 * TableLayout under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * finds each view by id in field order and throws on the first absent one, so a constructed
 * binding never holds a null view.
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

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvFeng;

  @NonNull
  public final TextView lvViewColl;

  @NonNull
  public final TableLayout table1;

  private ItemCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView lvFeng,
      @NonNull TextView lvViewColl, @NonNull TableLayout table1) {
    this.rootView = rootView;
    this.lvFeng = lvFeng;
    this.lvViewColl = lvViewColl;
    this.table1 = table1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from parent, while the returned
    // View stays the item root itself.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With three lookups, table1 is checked only after lv_feng and lv_view_coll succeed; if it is
    // missing, the break leaves id at R.id.table1.
    missingId: {
      id = R.id.lv_feng;
      TextView lvFeng = ViewBindings.findChildViewById(rootView, id);
      if (lvFeng == null) {
        break missingId;
      }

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

      // The cast requires the item_collect root to be a LinearLayout, the type getRoot declares.
      return new ItemCollectBinding((LinearLayout) rootView, lvFeng, lvViewColl, table1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
