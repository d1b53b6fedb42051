/*
 * Binds layout_toolbar, whose root view is itself a Toolbar holding a title TextView. bind looks
 * up lv_toolbartitle beneath the root and reuses the root as the toolbar field. getRoot and
 * toolbar therefore refer to the same object.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView lvToolbartitle;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView lvToolbartitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.lvToolbartitle = lvToolbartitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is the only view that needs a lookup and a null check, so it is the only id that
      // can reach the exception below.
      id = R.id.lv_toolbartitle;
      TextView lvToolbartitle = ViewBindings.findChildViewById(rootView, id);
      if (lvToolbartitle == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it is cast rather than searched for; findChildViewById
      // only looks beneath the root and would not return it.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarBinding((Toolbar) rootView, lvToolbartitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
