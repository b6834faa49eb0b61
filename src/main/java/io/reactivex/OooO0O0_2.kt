package io.reactivex

/** The obfuscated name the API code uses for RxJava 2's Observable. */
typealias OooO0O0_2<T> = Observable<T>
