/*
 * Draws five bitmaps stacked top to bottom and centered horizontally, and lets a one-finger drag
 * scroll the stack vertically. setResourceArray must be called before the first draw, since it
 * loads and scales the bitmaps that onDraw reads. A Handler started in the constructor invalidates
 * the view every 10 ms. The picture therefore follows imgY, which onTouchEvent updates and clamps
 * to the stack's extent.
 */
package com.calrano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class MyView extends View {

    int width;
    int height;
    Context context;

    Bitmap cartoon;
    Bitmap cartoon2;
    Bitmap cartoon3;
    Bitmap cartoon4;
    Bitmap cartoon5;

    int[] resArray;

    int thisX;
    int thisY;
    int deltaX;
    int deltaY;
    int lastX;
    int lastY;
    int imgX;
    int imgY;
    int imgHeight;
    int imgWidth;

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            invalidate();  // View를 다시 그려주는 메소드, 화면을 계속 다시 그려 줌.
            handler.sendEmptyMessageDelayed(0, 10); // 딜레이를 주는 메소드, 지금은 10ms 지연 후에 다시 handler를 호출(재귀)
        }
    };

    public MyView(Context context){
        super(context);
        this.context = context;

        handler.sendEmptyMessage(0);
    }

    /**
     * Needs at least five ids; init decodes the first five.
     */
    public void setResourceArray(int[] idArray){
        resArray = idArray;
        init();
    }

    public void init(){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics give the full display size, including areas covered by system bars.
        display.getRealMetrics(dm);

        width = dm.widthPixels;
        height = dm.heightPixels;
        Log.e("asdasd", width + " " + height);

        cartoon = BitmapFactory.decodeResource(context.getResources(), resArray[0]);
        cartoon2 = BitmapFactory.decodeResource(context.getResources(),resArray[1]);
        cartoon3 = BitmapFactory.decodeResource(context.getResources(),resArray[2]);
        cartoon4 = BitmapFactory.decodeResource(context.getResources(),resArray[3]);
        cartoon5 = BitmapFactory.decodeResource(context.getResources(),resArray[4]);

        // One scale, taken from the first bitmap, is applied to all five so their relative sizes
        // hold. For example, a 1080-pixel-wide screen and a 400-pixel page give 2.7, which is
        // capped to 2.25, so the pages become 900 wide.
        float scale = width/(float)(cartoon.getWidth());

        Log.e("scale", scale + "");
        if( scale > 2.25f)
            scale = 2.25f;
        Log.e("size", cartoon.getWidth() + "   " + cartoon.getHeight());
        cartoon = Bitmap.createScaledBitmap(cartoon, (int)(cartoon.getWidth() * scale), (int)(cartoon.getHeight() * scale), false);
        cartoon2 = Bitmap.createScaledBitmap(cartoon2, (int)(cartoon2.getWidth() * scale), (int)(cartoon2.getHeight() * scale), false);
        cartoon3 = Bitmap.createScaledBitmap(cartoon3, (int)(cartoon3.getWidth() * scale), (int)(cartoon3.getHeight() * scale), false);
        cartoon4 = Bitmap.createScaledBitmap(cartoon4, (int)(cartoon4.getWidth() * scale), (int)(cartoon4.getHeight() * scale), false);
        cartoon5 = Bitmap.createScaledBitmap(cartoon5, (int)(cartoon5.getWidth() * scale), (int)(cartoon5.getHeight() * scale), false);
        Log.e("size", cartoon.getWidth() + "   " + cartoon.getHeight());
    }
    protected void onDraw(Canvas canvas){
        canvas.save();
        // Each page's y is imgY plus the heights of the pages above it; the x offset centers the
        // first page's width.
        canvas.drawBitmap(cartoon, (width - cartoon.getWidth())/2, imgY, null);
        canvas.drawBitmap(cartoon2,(width - cartoon.getWidth())/2, imgY + cartoon.getHeight(), null);
        canvas.drawBitmap(cartoon3,(width - cartoon.getWidth())/2, imgY + cartoon.getHeight() + cartoon2.getHeight(), null);
        canvas.drawBitmap(cartoon4,(width - cartoon.getWidth())/2, imgY + cartoon.getHeight() + cartoon2.getHeight() + cartoon3.getHeight(), null);
        canvas.drawBitmap(cartoon5,(width - cartoon.getWidth())/2, imgY + cartoon.getHeight() + cartoon2.getHeight() + cartoon3.getHeight() + cartoon4.getHeight(), null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int X = (int) event.getX();
        int Y = (int) event.getY();
        int pointCount = event.getPointerCount();

        // Only single-pointer events move the image; other events are still consumed by returning
        // true.
        if (pointCount == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    lastX = X;
                    lastY = Y;
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    thisX = X;
                    thisY = Y;

                    // Deltas are taken from the previous event, and lastX/lastY are updated
                    // afterwards, so each move adds only the distance since the last one.
                    deltaX = thisX - lastX;
                    deltaY = thisY - lastY;

                    imgX += deltaX;
                    imgY += deltaY;

                    lastX = thisX;
                    lastY = thisY;

                    // imgY is clamped between 0 (stack top at the view top) and height minus the
                    // total stack height. For example, 5000 pixels of pages on a 2000-pixel screen
                    // allow -3000 to 0. If the pages total less than height, the second check runs
                    // last and sets imgY positive.
                    if(imgY > 0){
                        imgY = 0;
                    }
                    if(imgY < (cartoon.getHeight() + cartoon2.getHeight() + cartoon3.getHeight() + cartoon4.getHeight() + cartoon5.getHeight()) * -1 + height){
                        imgY = (cartoon.getHeight() + cartoon2.getHeight() + cartoon3.getHeight() + cartoon4.getHeight() + cartoon5.getHeight()) * -1 + height;
                    }
                    break;
                }
            }
        }

        return true;
    }
}
