/*
 * Gives typed access to the views of activity_notice_detail: the included head bar as its own
 * binding, the title, time and content texts, and the like and dislike containers with their
 * texts. The subclass fills these fields once, in the constructor. The inflate overloads create
 * the layout and bind wraps an already inflated view. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.fenritor.app.pmc.notice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.pmc.notice.R;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for the included header layout rather than a plain view. Its own views are
   * reached through it, and the subclass forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar;

  /**
   * The clickable dislike container. NoticeDetailActivity toggles its selected state and listens
   * for taps on it.
   */
  @NonNull
  public final android.widget.LinearLayout llBadEvaultion;

  /**
   * The clickable like container, used the same way as the dislike container.
   */
  @NonNull
  public final android.widget.LinearLayout llGoodEvaultion;

  @NonNull
  public final android.widget.TextView tvBadEvaultion;

  /**
   * Receives the notice body after Html.fromHtml, so it shows formatted text, not raw markup.
   */
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvGoodEvaultion;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name and does not follow the slot numbers. The
   * subclass reorders its binding array to match, for example passing slot 7 as llBadEvaultion.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding headBar, android.widget.LinearLayout llBadEvaultion, android.widget.LinearLayout llGoodEvaultion, android.widget.TextView tvBadEvaultion, android.widget.TextView tvContent, android.widget.TextView tvGoodEvaultion, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBar = headBar;
    this.llBadEvaultion = llBadEvaultion;
    this.llGoodEvaultion = llGoodEvaultion;
    this.tvBadEvaultion = tvBadEvaultion;
    this.tvContent = tvContent;
    this.tvGoodEvaultion = tvGoodEvaultion;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, passing the given component straight to the
   * runtime.
   */
  @NonNull
  @Deprecated
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
  }

  /**
   * The view has to be inflated from this same layout, because the runtime matches the layout id.
   */
  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout id given here.
    return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
  }
}
