/*
 * Binds the item_conversation_team row, a CardView with an avatar, a right-hand icon, two nested
 * layouts, content and name text views, and a WaterDrop view. inflate builds the root and hands it
 * to bind, which performs seven ordered lookups and exits at the first miss. The tv_content and
 * tv_name IDs come from com.baidu.navisdk.embed.R, while all other IDs come from the app's R. Once
 * built, the binding only holds references, so field reads are plain accesses.
 */
package com.car.portalDriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.idl.face.platform.ui.widget.CircleImageView;
import com.car.portalDriver.R;
import com.car.portalDriver.view.drop.WaterDrop;

public final class ItemConversationTeamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WaterDrop waterdrop;

  private ItemConversationTeamBinding(@NonNull CardView rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivRight, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull WaterDrop waterdrop) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.waterdrop = waterdrop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's LayoutParams here. The explicit addView attaches the root and
    // throws NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_conversation_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationTeamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookup order is iv_head, iv_right, ll_content, rl_content, tv_content, tv_name, waterdrop.
    // The exception names the first one absent in that order.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // This constant is read from com.baidu.navisdk.embed.R. The lookup matches whichever view in
      // this row carries that integer, and a miss is reported under the name that integer maps to
      // in rootView's resources.
      id = com.baidu.navisdk.embed.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Like tv_content, this ID comes from the navisdk embed R class rather than the app's R.
      id = com.baidu.navisdk.embed.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // WaterDrop is the last lookup, so it is reported missing only if all six earlier views were
      // found.
      id = R.id.waterdrop;
      WaterDrop waterdrop = ViewBindings.findChildViewById(rootView, id);
      if (waterdrop == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new ItemConversationTeamBinding((CardView) rootView, ivHead, ivRight, llContent,
          rlContent, tvContent, tvName, waterdrop);
    }
    // getResourceName throws Resources.NotFoundException if the stored ID is not known to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
