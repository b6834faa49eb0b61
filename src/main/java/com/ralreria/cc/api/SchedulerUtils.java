package com.ralreria.cc.api;

import io.reactivex.OooO0O0_2;
import io.reactivex.OooOO0O_2;
import io.reactivex.OooOO0_2;

import oOO00O.dddb_2;

public class SchedulerUtils {
    private static OooOO0_2 applySchedulers(OooO0O0_2 upstream) {
        return upstream.subscribeOn(oo0oOO0.dddb_2.bbbd())
                .unsubscribeOn(oo0oOO0.dddb_2.bbbd())
                .observeOn(dddb_2.dddb());
    }

    public static <T> OooOO0O_2<T, T> ioTransformer() {
        return (upstream) -> applySchedulers(upstream);
    }
}
