/*
 * Holds typed references to four child views of layout fragment__jimingzijieshao__tab1, built the
 * same way as the tab0 binding. inflate turns the layout into a view tree, bind finds each view by
 * id under the root, and the private constructor stores them only when all four are present.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class FragmentJimingzijieshaoTab1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lvContent;

  @NonNull
  public final TextView lvFeng;

  @NonNull
  public final Button lvQimingBtn;

  @NonNull
  public final TableLayout lvTable;

  private FragmentJimingzijieshaoTab1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView lvContent, @NonNull TextView lvFeng, @NonNull Button lvQimingBtn,
      @NonNull TableLayout lvTable) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.lvFeng = lvFeng;
    this.lvQimingBtn = lvQimingBtn;
    this.lvTable = lvTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJimingzijieshaoTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJimingzijieshaoTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is done separately below.
    // A true attachToParent with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment__jimingzijieshao__tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJimingzijieshaoTab1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Lookups run in the order lv_content, lv_feng, lv_qiming_btn, lv_table and stop at the first
    // null. If both lv_feng and lv_table are missing, the error names lv_feng.
    missingId: {
      id = R.id.lv_content;
      TextView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_feng;
      TextView lvFeng = ViewBindings.findChildViewById(rootView, id);
      if (lvFeng == null) {
        break missingId;
      }

      id = R.id.lv_qiming_btn;
      Button lvQimingBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvQimingBtn == null) {
        break missingId;
      }

      id = R.id.lv_table;
      TableLayout lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed, so a root of another
      // type throws ClassCastException, not the missing-view error.
      return new FragmentJimingzijieshaoTab1Binding((FrameLayout) rootView, lvContent, lvFeng,
          lvQimingBtn, lvTable);
    }
    // Maps the failing id to a name such as package:id/lv_table for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
