/*
 * Makes a blurred copy of a bitmap, first with RenderScript's ScriptIntrinsicBlur and, when that
 * throws RSRuntimeException, with a stack blur in plain Java. The radius is fixed in the
 * constructor from the screen density, and the Context is held weakly for creating RenderScript.
 * blurBitmap draws the source into a new ARGB_8888 bitmap of the same size and has
 * renderScriptBlur blur that copy in place. On failure it runs a horizontal then a vertical
 * sliding-window pass over the copy's pixels. The source is only read.
 */
package app.blur;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;


import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.math.MathKt;

public final class BlurHelper {
    /**
     * Shared by both blur paths; capped at 25 because ScriptIntrinsicBlur accepts radii only up to
     * 25.
     */
    public final int radius;
    public final WeakReference<Context> contextRef;

    public BlurHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.contextRef = new WeakReference(context);
        // Ten times the density scale, rounded and capped at 25; API 24 and up use the stable
        // density over the 160 dpi baseline. Example: 240 dpi gives 1.5 and radius 15, while 480
        // dpi gives 30, which is capped to 25.
        this.radius = Math.min(25, MathKt.roundToInt((float)10 * (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (float)DisplayMetrics.DENSITY_DEVICE_STABLE / DisplayMetrics.DENSITY_DEFAULT : context.getResources().getDisplayMetrics().density)));
    }

    /**
     * Returns a new blurred bitmap, or null for a zero width or height, a collected Context, or a
     * radius below 1 on the fallback path.
     */
    public static Bitmap blurBitmap(BlurHelper blurHelper, Bitmap source) {
        int radius = blurHelper.radius;
        Objects.requireNonNull(blurHelper);
        // Dividing by 1 and the 1/1 canvas scale keep the working copy the size of the source, one
        // pixel per source pixel.
        int width = source.getWidth() / 1;
        int height = source.getHeight() / 1;
        if (width != 0 && height != 0) {
            Bitmap downScaleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(downScaleBitmap, "createBitmap(width, heig\u2026 Bitmap.Config.ARGB_8888)");
            Canvas canvas = new Canvas(downScaleBitmap);
            float scalefactor = (float)1 / 1;
            int color = 0;
            canvas.scale(scalefactor, scalefactor);

            Paint output = new Paint();
            output.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // Under SRC_ATOP a fully transparent filter color adds nothing, so the drawn pixels
            // keep their colors.
            output.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(source, 0.0F, 0.0F, output);

            try {
                // An RSRuntimeException anywhere in renderScriptBlur leads to the software blur
                // below; a null result is returned as is.
                return blurHelper.renderScriptBlur(downScaleBitmap, radius);
            } catch (RSRuntimeException e) {
                if (radius < 1) {
                    return null;
                }
                // RenderScript is unavailable, so fall back to a software stack blur.
                int w = downScaleBitmap.getWidth();
                int h = downScaleBitmap.getHeight();
                int wMinus1 = w - 1;
                int hMinus1 = h - 1;
                int radiusPlus1 = radius + 1;

                // Four w*h int arrays follow: the pixels, and one per channel for the result of
                // the horizontal pass.
                int pixelCount = w * h;
                int[] pixels;
                pixels = new int[pixelCount];
                downScaleBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                int windowSize = radius + radius + 1;
                int[] rSum = new int[pixelCount];
                int[] gSum = new int[pixelCount];
                int[] bSum = new int[pixelCount];
                int[] yw = new int[Math.max(w, h)];

                // divsum is radius + 1, and its square is the total of the weights radius+1-|i|.
                // Example: radius 2 gives window 5, weights 1,2,3,2,1 summing to 9, and 9*256 =
                // 2304 table entries.
                int divsum = (windowSize + 1) >> 1;
                int divsumSquared = divsum * divsum;
                int tableSize = divsumSquared * 256;
                int[] divideTable = new int[tableSize];
                // Maps a weighted channel sum, at most 255 times the weight total, to its average
                // without a division per pixel.
                for (int x = 0; x < tableSize; x++) {
                    divideTable[x] = x / divsumSquared;
                }

                // Circular stack of windowSize slots, each holding the r, g, b of one pixel in the
                // window; z marks the centre slot.
                int[][] divide = new int[windowSize][];

                int stackRow = 0;
                while (stackRow < windowSize) {
                    divide[stackRow] = new int[3];
                    ++stackRow;
                }

                int offset = 0;
                int yPos = 0;

                for (int y = 0; y < h; y++) {
                    int rSubSum = 0;
                    int gSubSum = 0;
                    int bSubSum = 0;
                    int rOutSubSum = 0;
                    int gOutSubSum = 0;
                    int bOutSubSum = 0;
                    int rInSum = 0;
                    int gInSum = 0;
                    int bInSum = 0;

                    // Seeds the window for x = 0, clamping positions outside the row to its first
                    // or last column so edge pixels repeat.
                    for(int i = -radius; i <= radius; ++i) {
                        int pixel = pixels[offset + Math.min(wMinus1, Math.max(i, 0))];
                        int[] aWin = divide[i + radius];
                        aWin[0] = (pixel & 0xff0000) >> 16;
                        aWin[1] = (pixel & 0xff00) >> 8;
                        aWin[2] = pixel & 0xff;
                        int weight = radiusPlus1 - Math.abs(i);
                        rSubSum += aWin[0] * weight;
                        gSubSum += aWin[1] * weight;
                        bSubSum += aWin[2] * weight;
                        // Out sums hold the left half and the centre, which lose weight as the
                        // window slides; in sums hold the right half.
                        if (i > 0) {
                            rInSum += aWin[0];
                            gInSum += aWin[1];
                            bInSum += aWin[2];
                        } else {
                            rOutSubSum += aWin[0];
                            gOutSubSum += aWin[1];
                            bOutSubSum += aWin[2];
                        }
                    }

                    int z = radius;

                    // For each pixel the average is emitted. Subtracting the out sum then lowers
                    // each left weight by one, the leftmost slot leaves, the pixel radius + 1
                    // ahead enters, and adding the in sum raises each right weight.
                    for (int x = 0; x < w; x++) {
                        rSum[offset] = divideTable[rSubSum];
                        gSum[offset] = divideTable[gSubSum];
                        bSum[offset] = divideTable[bSubSum];
                        rSubSum -= rOutSubSum;
                        gSubSum -= gOutSubSum;
                        bSubSum -= bOutSubSum;
                        int[] curStack = divide[(z - radius + windowSize) % windowSize];
                        rOutSubSum -= curStack[0];
                        gOutSubSum -= curStack[1];
                        bOutSubSum -= curStack[2];
                        // Column indices are computed on the first row only and reused, as every
                        // row has the same width.
                        if (y == 0) yw[x] = Math.min(x + radiusPlus1, wMinus1);

                        int pixel = pixels[yPos + yw[x]];
                        curStack[0] = (pixel & 0xff0000) >> 16;
                        curStack[1] = (pixel & 0xff00) >> 8;
                        curStack[2] = pixel & 0xff;
                        rInSum += curStack[0];
                        gInSum += curStack[1];
                        bInSum += curStack[2];
                        rSubSum += rInSum;
                        gSubSum += gInSum;
                        bSubSum += bInSum;
                        // The next pixel becomes the centre, so it moves from the in sums to the
                        // out sums.
                        z = (z + 1) % windowSize;
                        curStack = divide[z];
                        rOutSubSum += curStack[0];
                        gOutSubSum += curStack[1];
                        bOutSubSum += curStack[2];
                        rInSum -= curStack[0];
                        gInSum -= curStack[1];
                        bInSum -= curStack[2];
                        ++offset;
                    }

                    yPos += w;
                }

                // Vertical pass: the same window runs down each column over the horizontal
                // results, writing back into pixels.
                for (int x = 0; x < w; ++x) {
                    int i = -radius;
                    int yp = i * w;

                    int rSubSum = 0;
                    int gSubSum = 0;
                    int bSubSum = 0;
                    int rOutSubSum = 0;
                    int gOutSubSum = 0;
                    int bOutSubSum = 0;
                    int rInSum = 0;
                    int gInSum = 0;
                    int bInSum = 0;
                    for(; i <= radius; ++i) {
                        int yi = Math.max(0, yp) + x;
                        int[] curStack = divide[i + radius];
                        curStack[0] = rSum[yi];
                        curStack[1] = gSum[yi];
                        curStack[2] = bSum[yi];
                        int weight = radiusPlus1 - Math.abs(i);
                        rSubSum += rSum[yi] * weight;
                        gSubSum += gSum[yi] * weight;
                        bSubSum += bSum[yi] * weight;
                        if (i > 0) {
                            rInSum += curStack[0];
                            gInSum += curStack[1];
                            bInSum += curStack[2];
                        } else {
                            rOutSubSum += curStack[0];
                            gOutSubSum += curStack[1];
                            bOutSubSum += curStack[2];
                        }
                        // yp stops at the last row, so in a short image the positions below it
                        // repeat the bottom row.
                        if (i < hMinus1) yp += w;
                    }

                    int z = radius;
                    int yi = x;
                    for(int y = 0; y < h; ++y) {
                        // The mask keeps each pixel's alpha byte; only red, green and blue are
                        // replaced.
                        pixels[yi] = pixels[yi] & -16777216 | divideTable[rSubSum] << 16 | divideTable[gSubSum] << 8 | divideTable[bSubSum];
                        rSubSum -= rOutSubSum;
                        gSubSum -= gOutSubSum;
                        bSubSum -= bOutSubSum;
                        int[] curStack = divide[(z - radius + windowSize) % windowSize];
                        rOutSubSum -= curStack[0];
                        gOutSubSum -= curStack[1];
                        bOutSubSum -= curStack[2];
                        // Row offsets are filled on the first column only, clamped to the last
                        // row.
                        if (x == 0) yw[y] = Math.min(y + radiusPlus1, hMinus1)*w;

                        int aPos = yw[y] + x;
                        curStack[0] = rSum[aPos];
                        curStack[1] = gSum[aPos];
                        curStack[2] = bSum[aPos];
                        rInSum += curStack[0];
                        gInSum += curStack[1];
                        bInSum += curStack[2];
                        rSubSum += rInSum;
                        gSubSum += gInSum;
                        bSubSum += bInSum;
                        z = (z + 1) % windowSize;
                        curStack = divide[z];
                        rOutSubSum += curStack[0];
                        gOutSubSum += curStack[1];
                        bOutSubSum += curStack[2];
                        rInSum -= curStack[0];
                        gInSum -= curStack[1];
                        bInSum -= curStack[2];
                        yi += w;
                    }
                }

                downScaleBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
                return downScaleBitmap;
            }
        }

        return null;
    }

    /**
     * Blurs bitmap in place and returns it, or null if the Context is gone. Every created object
     * is destroyed in finally, and exceptions propagate to the caller.
     */
    public final Bitmap renderScriptBlur(Bitmap bitmap, int radius) {
        Context context = (Context)this.contextRef.get();
        if(context == null) {
            return null;
        }
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;

        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            // The output takes the input's type, so both match the bitmap's size and format;
            // Element.U8_4 matches the four bytes per pixel of ARGB_8888.
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            output = Allocation.createTyped(renderScript, input.getType());
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setInput(input);
            blur.setRadius((float)radius);
            blur.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } finally {
            if(renderScript != null) {
                renderScript.destroy();
            }
            if(input != null) {
                input.destroy();
            }
            if(output != null) {
                output.destroy();
            }
            if(blur != null) {
                blur.destroy();
            }
        }
    }
}
