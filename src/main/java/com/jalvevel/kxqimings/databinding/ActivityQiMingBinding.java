/*
 * Binds the activity_qi_ming layout, which pairs a ViewPager with a TabLayout under a
 * LinearLayoutCompat root. inflate builds the tree and hands it to bind. bind fetches lv_pager,
 * then lv_tab, and returns an instance only when both exist; otherwise it throws naming the first
 * one that is missing.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvevel.kxqimings.R;

public final class ActivityQiMingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ViewPager lvPager;

  @NonNull
  public final TabLayout lvTab;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is ever null.
   */
  private ActivityQiMingBinding(@NonNull LinearLayoutCompat rootView, @NonNull ViewPager lvPager,
      @NonNull TabLayout lvTab) {
    this.rootView = rootView;
    this.lvPager = lvPager;
    this.lvTab = lvTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiMingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Attaching happens below, so the
    // layout root, not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_qi_ming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiMingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_pager;
      ViewPager lvPager = ViewBindings.findChildViewById(rootView, id);
      if (lvPager == null) {
        break missingId;
      }

      id = R.id.lv_tab;
      // Reached only when lv_pager was found, so a missing lv_tab is reported under this id.
      TabLayout lvTab = ViewBindings.findChildViewById(rootView, id);
      if (lvTab == null) {
        break missingId;
      }

      return new ActivityQiMingBinding((LinearLayoutCompat) rootView, lvPager, lvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
