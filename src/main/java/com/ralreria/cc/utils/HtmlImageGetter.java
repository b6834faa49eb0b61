/*
 * Lets Html render img tags in a TextView with images fetched by Glide. getDrawable returns an
 * empty drawable at once. When the bitmap arrives, the target sizes it, stores it in that drawable
 * and resets the TextView's text, so the layout is rebuilt around the image's new bounds.
 */
package com.ralreria.cc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HtmlImageGetter implements Html.ImageGetter {
    private Context context;

    private TextView textView;

    /**
     * Package-private. context drives both Glide and the screen metrics, and textView is the view
     * whose width caps the image size and which is refreshed after each load.
     */
    HtmlImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }
    public Bitmap scaleBitmap(Bitmap bitmap, int w, int h){
        // 得到图片的宽，高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so a target with another aspect ratio distorts the
        // image: 200x100 to 100x100 gives factors 0.5 and 1.0.
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        // Filtering is on for smoother scaling; a new bitmap is returned for the scaled result.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    @Override
    public Drawable getDrawable(String url) {
        RequestOptions options = new RequestOptions();
        // The return values are dropped: these base RequestOptions are not locked, so each call
        // changes this object in place. The target is screen width by 110 dp, which Glide uses to
        // size the decoded bitmap.
        options.override(UIUtil.getScreenWidth(context), UIUtil.dip2px(context, 110f));
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Returned before loading ends, with no bitmap and zero bounds, so the span takes no space
        // until onResourceReady sets bounds.
        final CenteredBitmapDrawable drawable = new CenteredBitmapDrawable();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Images wider than the TextView are shrunk to its width with aspect ratio
                        // kept; narrower ones, and any before the TextView is measured, keep their
                        // size. Example: 1080x720 in a 540 px view gives ratio 0.5 and bounds 540x360.
                        float containerWidth = textView.getWidth();
                        boolean needScale = containerWidth > 0 && bitmap.getWidth() > containerWidth;
                        if (needScale) {
                            float ratio = containerWidth / (float) bitmap.getWidth();
                            int width = (int) (bitmap.getWidth() * ratio);
                            int height = (int) (bitmap.getHeight() * ratio);
                            drawable.setBounds(0, 0, width, height);
                            drawable.setBitmap(scaleBitmap(bitmap, width, height));
                        } else {
                            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                            drawable.setBitmap(bitmap);
                        }
                        // Re-setting the same text makes the TextView lay out its image spans
                        // again with the updated bounds; invalidate alone only redraws.
                        textView.invalidate();
                        textView.setText(textView.getText());
                    }
                });
        return drawable;

    }

    /**
     * Created with no bitmap of its own in the base class, so super.draw shows nothing; the image
     * comes only from the field set by setBitmap.
     */
    private class CenteredBitmapDrawable extends BitmapDrawable {
        private Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (this.bitmap != null) {
                // Centers horizontally in the canvas, not in the bounds: a 1080 px wide canvas and
                // a 540 px bitmap give left 540 and an x offset of 270.
                int left = canvas.getWidth() - this.bitmap.getWidth();
                int top = 0;
                canvas.drawBitmap(this.bitmap, left / 2, top, this.getPaint());
            }
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

}
