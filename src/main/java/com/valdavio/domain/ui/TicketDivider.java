/*
 * Draws a ticket-style divider behind a child layout by painting a background, a gray top half,
 * two side notches and a dashed center line into an offscreen bitmap, then copying that bitmap to
 * the screen. init builds the paints and inflates the child layout. onSizeChanged allocates a
 * bitmap matching the view, and onDraw repaints it on every pass. The bitmap and its canvas are
 * shared by those two callbacks, and drawing is skipped until a positive size arrives.
 */
package com.valdavio.domain.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.valdavio.domain.R;

public class TicketDivider extends FrameLayout {
    /**
     * Offscreen buffer sized to the view; null until the first non-zero size, and recycled when
     * replaced.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * Uses CLEAR mode, so shapes drawn with it make bitmap pixels fully transparent and let
     * whatever is behind the view show through.
     */
    private Paint mEraser;

    private Paint mStrokePaint;

    private Paint mDashPaint;

    private Paint mSecondaryPaint;

    private int mBackgroundColor = Color.WHITE;

    public TicketDivider(final Context context) {
        super(context);
        init(context);
    }

    public TicketDivider(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TicketDivider(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TicketDivider(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        // A FrameLayout skips onDraw by default; without this the divider is never painted.
        this.setWillNotDraw(false);
        setFitsSystemWindows(true);
        mBackgroundColor = getResources().getColor(R.color.white);
        mEraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEraser.setStyle(Paint.Style.FILL);
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(getResources().getDimension(R.dimen.padding_quarter));
        mStrokePaint.setColor(getResources().getColor(R.color.light_green));

        mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{30, 18}, 0));
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(getResources().getDimension(R.dimen.padding_quarter));
        mDashPaint.setColor(getResources().getColor(R.color.weldarix_dash_gray));

        mSecondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSecondaryPaint.setStyle(Paint.Style.FILL);
        mSecondaryPaint.setColor(getResources().getColor(R.color.weldarix_gray));

        // add the ticket view inside
        View.inflate(context, R.layout.showcase_layer, this);
        findViewById(R.id.ok).setVisibility(GONE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects zero dimensions, so a collapsed size keeps the previous
        // bitmap instead of crashing.
        if (w > 0 && h > 0) {
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmap.recycle();
            }
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mBitmap != null) {
            // Resets the reused buffer so nothing from the previous frame survives under the new
            // background.
            mBitmap.eraseColor(Color.TRANSPARENT);

            mCanvas.drawColor(mBackgroundColor);

            // cut half circles out of both sides, then draw the dashed divider between them
            int centerOffset = mCanvas.getHeight() / 4;
            mCanvas.drawRect(0, 0, mCanvas.getWidth(), mCanvas.getHeight() / 2, mSecondaryPaint);
            mCanvas.drawCircle(mCanvas.getWidth() + centerOffset, mCanvas.getHeight() / 2, mCanvas.getHeight() / 2, mEraser);
            mCanvas.drawCircle(-centerOffset, mCanvas.getHeight() / 2, mCanvas.getHeight() / 2, mEraser);

            mCanvas.drawLine(centerOffset, mCanvas.getHeight() / 2, mCanvas.getWidth() - centerOffset, mCanvas.getHeight() / 2, mDashPaint);
            // Children are drawn after onDraw, so the inflated layout appears above this bitmap.
            canvas.drawBitmap(mBitmap, 0, 0, null);

        }

    }

}
