/*
 * Gives typed access to the four views of the fragment__mingzijieshao__tab3 layout. inflate builds
 * the tree and passes its root to bind. bind resolves lv_content, lv_djm_btn, lv_feng and lv_table
 * in that order, then either wraps them with the root or throws with the first one absent.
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

/**
 * Binds R.layout.fragment__mingzijieshao__tab3: the character table, the score and the zodiac
 * text lv_content.
 */
public final class FragmentMingzijieshaoTab3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lvContent;

  @NonNull
  public final Button lvDjmBtn;

  @NonNull
  public final TextView lvFeng;

  @NonNull
  public final TableLayout lvTable;

  private FragmentMingzijieshaoTab3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView lvContent, @NonNull Button lvDjmBtn, @NonNull TextView lvFeng,
      @NonNull TableLayout lvTable) {
    this.rootView = rootView;
    this.lvContent = lvContent;
    this.lvDjmBtn = lvDjmBtn;
    this.lvFeng = lvFeng;
    this.lvTable = lvTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMingzijieshaoTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root carries no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMingzijieshaoTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The parent
    // only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment__mingzijieshao__tab3, parent, false);
    // addView runs before bind, so with attachToParent true the root is already inside parent when
    // the binding comes back.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMingzijieshaoTab3Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // If only lv_table is missing, the three earlier lookups succeed and id ends as R.id.lv_table,
    // which the message then names.
    missingId: {
      id = R.id.lv_content;
      TextView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_djm_btn;
      Button lvDjmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvDjmBtn == null) {
        break missingId;
      }

      id = R.id.lv_feng;
      TextView lvFeng = ViewBindings.findChildViewById(rootView, id);
      if (lvFeng == null) {
        break missingId;
      }

      id = R.id.lv_table;
      TableLayout lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      // The root cast runs last and assumes the layout's root element is a FrameLayout.
      return new FragmentMingzijieshaoTab3Binding((FrameLayout) rootView, lvContent, lvDjmBtn,
          lvFeng, lvTable);
    }
    // Turns the int id back into a readable name such as com.jalvevel.kxqimings:id/lv_content, so
    // the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
