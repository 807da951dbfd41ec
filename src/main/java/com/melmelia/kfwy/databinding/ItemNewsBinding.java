/*
 * Declares the binding for the item_news layout. It exposes five views of a news row as public
 * final fields and holds a NewsItemViewModel for a subclass to bind. Static inflate and bind
 * methods create the binding from the layout or attach it to an existing view.
 */
package com.melmelia.kfwy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.news.NewsItemViewModel;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView newsIcon;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsType;

  @Bindable
  protected NewsItemViewModel mViewModel;

  /**
   * The subclass passes in the five views it maps from the layout. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView newsIcon, TextView newsTime, TextView newsTitle,
      TextView newsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.newsIcon = newsIcon;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.newsType = newsType;
  }

  /**
   * Implemented by a subclass; getViewModel returns mViewModel, which is null until something
   * assigns it.
   */
  public abstract void setViewModel(@Nullable NewsItemViewModel viewModel);

  @Nullable
  public NewsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; each non-deprecated form wraps a deprecated
    // overload this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_news, since the cast depends on that layout's
    // binding extending this class.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
