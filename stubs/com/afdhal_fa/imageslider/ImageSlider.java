// Stand-in for the image slider library's com.afdhal_fa.imageslider.ImageSlider (served only on
// JitPack, not on Maven Central): a View that shows one slide at a time, its image loaded with
// Glide and its title over the image's foot, and moves to the next slide every few seconds once
// startSliding() is called.
package com.afdhal_fa.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.afdhal_fa.imageslider.model.SlideUIModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ImageView image;
    private final TextView title;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SlideUIModel> slides = new ArrayList<>();
    private int current;
    private long delay;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            handler.postDelayed(this, delay);
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x99000000);
        title.setPadding(16, 8, 16, 8);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setImageList(List<SlideUIModel> list) {
        slides.clear();
        slides.addAll(list);
        show(0);
    }

    public void startSliding() {
        startSliding(3000);
    }

    public void startSliding(long delay) {
        handler.removeCallbacks(next);
        this.delay = delay;
        if (slides.size() > 1) {
            handler.postDelayed(next, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void show(int index) {
        if (slides.isEmpty()) {
            return;
        }
        current = index % slides.size();
        SlideUIModel slide = slides.get(current);
        Glide.with(this).load(slide.getImageUrl()).into(image);
        String text = slide.getTitle();
        title.setText(text);
        title.setVisibility(text == null || text.trim().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
