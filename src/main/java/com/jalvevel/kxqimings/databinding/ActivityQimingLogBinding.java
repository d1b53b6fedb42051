/*
 * Binds the activity_qiming_log layout, a LinearLayoutCompat root whose one required child is a
 * ListView. bind finds that list or throws with its resource name. Both inflate overloads inflate
 * the layout and then end in bind.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class ActivityQimingLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListView lvQiminglogList;

  private ActivityQimingLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListView lvQiminglogList) {
    this.rootView = rootView;
    this.lvQiminglogList = lvQiminglogList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityQimingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQimingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qiming_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQimingLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_qiminglog_list;
      // Found by id anywhere beneath the root, not only among its direct children.
      ListView lvQiminglogList = ViewBindings.findChildViewById(rootView, id);
      if (lvQiminglogList == null) {
        break missingId;
      }

      return new ActivityQimingLogBinding((LinearLayoutCompat) rootView, lvQiminglogList);
    }
    // Example: if lv_qiminglog_list is absent, id still holds R.id.lv_qiminglog_list, and the
    // message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
