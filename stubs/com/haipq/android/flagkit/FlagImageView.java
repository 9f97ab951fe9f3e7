/*
 * Unlike flag-kit, which shows each country's real flag picture, both band hues come from bytes of
 * the code's hash and bear no relation to the flag.
 */
package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Locale;

/**
 * Stand-in for the flag-kit view: it draws a country's flag as a band of colours chosen from its
 * ISO code, with the code written on it.
 */
public class FlagImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String countryCode = "";

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode == null ? "" : countryCode.toUpperCase(Locale.ROOT);
        setContentDescription(this.countryCode);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (countryCode.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        int hash = countryCode.hashCode();
        paint.setColor(Color.HSVToColor(new float[]{(hash & 0xff) * 360f / 256, 0.7f, 0.8f}));
        canvas.drawRect(0, 0, w, h / 2f, paint);
        paint.setColor(Color.HSVToColor(new float[]{((hash >> 8) & 0xff) * 360f / 256, 0.7f, 0.6f}));
        canvas.drawRect(0, h / 2f, w, h, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(h * 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(countryCode, w / 2f, h * 0.68f, paint);
    }
}
