/*
 * Stand-in for the ID-verification SDK's primary action button (com.prinovo vendor SDK, not served
 * by any registry): a round button whose look follows its state.
 */
package com.prinovo.sdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PrimaryActionView extends View {

    public enum StatusState {
        CAPTURE,
        PROCESSING,
        APPROVE,
        REFRESH,
        DISABLED,
        HIDE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StatusState state = StatusState.CAPTURE;
    private int primaryColor = Color.BLUE;

    public PrimaryActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumWidth(dp(72));
        setMinimumHeight(dp(72));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public StatusState getState() {
        return state;
    }

    public void setState(StatusState state) {
        this.state = state;
        setVisibility(state == StatusState.HIDE ? INVISIBLE : VISIBLE);
        invalidate();
    }

    /** Same as getState. */
    public StatusState getStatus() {
        return state;
    }

    /** Same as setState. */
    public void setStatus(StatusState state) {
        setState(state);
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(state == StatusState.DISABLED ? Color.LTGRAY : primaryColor);
        paint.setAlpha(state == StatusState.PROCESSING ? 128 : 255);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
