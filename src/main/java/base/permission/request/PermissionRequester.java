/*
 * Requests runtime permissions through a headless, retained ResultFragment that is attached to the
 * activity's or the fragment's FragmentManager under a fixed tag. request() runs its work lazily
 * on the main thread. It collects the permissions that are not yet granted and hands them to the
 * fragment together with a fresh PublishSubject. The fragment's permission callback then emits one
 * boolean into that subject. Only one request can be pending per fragment. A newer request ends
 * the older one with false.
 */
package base.permission.request;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * 运行时权限申请（RxJava2）。
 * 用法：new PermissionRequester(activity).request(CAMERA, ...).subscribe(granted -> ...)，
 * 全部授权时发出 true，否则发出 false。已授权或系统低于 6.0 时不弹框直接发出 true。
 * 通过一个不可见的 Fragment 接收 onRequestPermissionsResult。
 */
public class PermissionRequester {

    private static final String TAG = "PermissionRequesterFragment";

    /**
     * Exactly one of activity and fragment is non-null, depending on which constructor was used.
     * Every lookup below branches on activity != null.
     */
    private final FragmentActivity activity;
    private final Fragment fragment;

    public PermissionRequester(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionRequester(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * 是否已授权
     */
    public boolean isGranted(String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // A fragment that is not attached has no activity. In that case the permission counts as
        // not granted, so request() will try to ask for it.
        Context context = activity != null ? activity : fragment.getActivity();
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请权限，订阅后发出一个结果：全部授权为 true
     */
    public Observable<Boolean> request(final String... permissions) {
        // Deferred so that the checks run at subscribe time rather than at call time. subscribeOn
        // puts them on the main thread, which the fragment transaction and requestPermissions
        // need.
        return Observable.defer(() -> {
            final List<String> missing = new ArrayList<>();
            // If permissions is null or empty, nothing is missing and the result is true at once.
            if (permissions != null) {
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            ResultFragment resultFragment = getResultFragment();
            if (resultFragment == null) {
                // There is no FragmentManager to host the result fragment, so the request is
                // reported as denied without showing a dialog.
                return Observable.just(false);
            }
            PublishSubject<Boolean> subject = PublishSubject.create();
            resultFragment.request(missing.toArray(new String[0]), subject);
            // The subject is returned right after requestPermissions. The answer arrives later
            // through onRequestPermissionsResult, so the subscriber is already listening when the
            // single value comes.
            return subject.take(1);
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Nullable
    private ResultFragment getResultFragment() {
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        if (manager == null) {
            return null;
        }
        // Reuses the fragment that is already attached under TAG, so repeated requests share one
        // host fragment and its pending subject.
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof ResultFragment) {
            return (ResultFragment) existing;
        }
        ResultFragment resultFragment = new ResultFragment();
        // The commit runs immediately so that the fragment is attached before requestPermissions
        // is called on it in the same pass.
        manager.beginTransaction().add(resultFragment, TAG).commitNowAllowingStateLoss();
        return resultFragment;
    }

    /**
     * 接收权限结果的无界面 Fragment
     */
    public static class ResultFragment extends Fragment {

        private static final int REQUEST_CODE = 0x2A;

        private PublishSubject<Boolean> pending;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fragment is retained across configuration changes, so the pending subject
            // survives a rotation while the dialog is open.
            setRetainInstance(true);
        }

        void request(String[] permissions, PublishSubject<Boolean> subject) {
            // A subject that has already completed needs no cleanup. Only one that is still
            // waiting is answered with false.
            if (pending != null && !pending.hasComplete()) {
                // 上一次申请未返回：按拒绝结束，避免订阅者一直等待
                pending.onNext(false);
                pending.onComplete();
            }
            pending = subject;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            // An empty grantResults array, as happens when the dialog is interrupted, counts as
            // denied. Otherwise every entry must be PERMISSION_GRANTED.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            PublishSubject<Boolean> subject = pending;
            // pending is cleared before emitting, so the next request() does not try to complete
            // this subject again.
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
