/*
 * Binds one news list row to a NewsItemViewModel: the view model's news field supplies the title
 * and image, the view model supplies the time and type text, and a click on the row calls the view
 * model's detail method. Dirty bits in mDirtyFlags record what changed: 0x1 for the observed news
 * field, 0x2 for the view model and 0x4 for a full refresh. Setters and change callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits under the lock and
 * writes only the views whose inputs are dirty.
 */
package com.melmelia.kfwy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelia.kfwy.R;
import com.melmelia.kfwy.app.DataBindingAdapters;
import com.melmelia.kfwy.app.news.NewsItemViewModel;
import com.melmelia.kfwy.data.entity.NewsEntity;
import com.melmelia.kfwy.generated.callback.OnClickListener;

public class ItemNewsBindingImpl extends ItemNewsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bottomLine has an id but no binding expression, so it is mapped to slot 5 only so that
        // the superclass receives it.
        sViewsWithIds.put(R.id.bottomLine, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots: the root at 0, the four bound views at 1 to 4, and
        // bottomLine at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNewsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        // 2 is the count of observed local fields: slot 0 is the news ObservableField and slot 1
        // is the view model.
        super(bindingComponent, root, 2
                , (View) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already placed these views in the bindings array, so their layout tags
        // are cleared.
        mboundView0.setTag(null);
        newsIcon.setTag(null);
        newsTime.setTag(null);
        newsTitle.setTag(null);
        newsType.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. The listener is attached to the root
        // only in a full-refresh pass.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of OR-ing them, leaving only 0x4. That bit falls
            // under both the 0x7 and 0x6 masks, so every view is rewritten and the click listener
            // is attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((NewsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsItemViewModel ViewModel) {
        // Moves the slot-1 observation to the new view model, so its property changes reach
        // onChangeViewModel. A null view model drops the observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots passed to updateRegistration: slot 0 in executeBindings
        // and slot 1 in setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNews((ObservableField<NewsEntity>) object, fieldId);
            case 1:
                return onChangeViewModel((NewsItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNews(ObservableField<NewsEntity> ViewModelNews, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NewsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means changes that arrive during the bind
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelNewsNewsTitle = null;
        NewsEntity viewModelNews = null;
        NewsItemViewModel viewModel = mViewModel;
        String viewModelNewsNewsImage = null;
        ObservableField<NewsEntity> viewModelNews1 = null;
        String viewModelNewsTitle = null;
        String viewModelType = null;
        boolean viewModelNewsTitleIsNull = false;
        String viewModelNewsTime = null;

        // Any of the three bits re-reads the news field, because a new view model can bring a
        // different ObservableField.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelNews1 = viewModel.getNews();
            }
            // Re-registers slot 0 on every pass so the binding watches the current view model's
            // field. A null field unregisters it.
            updateRegistration(0, viewModelNews1);

            if (viewModelNews1 != null) {
                viewModelNews = viewModelNews1.get();
            }

            if (viewModelNews != null) {
                viewModelNewsNewsTitle = viewModelNews.getNewsTitle();
                viewModelNewsNewsImage = viewModelNews.getNewsImage();
            }

            viewModelNewsTitle = viewModelNewsNewsTitle;

            viewModelNewsTitleIsNull = viewModelNewsTitle == null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelNewsTitleIsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Time and type come from the view model, not the news entity, so only 0x2 or 0x4
            // recompute them. For example, a news-field change sets only 0x1, which refreshes the
            // title and image but leaves time and type untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelNewsTime = viewModel.newsTime();
                    viewModelType = viewModel.newsType();
                }
            }
        }

        // a missing title is shown as an empty string
        String viewModelNewsTitleText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelNewsTitleText = viewModelNewsTitleIsNull ? "" : viewModelNewsTitle;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image string passed in is null when the view model or its news entity is null.
            DataBindingAdapters.setImage(this.newsIcon, viewModelNewsNewsImage);
            TextViewBindingAdapter.setText(this.newsTitle, viewModelNewsTitleText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.newsTime, viewModelNewsTime);
            TextViewBindingAdapter.setText(this.newsType, viewModelType);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        NewsItemViewModel viewModel = mViewModel;

        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.detail();
        }
    }

}
