/*
 * Binds the activity_share layout to final fields: a LinearLayout root containing a nested
 * LinearLayout, four ImageViews and three TextViews. inflate inflates the layout and then calls
 * bind. bind looks up the eight views in a fixed order, stops at the first missing one, and
 * constructs the instance only when all eight are present. The root here is typed LinearLayout
 * rather than LinearLayoutCompat, and bind's cast follows that type.
 */
package com.jalvevel.kxqimings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvevel.kxqimings.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout with id linearLayout, distinct from the root, which is held privately in
   * rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView lvQq;

  @NonNull
  public final ImageView lvQzone;

  @NonNull
  public final ImageView lvWeChat;

  @NonNull
  public final ImageView lvWeChatMoment;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * Private so that instances come only from bind, which supplies every argument non-null.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageView lvQq, @NonNull ImageView lvQzone,
      @NonNull ImageView lvWeChat, @NonNull ImageView lvWeChatMoment, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.lvQq = lvQq;
    this.lvQzone = lvQzone;
    this.lvWeChat = lvWeChat;
    this.lvWeChatMoment = lvWeChatMoment;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here to the throw, and views after it are not looked up at all.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lv_qq;
      ImageView lvQq = ViewBindings.findChildViewById(rootView, id);
      if (lvQq == null) {
        break missingId;
      }

      id = R.id.lv_qzone;
      ImageView lvQzone = ViewBindings.findChildViewById(rootView, id);
      if (lvQzone == null) {
        break missingId;
      }

      id = R.id.lv_weChat;
      ImageView lvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (lvWeChat == null) {
        break missingId;
      }

      id = R.id.lv_weChatMoment;
      ImageView lvWeChatMoment = ViewBindings.findChildViewById(rootView, id);
      if (lvWeChatMoment == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Example: when only textView16 is absent, the seven earlier lookups succeed and the
      // exception names textView16, the last id in the order.
      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for instance a
      // LinearLayoutCompat, which is a separate ViewGroup subclass.
      return new ActivityShareBinding((LinearLayout) rootView, linearLayout, lvQq, lvQzone, lvWeChat,
          lvWeChatMoment, textView14, textView15, textView16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
