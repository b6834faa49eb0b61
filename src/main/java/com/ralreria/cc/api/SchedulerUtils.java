/*
 * Supplies an RxJava transformer for use with compose: upstream work subscribes and unsubscribes
 * on the io scheduler, and results are delivered on the Android main thread.
 */
package com.ralreria.cc.api;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulerUtils {
    private static ObservableSource applySchedulers(Observable upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioTransformer() {
        return (upstream) -> applySchedulers(upstream);
    }
}
