// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served: asks for runtime
// permissions through a headless fragment of the Activity and emits once whether all of them
// were granted. Permissions already held (ContextCompat.checkSelfPermission) are not asked again.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(@NonNull Activity activity) {
        mActivity = activity;
    }

    /** Emits true once every permission is granted, false as soon as the answer lacks one. */
    public Observable<Boolean> request(final String... permissions) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !(mActivity instanceof FragmentActivity)) {
            // Nothing can be asked here: the answer is what is held now.
            return Observable.just(false);
        }
        return Observable.defer(() -> {
            PublishSubject<Boolean> subject = PublishSubject.create();
            getFragment((FragmentActivity) mActivity).ask(missing.toArray(new String[0]), subject);
            return subject;
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static RxPermissionsFragment getFragment(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        if (found instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) found;
        }
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fm.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Headless fragment that receives the system's answer. */
    public static class RxPermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private final List<PublishSubject<Boolean>> mPending = new ArrayList<>();

        void ask(String[] permissions, PublishSubject<Boolean> subject) {
            mPending.add(subject);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || mPending.isEmpty()) {
                return;
            }
            boolean all = grantResults.length == permissions.length && permissions.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = mPending.remove(0);
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
