/*
 * Looks up the thirteen child views of the tab layout once and keeps them as final fields, so
 * callers reach them without repeated findViewById. inflate creates the view tree and hands its
 * root to bind. bind looks up each id in a fixed order and either builds the object or throws,
 * naming the first absent id. The object holds no state beyond these view references and the root
 * returned by getRoot.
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
 * Binds R.layout.fragment__jimingzijieshao__tab2, the interpretation's third tab: the character
 * table, the score, and a title with its text for each of the five ge.
 */
public final class FragmentJimingzijieshaoTab2Binding implements ViewBinding {
  /**
   * The layout root, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are public final and set once in the constructor, so they cannot be repointed after
   * bind.
   */
  @NonNull
  public final TextView lvContent0;

  @NonNull
  public final TextView lvContent1;

  @NonNull
  public final TextView lvContent2;

  @NonNull
  public final TextView lvContent3;

  @NonNull
  public final TextView lvContent4;

  @NonNull
  public final TextView lvFeng;

  @NonNull
  public final Button lvQimingBtn;

  @NonNull
  public final TableLayout lvTable;

  @NonNull
  public final TextView lvTldge0;

  @NonNull
  public final TextView lvTldge1;

  @NonNull
  public final TextView lvTldge2;

  @NonNull
  public final TextView lvTldge3;

  @NonNull
  public final TextView lvTldge4;

  /**
   * Private, so the only way to build one is bind, which has checked every argument for null.
   */
  private FragmentJimingzijieshaoTab2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView lvContent0, @NonNull TextView lvContent1, @NonNull TextView lvContent2,
      @NonNull TextView lvContent3, @NonNull TextView lvContent4, @NonNull TextView lvFeng,
      @NonNull Button lvQimingBtn, @NonNull TableLayout lvTable, @NonNull TextView lvTldge0,
      @NonNull TextView lvTldge1, @NonNull TextView lvTldge2, @NonNull TextView lvTldge3,
      @NonNull TextView lvTldge4) {
    this.rootView = rootView;
    this.lvContent0 = lvContent0;
    this.lvContent1 = lvContent1;
    this.lvContent2 = lvContent2;
    this.lvContent3 = lvContent3;
    this.lvContent4 = lvContent4;
    this.lvFeng = lvFeng;
    this.lvQimingBtn = lvQimingBtn;
    this.lvTable = lvTable;
    this.lvTldge0 = lvTldge0;
    this.lvTldge1 = lvTldge1;
    this.lvTldge2 = lvTldge2;
    this.lvTldge3 = lvTldge3;
    this.lvTldge4 = lvTldge4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root are not resolved against any container.
   */
  @NonNull
  public static FragmentJimingzijieshaoTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJimingzijieshaoTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. The parent
    // only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment__jimingzijieshao__tab2, parent, false);
    // The view is added to parent before bind runs, so when an id is missing the exception comes
    // after the tree is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJimingzijieshaoTab2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order; if several views are absent, only the first in this
      // order is reported.
      id = R.id.lv_content_0;
      // The result type comes from the local variable, so a view with this id but of another class
      // fails with ClassCastException here rather than with the exception below.
      TextView lvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (lvContent0 == null) {
        break missingId;
      }

      id = R.id.lv_content_1;
      TextView lvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (lvContent1 == null) {
        break missingId;
      }

      id = R.id.lv_content_2;
      TextView lvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (lvContent2 == null) {
        break missingId;
      }

      id = R.id.lv_content_3;
      TextView lvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (lvContent3 == null) {
        break missingId;
      }

      id = R.id.lv_content_4;
      TextView lvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (lvContent4 == null) {
        break missingId;
      }

      id = R.id.lv_feng;
      TextView lvFeng = ViewBindings.findChildViewById(rootView, id);
      if (lvFeng == null) {
        break missingId;
      }

      id = R.id.lv_qiming_btn;
      // Same inferred cast: lv_qiming_btn has to be a Button or a subclass.
      Button lvQimingBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvQimingBtn == null) {
        break missingId;
      }

      id = R.id.lv_table;
      // lv_table must be a TableLayout or subclass for this assignment to succeed.
      TableLayout lvTable = ViewBindings.findChildViewById(rootView, id);
      if (lvTable == null) {
        break missingId;
      }

      id = R.id.lv_tldge_0;
      TextView lvTldge0 = ViewBindings.findChildViewById(rootView, id);
      if (lvTldge0 == null) {
        break missingId;
      }

      id = R.id.lv_tldge_1;
      TextView lvTldge1 = ViewBindings.findChildViewById(rootView, id);
      if (lvTldge1 == null) {
        break missingId;
      }

      id = R.id.lv_tldge_2;
      TextView lvTldge2 = ViewBindings.findChildViewById(rootView, id);
      if (lvTldge2 == null) {
        break missingId;
      }

      id = R.id.lv_tldge_3;
      TextView lvTldge3 = ViewBindings.findChildViewById(rootView, id);
      if (lvTldge3 == null) {
        break missingId;
      }

      id = R.id.lv_tldge_4;
      TextView lvTldge4 = ViewBindings.findChildViewById(rootView, id);
      if (lvTldge4 == null) {
        break missingId;
      }

      // The root cast runs last and assumes the layout's root element is a FrameLayout.
      return new FragmentJimingzijieshaoTab2Binding((FrameLayout) rootView, lvContent0, lvContent1,
          lvContent2, lvContent3, lvContent4, lvFeng, lvQimingBtn, lvTable, lvTldge0, lvTldge1,
          lvTldge2, lvTldge3, lvTldge4);
    }
    // getResourceName gives the package:type/entry form, such as one ending in id/lv_feng, so the
    // message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
