// Stand-in for RxLife's converter factory.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;

/**
 * Ties an Observable to a lifecycle: use as observable.as(h.c(owner)).subscribe(observer).
 */
public final class h {
    public static <T> ObservableConverter<T, ObservableLife<T>> c(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
