package io.reactivex.observers

/** The obfuscated name the callbacks use for RxJava 2's DisposableObserver. */
typealias oipnf_2<T> = DisposableObserver<T>
