/*
 * Binds the login screen's views to a LoginViewModel in both directions. Each observable field of
 * the view model is registered under a local id from 0 to 5. A change to one of them sets its bit
 * in mDirtyFlags and requests a rebind, and executeBindings then takes and clears those bits under
 * the lock, re-reads only the dirty fields and pushes the values into the views. Edits in the two
 * text inputs and the two radio buttons go back through InverseBindingListeners that write the
 * same observables. Four clickable views send their clicks through OnClickListener ids 1 to 4 into
 * _internalCallbackOnClick, which calls the matching view model action, so nothing happens until
 * setViewModel supplies a model.
 */
package com.melmelia.kfwy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmelia.kfwy.app.account.login.LoginViewModel;
import com.melmelia.kfwy.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets each of the four OnClickListener instances call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.melmelia.kfwy.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expressions to their slots in the bindings array, so
     * that mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 11 come from this map. Slots 0 to 8 hold the root and the views that carry
        // binding expressions, which gives 12 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmelia.kfwy.R.id.toolbar, 9);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.login_logo, 10);
        sViewsWithIds.put(com.melmelia.kfwy.R.id.login_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Radio button whose checked state follows viewModel.isQuick and writes it back.
     */
    @NonNull
    private final android.widget.RadioButton mboundView5;
    /**
     * Radio button bound to the negation of isQuick, so checking it sets isQuick to false.
     */
    @NonNull
    private final android.widget.RadioButton mboundView6;
    /**
     * Clicking this text calls forgivePassword. It is visible only while isQuick is false.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source id 4: attached to actionSignUp and leads to signUp.
     */
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 2: attached to actionLogin and leads to login.
     */
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 3: attached to mboundView7 and leads to forgivePassword. mCallback49, with source
     * id 1, goes on actionCaptcha and leads to getCaptcha.
     */
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in inputAccount and copies the text into viewModel.userPhone.
        // If the view model or its field is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.get()
            //         is viewModel.userPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputAccount);
            // localize variables
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            // mViewModel is read at event time, so a view model set after the listener was
            // attached is still the one that gets updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                        viewModelUserPhone = viewModel.userPhone;

                viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {




                    // set() notifies with field id 0, so onChangeViewModelUserPhone marks 0x4 and
                    // inputAccount is rebound. TextViewBindingAdapter.setText skips text that
                    // already matches, so this round trip does not loop.
                    viewModelUserPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener inputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the account input: each edit of inputPassword is written into
        // viewModel.password, and the 0x20 bit then rebinds it. Nothing is stored while the view
        // model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
            // localize variables
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                        viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView5's checked state straight into isQuick. The rebind that follows
        // re-derives every view that depends on isQuick.
        @Override
        public void onChange() {
            // Inverse of viewModel.isQuick.get()
            //         is viewModel.isQuick.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.isQuick != null
            boolean viewModelIsQuickJavaLangObjectNull = false;
            // viewModel.isQuick
            androidx.databinding.ObservableBoolean viewModelIsQuick = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                    viewModelIsQuick = viewModel.isQuick;

                viewModelIsQuickJavaLangObjectNull = (viewModelIsQuick) != (null);
                if (viewModelIsQuickJavaLangObjectNull) {
                    // For example, checking mboundView5 sets isQuick to true. The next pass with
                    // 0x8 then shows actionCaptcha, hides mboundView7, switches the password hint
                    // and input type, and unchecks mboundView6.
                    viewModelIsQuick.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverts the checked state before storing it, because mboundView6 shows !isQuick.
        // Checking it stores false, and unchecking it stores true.
        @Override
        public void onChange() {
            // Inverse of !viewModel.isQuick.get()
            //         is viewModel.isQuick.set(!(boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.isQuick != null
            boolean viewModelIsQuickJavaLangObjectNull = false;
            // viewModel.isQuick
            androidx.databinding.ObservableBoolean viewModelIsQuick = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                    viewModelIsQuick = viewModel.isQuick;

                viewModelIsQuickJavaLangObjectNull = (viewModelIsQuick) != (null);
                if (viewModelIsQuickJavaLangObjectNull) {
                    viewModelIsQuick.set(!(callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 12-slot array from the binding tags and
     * sViewsWithIds. The private constructor below then takes the views from it by index.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves one observer slot for each id from 0 to 5 used with
        // updateRegistration. Slots 9 to 11 are views that only have ids.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound view, which leaves the tag free
        // for other uses.
        this.actionCaptcha.setTag(null);
        this.actionLogin.setTag(null);
        this.actionSignUp.setTag(null);
        this.inputAccount.setTag(null);
        this.inputPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        mCallback52 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 3);
        // The first pass after construction must attach the listeners and read every field, and
        // bit 0x40 causes both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in. Every field group mask includes 0x40,
                // so this single bit makes executeBindings re-read all six observables and also
                // reattach the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that every writer of mDirtyFlags uses. Any set bit
        // means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the viewModel variable, is accepted. Any other id returns false so
        // that the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if the value passed for id 1 is not a
            // LoginViewModel.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Moves the observer slot with local id 4 from the previous view model to the new one, or
        // drops it when the argument is null. Whole-object notifications then arrive in
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every field group mask, so swapping the view model re-reads all
            // of its observables and re-registers each one under ids 0 to 5.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its bindable viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. Returning true tells the
        // framework that a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanCaptcha((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsQuick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report set() with field id 0. Only that id marks bit
     * 0x1, and any other id is ignored and returns false.
     */
    private boolean onChangeViewModelCaptchaText(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptchaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of canCaptcha marks 0x2, which drives only the enabled state of actionCaptcha.
     */
    private boolean onChangeViewModelCanCaptcha(androidx.databinding.ObservableBoolean ViewModelCanCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of userPhone marks 0x4, which rebinds only inputAccount's text.
     */
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of isQuick marks 0x8, which re-derives actionCaptcha's visibility, the password
     * hint and input type, both radio buttons and mboundView7's visibility.
     */
    private boolean onChangeViewModelIsQuick(androidx.databinding.ObservableBoolean ViewModelIsQuick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the view model sets 0x10 and so refreshes every field.
     * Notifications about a single bindable property of it are dropped.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of password marks 0x20, which rebinds inputPassword's text.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaTextGet = null;
        int viewModelIsQuickViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIsQuickLoginHintCaptchaLoginHintPassword = null;
        boolean viewModelIsQuickGet = false;
        java.lang.String viewModelPasswordGet = null;
        int viewModelIsQuickViewGONEViewVISIBLE = 0;
        int viewModelIsQuickInputTypeTYPECLASSNUMBERInputTypeTYPETEXTVARIATIONPASSWORD = 0;
        boolean viewModelIsQuickGetNot = false;
        java.lang.String viewModelUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptchaText = null;
        androidx.databinding.ObservableBoolean viewModelCanCaptcha = null;
        boolean viewModelCanCaptchaGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        androidx.databinding.ObservableBoolean viewModelIsQuick = null;
        LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x7f covers bits 0 to 6. When none of them is set, no field is read and none of the view
        // updates below runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, after only captchaText changes, dirtyFlags is 0x1. 0x1 & 0x51 is
            // non-zero, while 0x52, 0x54, 0x58 and 0x70 all give zero, so only the captcha text is
            // re-read.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaText
                        viewModelCaptchaText = viewModel.captchaText;
                    }
                    // This is called even when the field is null. That way a view model swapped
                    // out, or set to null, stops delivering changes from its old captchaText.
                    updateRegistration(0, viewModelCaptchaText);


                    if (viewModelCaptchaText != null) {
                        // read viewModel.captchaText.get()
                        viewModelCaptchaTextGet = viewModelCaptchaText.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canCaptcha
                        viewModelCanCaptcha = viewModel.canCaptcha;
                    }
                    // Same registration rule for canCaptcha under local id 1. The value stays
                    // false while the view model or the field is null.
                    updateRegistration(1, viewModelCanCaptcha);


                    if (viewModelCanCaptcha != null) {
                        // read viewModel.canCaptcha.get()
                        viewModelCanCaptchaGet = viewModelCanCaptcha.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhone = viewModel.userPhone;
                    }
                    // userPhone is registered under local id 2. A null field leaves the value
                    // null, which is then applied to inputAccount.
                    updateRegistration(2, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read viewModel.userPhone.get()
                        viewModelUserPhoneGet = viewModelUserPhone.get();
                    }
            }
            // isQuick decides five derived values. When true, actionCaptcha is shown, mboundView7
            // is hidden, the password input takes numbers and shows the captcha hint, and
            // mboundView5 is checked. When false, everything flips, and the password input becomes
            // masked text with the password hint.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isQuick
                        viewModelIsQuick = viewModel.isQuick;
                    }
                    updateRegistration(3, viewModelIsQuick);


                    if (viewModelIsQuick != null) {
                        // read viewModel.isQuick.get()
                        viewModelIsQuickGet = viewModelIsQuick.get();
                    }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelIsQuickGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isQuick ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    viewModelIsQuickInputTypeTYPECLASSNUMBERInputTypeTYPETEXTVARIATIONPASSWORD = ((viewModelIsQuickGet) ? (android.text.InputType.TYPE_CLASS_NUMBER) : (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD));
                    // read viewModel.isQuick ? View.GONE : View.VISIBLE
                    viewModelIsQuickViewGONEViewVISIBLE = ((viewModelIsQuickGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isQuick ? @string/login_hint_captcha : @string/login_hint_password
                    viewModelIsQuickLoginHintCaptchaLoginHintPassword = ((viewModelIsQuickGet) ? (inputPassword.getResources().getString(com.melmelia.kfwy.R.string.login_hint_captcha)) : (inputPassword.getResources().getString(com.melmelia.kfwy.R.string.login_hint_password)));
                    // read viewModel.isQuick ? View.VISIBLE : View.GONE
                    viewModelIsQuickViewVISIBLEViewGONE = ((viewModelIsQuickGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !viewModel.isQuick
                    viewModelIsQuickGetNot = !viewModelIsQuickGet;
            }
            // 0x70 is the password bit together with the view model and full-rebind bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // The captcha button can be clicked only while canCaptcha is true. It is disabled when the
        // view model is missing.
        if ((dirtyFlags & 0x52L) != 0) {
            this.actionCaptcha.setEnabled(viewModelCanCaptchaGet);
        }
        // Only an invalidateAll pass sets 0x40, so the listeners are attached once. They read
        // mViewModel when an event fires, so replacing the view model needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionCaptcha.setOnClickListener(mCallback49);
            this.actionLogin.setOnClickListener(mCallback50);
            this.actionSignUp.setOnClickListener(mCallback52);
            // Only the inverse listener is passed, so each text change in inputAccount goes
            // straight to the userPhone write-back and to no other callback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            // Each radio button reports every checked change to its own inverse listener.
            // mboundView6's listener stores the negated state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
            this.mboundView7.setOnClickListener(mCallback51);
        }
        // The captcha button's label comes from viewModel.captchaText.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCaptcha, viewModelCaptchaTextGet);
        }
        // All of the derived isQuick values are applied together, so the radio buttons, hint,
        // input type and visibilities never show different modes.
        if ((dirtyFlags & 0x58L) != 0) {
            this.actionCaptcha.setVisibility(viewModelIsQuickViewVISIBLEViewGONE);
            this.inputPassword.setHint(viewModelIsQuickLoginHintCaptchaLoginHintPassword);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsQuickGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelIsQuickGetNot);
            this.mboundView7.setVisibility(viewModelIsQuickViewGONEViewVISIBLE);
            // setInputType is available from API level 3, so the input type is left alone on older
            // builds.
            if (getBuildSdkInt() >= 3) {
                this.inputPassword.setInputType(viewModelIsQuickInputTypeTYPECLASSNUMBERInputTypeTYPETEXTVARIATIONPASSWORD);
            }
        }
        // The account text is set from userPhone only when bit 0x4, 0x10 or 0x40 is set.
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputAccount, viewModelUserPhoneGet);
        }
        // The password text follows the password field under the 0x70 mask.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, viewModelPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener when it was built. Each case reads
        // mViewModel when the click happens and ignores the click while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 1 is actionCaptcha.
                    viewModel.getCaptcha();
                }
                break;
            }
            case 4: {
                // localize variables
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4 is actionSignUp.
                    viewModel.signUp();
                }
                break;
            }
            case 2: {
                // localize variables
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2 is actionLogin.
                    viewModel.login();
                }
                break;
            }
            case 3: {
                // localize variables
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3 is mboundView7.
                    viewModel.forgivePassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captchaText
        flag 1 (0x2L): viewModel.canCaptcha
        flag 2 (0x4L): viewModel.userPhone
        flag 3 (0x8L): viewModel.isQuick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): null
        flags 7-14 (0x80L-0x4000L): branches of viewModel.isQuick
    flag mapping end*/
}
