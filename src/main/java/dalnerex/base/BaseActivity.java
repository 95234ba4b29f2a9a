/*
 * Base for screens that inflate a view binding by reflection, talk through the global EventBus and
 * track pending ids with timeouts. onCreate runs in a fixed order: an optional orientation reset,
 * bus registration, binding inflation, the subclass's initViews and initData, then the status bar.
 * Bus messages reach handleMessage on the main thread and are routed by type to subclass hooks.
 * schedulePendingTimeout and removePendingId share pendingIds and pendingTimers, and onDestroy
 * disposes any timers still waiting.
 */
package dalnerex.base;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import dalnerex.base.app.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ad.pangle.ActionEvent;
import ad.pangle.DataEvent;
import ad.pangle.MessageEvent;
import ad.pangle.OverlayPermissionDialog;
import ad.pangle.ResultEvent;
import ad.pangle.StatusBarUtil;
import ad.pangle.TaskSign;
import ad.pangle.ToastEvent;
import amoled.open.alpha.cloud.R;

@SuppressWarnings("all")
public abstract class BaseActivity<A extends BaseApplication, VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Set in onCreate by an unchecked cast of the application singleton to A; because of erasure,
     * a mismatched A fails only where a subclass uses a member of A.
     */
    public A appContext;

    /**
     * Stays null if reflective inflation in inflateBinding fails, and initViews runs right after,
     * so it would then see null.
     */
    public VB binding;

    public abstract void initData();

    /**
     * Must return a color resource id, not a color value, because setupStatusBar resolves it
     * through getResources().getColor.
     */
    public abstract int getStatusBarColor();

    public abstract void initViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only on API 26 and up, and only when the theme is translucent or floating, the stored
        // orientation is reset, and this happens before super.onCreate runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isTranslucent(this)) {
            unlockOrientation(this);
        }
        // Registration works for every subclass because handleMessage carries @Subscribe.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        appContext = (A) BaseApplication.Companion.getInstance();
        // initViews and initData run after inflation so they can use binding; the status bar is
        // set last, after both subclass hooks.
        inflateBinding();
        initViews();
        initData();
        setupStatusBar();
    }


    public final void inflateBinding() {
        // Index 1 picks VB from BaseActivity<A, VB>, so the runtime class must extend BaseActivity
        // directly with concrete type arguments; these casts sit outside the try, so any other
        // shape throws.
        ParameterizedType p = (ParameterizedType) getClass().getGenericSuperclass();
        Class clazz = (Class) p.getActualTypeArguments()[1];
        try {
            // Calls the binding class's static inflate(LayoutInflater); any reflection failure is
            // printed and leaves binding null and no content view set.
            Method m = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) m.invoke(null, getLayoutInflater());
            setContentView(binding.getRoot());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every timer still waiting, so no onPendingTimeout runs on a destroyed screen.
        for (CompositeDisposable timers : pendingTimers.values()) timers.dispose();
        // When busRegistered is false the unregister always runs, pairing with the unconditional
        // register in onCreate.
        if ((!busRegistered || EventBus.getDefault().isRegistered(this))) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean shouldInterceptBack() {
        return false;
    }

    public void onBackKey() {

    }

    public void onPermissionsGranted(@NonNull List<String> grantedPermissions, int requestCode) {
    }

    public void onPermissionsDenied(@NonNull List<String> deniedPermissions, int requestCode) {
    }

    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While keyLocked is set, every key, back included, is reported unhandled and never
        // reaches the superclass.
        if (keyLocked) {
            return false;
        }
        // With interception on, only back triggers onBackKey, but every key skips the superclass
        // handling.
        if (shouldInterceptBack()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackKey();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Glide requests for this activity pause while it is paused and resume in onResume.
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array, as for a cancelled request, calls neither hook; otherwise
        // both run, one possibly with an empty list. E.g. [CAMERA, RECORD_AUDIO] with results
        // [GRANTED, DENIED] gives granted [CAMERA] and denied [RECORD_AUDIO].
        if (permissions.length > 0) {

            List<String> deniedPermissions = new ArrayList<String>();
            List<String> grantedPermissions = new ArrayList<String>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantedPermissions.add(permissions[i]);
                } else {
                    deniedPermissions.add(permissions[i]);
                }
            }
            onPermissionsGranted(grantedPermissions, requestCode);
            onPermissionsDenied(deniedPermissions, requestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish: no enter animation and fade_out for the leaving screen;
        // setPlayExitAnimation(false) keeps the default transition.
        if (playExitAnimation) {
            overridePendingTransition(0, R.anim.fade_out);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (busRegistered) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(@NonNull MessageEvent message) {
        if (message instanceof ActionEvent) {
            onActionEvent((ActionEvent) message);
        } else if (message instanceof DataEvent) {
            onDataEvent(((DataEvent) message).getData());
        } else if (message instanceof ResultEvent) {
            // ResultEvent data must be a String or null, and null becomes the empty string.
            showMessage(message.getId(), message.getData() == null ? "" : (String) message.getData());
        } else {
            onOtherEvent(message);
        }

    }

    public void onActionEvent(ActionEvent message) {

    }

    public abstract void onDataEvent(TaskSign data);

    public abstract void showMessage(int code, String message);

    public abstract void onOtherEvent(@NonNull MessageEvent message);

    public void beginProgress() {
        inProgress = true;
    }

    public void endProgress() {
        inProgress = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Google sign-in result
        if (requestCode == 8001) {
            // An ApiException from the sign-in result is swallowed, so a failure posts nothing;
            // success posts a ToastEvent carrying the account id through the application.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                appContext.postEvent(new ToastEvent(R.id.msg_sign_in_success, account.getId()));
            } catch (ApiException e) {
            }
        }
    }

    /**
     * requestCode reaches onOverlayReady only when the permission is already held; the dialog path
     * does not pass it on.
     */
    public void checkOverlayPermission(int requestCode) {
        // 检查是否已经授予了权限
        if (!hasOverlayPermission()) {
            // 如果没有授予权限，则显示权限请求提示框
            new OverlayPermissionDialog(this).show();
        } else {
            onOverlayReady(requestCode);
        }
    }

    public void onOverlayReady(int requestCode) {

    }
    public void onPendingTimeout(int id) {

    }

    public boolean hasOverlayPermission() {
        // 在 Android Oreo 或更高版本上，使用 AppOpsManager 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 either Settings.canDrawOverlays or the app-op mode is enough; a missing
            // AppOpsManager counts as no permission.
            AppOpsManager appOpsManager = (AppOpsManager) getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                return false;
            }

            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    android.os.Process.myUid(),
                    getApplicationContext().getPackageName());

            // Either check reporting permission is enough. Of the AppOps modes only MODE_ALLOWED
            // grants it.
            return Settings.canDrawOverlays(getApplicationContext()) || mode == AppOpsManager.MODE_ALLOWED;
        } else {
            // 对于早期版本的 Android，使用 Settings.canDrawOverlays
            return Settings.canDrawOverlays(getApplicationContext());
        }
    }
    /**
     * Selects the unregister path: when true onStop unregisters, when false onDestroy always does.
     */
    public boolean busRegistered = false;

    public final void setupStatusBar() {
        // setSystemUiVisibility replaces the whole flag set with only the light-status-bar flag; a
        // dark bar leaves the flags untouched.
        if (isLightStatusBar()) {
            // 浅色状态栏，使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // 设置状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(getStatusBarColor()));

    }


    /**
     * Checked first in onKeyDown.
     */
    public boolean keyLocked = false;
    /** Set by a screen's onBackKey when it has handled back itself. */
    public boolean mBackHandled = false;
    /**
     * Read by finish to decide whether to apply the fade_out exit transition.
     */
    public boolean playExitAnimation = true;
    /**
     * Ids may repeat: each schedulePendingTimeout appends one entry, and removePendingId drops
     * every entry for an id.
     */
    public ArrayList<Integer> pendingIds = new ArrayList<>();
    /** The timers of schedulePendingTimeout that have not fired yet, by id; removePendingId and destroy dispose them. */
    private final HashMap<Integer, CompositeDisposable> pendingTimers = new HashMap<>();
    public boolean inProgress = false;
    /**
     * Builds a new list rather than removing in place; i != id unboxes i, so values compare
     * numerically. E.g. [3, 5, 3] with id 3 becomes [5]. It then disposes all timers under id and
     * calls onPendingRemoved.
     */
    public void removePendingId(int id){
        ArrayList<Integer> arrayList = new ArrayList<>();
        for(Integer i : pendingIds){
            if(i!=id){
                arrayList.add(i);
            }
        }
        pendingIds = arrayList;
        CompositeDisposable timers = pendingTimers.remove(id);
        if (timers != null) timers.dispose();
        onPendingRemoved(id);
    }

    public void onPendingRemoved(int id) {
    }
    /**
     * Marks id as pending. After duration ms, on the main thread, onPendingTimeout(id) fires only
     * if removePendingId(id) was not called in between and the screen was not destroyed. The id
     * stays in the list after the timeout fires.
     */
    public void schedulePendingTimeout(long duration, int id){
        pendingIds.add(id);
        // Repeated calls for one id share one CompositeDisposable, so removePendingId cancels all
        // of them at once.
        if (!pendingTimers.containsKey(id)) pendingTimers.put(id, new CompositeDisposable());
        CompositeDisposable timers = pendingTimers.get(id);
        // The timer waits on the io scheduler and delivers on the main thread, where onNext reads
        // pendingIds.
        Observable.timer(duration, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable timer;

                    @Override
                    public void onSubscribe(Disposable d) {
                        timer = d;
                        timers.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // A timer that fired after its id was removed but before disposal takes
                        // effect does nothing.
                        if(pendingIds.contains(id)){
                            onPendingTimeout(id);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // delete drops the finished timer from the composite without disposing it,
                        // so completed timers do not pile up under the id.
                        timers.delete(timer);
                    }
                });
    }
    public void setPlayExitAnimation(boolean playExitAnimation) {
        this.playExitAnimation = playExitAnimation;
    }




    /**
     * Reads the internal Window styleable and the hidden isTranslucentOrFloating by reflection;
     * any failure yields false, which skips the orientation reset.
     */
    public boolean isTranslucent(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
        }

        return isTranslucentOrFloating;

    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the activity's private ActivityInfo; failures are
     * ignored, leaving the declared orientation.
     */
    public void unlockOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
        }
    }
}
