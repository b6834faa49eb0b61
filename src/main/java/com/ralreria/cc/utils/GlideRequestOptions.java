/*
 * Request options subtype whose methods all return GlideRequestOptions, so chains of option calls
 * keep the subtype and can be handed to the request manager unchanged. Every method forwards to
 * the base implementation and casts the result. The cast holds because the base methods return
 * either this object or a copy made by clone, which keeps the runtime class. Base rules still
 * apply: after lock, changing an option throws, unless autoClone is on, in which case each change
 * is made on a fresh copy and that copy is returned.
 */
package com.ralreria.cc.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {

    @CheckResult
    @Override
    public final GlideRequestOptions fallback(@Nullable Drawable drawable) {
        // fallback is shown when the model to load is null, error when a non-null load fails, and
        // placeholder while loading.
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions dontAnimate() {
        // Turns off the transition animation between the placeholder and the loaded image.
        return (GlideRequestOptions) super.dontAnimate();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions dontTransform() {
        // Clears every transformation set so far, including ones added by fitCenter or centerCrop,
        // so the resource is used as decoded.
        return (GlideRequestOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how the decoded bitmap is reduced relative to the target size; it works together
        // with override, which fixes that target.
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Format used when a transformed bitmap is written to the disk cache; encodeQuality sets
        // the compression level for lossy formats on a 0 to 100 scale.
        return (GlideRequestOptions) super.encodeFormat(format);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions error(@DrawableRes int drawableResId) {
        return (GlideRequestOptions) super.error(drawableResId);
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions encodeQuality(int quality) {
        return (GlideRequestOptions) super.encodeQuality(quality);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions error(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions fallback(@DrawableRes int drawableResId) {
        return (GlideRequestOptions) super.fallback(drawableResId);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions format(@NonNull DecodeFormat format) {
        return (GlideRequestOptions) super.format(format);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions frame(long frameTimeMicros) {
        // Time, in microseconds, of the frame to take when the model is a video.
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, the request fails instead of fetching from the source if the resource is in
        // no cache.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public final GlideRequestOptions lock() {
        // After this, mutating calls on this object throw unless autoClone is enabled.
        return (GlideRequestOptions) super.lock();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        // The optional transforms apply only to resource types that have a matching transformation
        // and leave other types untouched. The non-optional ones, such as centerCrop, make a
        // missing transformation an error.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions override(int size) {
        // Same as override(size, size): a square target, for example 300 becomes 300 by 300.
        return (GlideRequestOptions) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> GlideRequestOptions optionalTransform(@NonNull Class<T> transformationClass, @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.optionalTransform(transformationClass, transformation);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions override(int width, int height) {
        // Fixes the target size Glide decodes to, in place of the view's measured size.
        return (GlideRequestOptions) super.override(width, height);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions placeholder(@DrawableRes int drawableResId) {
        return (GlideRequestOptions) super.placeholder(drawableResId);
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        // Sets one typed decoding option; a later set with the same Option replaces the earlier
        // value.
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestOptions signature(@NonNull Key signature) {
        // The signature becomes part of the cache key, so changing it makes Glide treat the same
        // model as a new cache entry.
        return (GlideRequestOptions) super.signature(signature);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions skipMemoryCache(boolean skip) {
        // Skips only the memory cache; disk caching is controlled separately by diskCacheStrategy.
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Scales the target size by this factor, which the base class requires to be between 0 and
        // 1; for example 0.5 with a 400 by 200 target loads at 200 by 100.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public final GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions timeout(int timeout) {
        // Timeout in milliseconds, for loaders that honor it, such as the HTTP loader.
        return (GlideRequestOptions) super.timeout(timeout);
    }

    @Override
    public final GlideRequestOptions useAnimationPool(boolean toggle) {
        return (GlideRequestOptions) super.useAnimationPool(toggle);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier transformations with this one and makes it required, unlike the
        // optional variants.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public final <T> GlideRequestOptions transform(@NonNull Class<T> resourceType, @NonNull Transformation<T> transformation) {
        return (GlideRequestOptions) super.transform(resourceType, transformation);
    }

    @CheckResult
    @SafeVarargs
    @Override
    public final GlideRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Several bitmap transformations are combined and run in the order given, for example a
        // center crop followed by rounding.
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean toggle) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(toggle);
    }

    @NonNull
    @CheckResult
    @Override
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions disallowHardwareConfig() {
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions autoClone() {
        // Turns on automatic copying and locks this object, so later option calls leave it
        // unchanged and return modified copies.
        return (GlideRequestOptions) super.autoClone();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions clone() {
        // Copies the options together with their maps of transformations and settings; the copy is
        // unlocked, so it can be changed even when the original is locked.
        return (GlideRequestOptions) super.clone();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies every setting that o has explicitly set onto this object, overriding existing
        // values; settings o leaves unset stay as they are.
        return (GlideRequestOptions) super.apply(o);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @CheckResult
    @Override
    public final GlideRequestOptions decode(@NonNull Class<?> clazz) {
        // Sets the resource class to decode, such as Bitmap or GifDrawable.
        return (GlideRequestOptions) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public final GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Controls what is written to and read from the disk cache: source data, transformed
        // results, both, or neither.
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Override
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }
}
