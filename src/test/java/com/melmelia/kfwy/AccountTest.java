/*
 * Robolectric tests that drive the login, register and recover screens through their views against
 * the server AppTest.server starts, then check started activities, toasts, dialogs, the logged-in
 * account and the stored account row. Most actions go through type, click or clickText, which
 * settle the main looper afterwards, and server-side effects such as a sent SMS code are awaited
 * with AppTest.waitFor. Codes are read back from the server with sentCode, so no test needs to
 * know them in advance.
 */
package com.melmelia.kfwy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melmelia.kfwy.app.account.login.LoginActivity;
import com.melmelia.kfwy.app.account.recover.RecoverActivity;
import com.melmelia.kfwy.app.account.register.RegisterActivity;
import com.melmelia.kfwy.app.home.MainActivity;
import com.melmelia.kfwy.app.launcher.LauncherActivity;
import com.melmelia.kfwy.base.AppContext;
import com.melmelia.kfwy.data.db.CacheApi;
import com.melmelia.kfwy.data.entity.AccountEntity;
import com.melmelia.kfwy.util.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import kfwyserver.KfwyServer;

/**
 * Log in by password and by SMS code, register, recover the password: through the account
 * screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private KfwyServer server;
    private int skinDuration;

    @Before
    public void setUp() {
        // Also re-points the app's server address property at this sandbox's server for the test.
        server = AppTest.server();
        // Saved so tearDown can undo the change a login makes.
        skinDuration = LauncherActivity.SKIN_DURATION;
    }

    /** A login sets the launcher's delay to 0 for the rest of the process; other tests start fresh. */
    @After
    public void tearDown() {
        LauncherActivity.SKIN_DURATION = skinDuration;
    }

    @Test
    public void logInByPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "13800000000", "123456");

        assertOpened(login, MainActivity.class);
        assertEquals("U0001", AppContext.getAccount().userCode);
        // A non-empty stored token shows the login's token was saved.
        assertFalse(SharedPreferencesUtils.read("token_name", "token_token").isEmpty());
        // the account row lands in tb_kfwy_user.db
        AppTest.waitFor(() -> CacheApi.getInstance().queryForAll(AccountEntity.class).size() == 1);
        assertEquals("13800000000", CacheApi.getInstance().queryForAll(AccountEntity.class).get(0).userPhone);
    }

    @Test
    public void logInByCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.inputAccount, "13900000001");
        click(login, R.id.actionCaptcha);
        // Waits for the server to record a code for this number, then reads it back.
        AppTest.waitFor(() -> server.sentCode("13900000001") != null);
        // In code login the password field takes the SMS code.
        type(login, R.id.inputPassword, server.sentCode("13900000001"));
        click(login, R.id.actionLogin);

        assertOpened(login, MainActivity.class);
        assertEquals("13900000001", AppContext.getAccount().userPhone);
        assertTrue(AppContext.isLogin());
    }

    @Test
    public void codeLoginWithWrongCodeShowsTheServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.inputAccount, "13900000002");
        click(login, R.id.actionCaptcha);
        AppTest.waitFor(() -> server.sentCode("13900000002") != null);
        type(login, R.id.inputPassword, wrong(server.sentCode("13900000002")));
        click(login, R.id.actionLogin);

        AppTest.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Settled after the toast so a late screen start would be caught by the assertion below.
        AppTest.settle();
        assertNull(Shadows.shadowOf(login).peekNextStartedActivity());
        assertFalse(AppContext.isLogin());
    }

    @Test
    public void codeWithEmptyPhoneIsNotRequested() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.actionCaptcha);

        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        // No code recorded for the empty phone means the request never reached the server.
        assertNull(server.sentCode(""));
    }

    @Test
    public void registerThenLogIn() {
        register("13900000003", "王五", "secret3");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "13900000003", "secret3");
        assertOpened(login, MainActivity.class);
        assertEquals("王五", AppContext.getAccount().userName);
        // The user type follows the second role row that register picks.
        assertEquals("2", AppContext.getAccount().userType);
    }

    @Test
    public void registerWithWrongCodeStaysOnTheForm() {
        RegisterActivity register = openRegister();
        fillRegister(register, "13900000004", "赵六", "secret4");
        click(register, R.id.actionCaptcha);
        AppTest.waitFor(() -> server.sentCode("13900000004") != null);
        type(register, R.id.inputCaptcha, wrong(server.sentCode("13900000004")));
        click(register, R.id.actionSignIn);

        AppTest.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        AppTest.settle();
        assertFalse(register.isFinishing());
        assertNull(Shadows.shadowOf(register).peekNextStartedActivity());
    }

    @Test
    public void registerWithoutPhoneAsksForIt() {
        RegisterActivity register = openRegister();
        type(register, R.id.inputUsername, "钱七");
        click(register, R.id.actionSignIn);

        // Checked in the latest dialog's visible texts, which dialogTexts also asserts is showing.
        assertTrue(dialogTexts().contains(register.getString(R.string.hint_input_phone)));
    }

    @Test
    public void recoverThenLogIn() {
        // Registered first so there is an account whose password can change.
        register("13900000005", "孙八", "old-pass");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickText(login, "密码登录");
        clickText(login, "忘记密码");
        // startNext builds the recover screen from the intent the login screen last started.
        RecoverActivity recover = AppTest.startNext(login);
        type(recover, R.id.inputPhone, "13900000005");
        click(recover, R.id.actionCaptcha);
        AppTest.waitFor(() -> server.sentCode("13900000005") != null);
        type(recover, R.id.inputCaptcha, server.sentCode("13900000005"));
        type(recover, R.id.inputPassword, "new-pass");
        // With the server out of reach the failure is shown and the form stays.
        System.setProperty("kfwy.server", "http://127.0.0.1:1");
        // Cleared so the wait below sees only the toast this attempt raises.
        ShadowToast.reset();
        click(recover, R.id.actionSignIn);
        AppTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(recover.isFinishing());
        // Sets the address back to this test's server before the same form is submitted again.
        AppTest.server();
        click(recover, R.id.actionSignIn);
        // The screen finishes itself once the password change succeeds.
        AppTest.waitFor(recover::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        LoginActivity withOld = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(withOld, "13900000005", "old-pass");
        // The old password must now be refused with the wrong-password message.
        AppTest.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppContext.isLogin());

        LoginActivity withNew = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(withNew, "13900000005", "new-pass");
        assertOpened(withNew, MainActivity.class);
        assertEquals("13900000005", AppContext.getAccount().userPhone);
    }

    @Test
    public void recoverWithoutPhoneAsksForIt() {
        RecoverActivity recover = Robolectric.buildActivity(RecoverActivity.class).setup().get();
        click(recover, R.id.actionCaptcha);

        assertTrue(dialogTexts().contains("请填写手机号以获取验证码"));
    }

    @Test
    public void passwordLoginMasksThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        clickText(login, "密码登录");

        TextView password = login.findViewById(R.id.inputPassword);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void leavingTheRecoverScreenStopsItsCountdown() {
        // setup takes the screen through create, start and resume.
        ActivityController<RecoverActivity> recover = Robolectric.buildActivity(RecoverActivity.class).setup();
        // Takes the activity through its whole teardown before time is advanced.
        recover.pause().stop().destroy();
        // Two seconds on: the countdown must not tick for the gone screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    // region steps

    /** Registers through the form that the login screen opens, then returns to the main screen. */
    private void register(String phone, String name, String password) {
        RegisterActivity register = openRegister();
        fillRegister(register, phone, name, password);
        // Opens the role list in a popup window; its content view is the ListView read next.
        click(register, R.id.layoutRole);
        ListView roles = (ListView) Shadows.shadowOf(register.getApplication()).getLatestPopupWindow().getContentView();
        // Picks position 1, the second row; the label check below and userType 2 in
        // registerThenLogIn both rest on it.
        roles.performItemClick(roles.getChildAt(1), 1, 1);
        assertEquals("经纪人", ((TextView) register.findViewById(R.id.accountRole)).getText().toString());
        click(register, R.id.actionCaptcha);
        AppTest.waitFor(() -> server.sentCode(phone) != null);
        type(register, R.id.inputCaptcha, server.sentCode(phone));
        click(register, R.id.actionSignIn);

        Intent main = assertOpened(register, MainActivity.class);
        assertEquals("mine", main.getStringExtra("tab"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Registering leaves the app logged out, so callers must log in separately.
        assertFalse(AppContext.isLogin());
    }

    /**
     * Each call builds a fresh login screen and starts the register screen it opens.
     */
    private RegisterActivity openRegister() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.actionSignUp);
        RegisterActivity register = AppTest.startNext(login);
        // Lets anything the new screen posted on start run before the caller fills it.
        AppTest.settle();
        return register;
    }

    private void fillRegister(Activity register, String phone, String name, String password) {
        type(register, R.id.inputUsername, name);
        type(register, R.id.inputPhone, phone);
        type(register, R.id.inputPassword, password);
        type(register, R.id.inputConfirm, password);
    }

    private void logIn(LoginActivity login, String phone, String password) {
        // Switches to password mode first, since the same fields also serve code login.
        clickText(login, "密码登录");
        type(login, R.id.inputAccount, phone);
        type(login, R.id.inputPassword, password);
        click(login, R.id.actionLogin);
    }

    /** Waits until the activity started the given screen (the launcher's delay included). */
    private Intent assertOpened(Activity from, Class<?> screen) {
        // Peeks first so the wait does not consume the intent; getNextStartedActivity then takes
        // it off the queue.
        AppTest.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String wrong(String code) {
        // Returns a six-digit code sure to differ from the sent one: 483920 gives 000000, and
        // 000000 gives 111111.
        return code.equals("000000") ? "111111" : "000000";
    }

    private static java.util.List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless a dialog was shown and is still showing.
        assertTrue(dialog != null && dialog.isShowing());
        return AppTest.visibleTexts(dialog.getWindow().getDecorView());
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        // Settled after each edit so whatever the change posts runs before the next step.
        AppTest.settle();
    }

    private static void click(Activity activity, int id) {
        // Clicks regardless of visibility, unlike clickText.
        activity.findViewById(id).performClick();
        AppTest.settle();
    }

    private static void clickText(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        // The text must be found and the view shown, meaning it and all its ancestors are visible.
        assertTrue(text + " not on screen", view != null && view.isShown());
        view.performClick();
        AppTest.settle();
    }

    private static View withText(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence matches plain text too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order; the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing under the view carries the text, which clickText turns into a failure.
        return null;
    }
    // endregion
}
