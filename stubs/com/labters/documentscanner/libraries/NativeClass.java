/*
 * Stand-in for labters' document scanner NativeClass (no registry serves the library, and its
 * OpenCV code needs native libraries that only load on Android), in plain Java on Bitmap pixels.
 * getPoint finds the document: on a copy at most 600 px across it splits light from dark (Otsu's
 * threshold), takes the largest connected region of the shade that is not the border's, and
 * returns that region's four outermost corners, or null when no region covers 20% to 98% of the
 * picture. getScannedBitmap crops a four-cornered region and straightens it into a rectangle
 * (perspective transform, bilinear sampling).
 */
package com.labters.documentscanner.libraries;

import android.graphics.Bitmap;

import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;

import java.util.ArrayDeque;

public class NativeClass {
    private static final double DOWNSCALE_IMAGE_SIZE = 600.0;
    private static final double AREA_LOWER_THRESHOLD = 0.2;
    private static final double AREA_UPPER_THRESHOLD = 0.98;

    public NativeClass() {
    }

    /** The document's corners (top-left, top-right, bottom-right, bottom-left) in bitmap pixels, or null. */
    public MatOfPoint2f getPoint(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 2 || height < 2) {
            return null;
        }
        double scale = Math.min(1.0, DOWNSCALE_IMAGE_SIZE / Math.max(width, height));
        int w = Math.max(2, (int) Math.round(width * scale));
        int h = Math.max(2, (int) Math.round(height * scale));

        int[] gray = new int[w * h];
        int[] row = new int[width];
        for (int y = 0; y < h; y++) {
            int sourceY = Math.min(height - 1, (int) ((y + 0.5) * height / h));
            bitmap.getPixels(row, 0, width, 0, sourceY, width, 1);
            for (int x = 0; x < w; x++) {
                int c = row[Math.min(width - 1, (int) ((x + 0.5) * width / w))];
                gray[y * w + x] = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
            }
        }

        int threshold = otsu(gray);
        boolean[] light = new boolean[w * h];
        for (int i = 0; i < gray.length; i++) {
            light[i] = gray[i] > threshold;
        }
        int borderLight = 0;
        int borderCount = 0;
        for (int x = 0; x < w; x++) {
            borderLight += (light[x] ? 1 : 0) + (light[(h - 1) * w + x] ? 1 : 0);
            borderCount += 2;
        }
        for (int y = 1; y < h - 1; y++) {
            borderLight += (light[y * w] ? 1 : 0) + (light[y * w + w - 1] ? 1 : 0);
            borderCount += 2;
        }
        boolean documentIsLight = borderLight * 2 < borderCount;

        int[] best = largestRegion(light, documentIsLight, w, h);
        if (best == null) {
            return null;
        }
        Point[] corners = new Point[4];
        for (int i = 0; i < 4; i++) {
            corners[i] = new Point((best[2 * i] + 0.5) * width / w, (best[2 * i + 1] + 0.5) * height / h);
        }
        double area = quadArea(corners) / ((double) width * height);
        if (area < AREA_LOWER_THRESHOLD || area > AREA_UPPER_THRESHOLD) {
            return null;
        }
        return new MatOfPoint2f(corners);
    }

    /** The region [x1,y1]..[x4,y4] (any corner order) straightened into a new bitmap. */
    public Bitmap getScannedBitmap(Bitmap bitmap, float x1, float y1, float x2, float y2, float x3, float y3,
            float x4, float y4) {
        double[] xs = {x1, x2, x3, x4};
        double[] ys = {y1, y2, y3, y4};
        int tl = 0;
        int tr = 0;
        int br = 0;
        int bl = 0;
        for (int i = 1; i < 4; i++) {
            if (xs[i] + ys[i] < xs[tl] + ys[tl]) tl = i;
            if (xs[i] + ys[i] > xs[br] + ys[br]) br = i;
            if (xs[i] - ys[i] > xs[tr] - ys[tr]) tr = i;
            if (ys[i] - xs[i] > ys[bl] - xs[bl]) bl = i;
        }
        int outW = (int) Math.round(Math.max(Math.hypot(xs[tr] - xs[tl], ys[tr] - ys[tl]),
                Math.hypot(xs[br] - xs[bl], ys[br] - ys[bl])));
        int outH = (int) Math.round(Math.max(Math.hypot(xs[bl] - xs[tl], ys[bl] - ys[tl]),
                Math.hypot(xs[br] - xs[tr], ys[br] - ys[tr])));
        if (outW < 1 || outH < 1) {
            throw new IllegalArgumentException("The crop region is empty");
        }
        double[] m = homography(new double[]{0, 0, outW, 0, outW, outH, 0, outH},
                new double[]{xs[tl], ys[tl], xs[tr], ys[tr], xs[br], ys[br], xs[bl], ys[bl]});

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] source = new int[width * height];
        bitmap.getPixels(source, 0, width, 0, 0, width, height);
        int[] out = new int[outW * outH];
        for (int v = 0; v < outH; v++) {
            for (int u = 0; u < outW; u++) {
                double cu = u + 0.5;
                double cv = v + 0.5;
                double d = m[6] * cu + m[7] * cv + 1;
                double sx = (m[0] * cu + m[1] * cv + m[2]) / d - 0.5;
                double sy = (m[3] * cu + m[4] * cv + m[5]) / d - 0.5;
                out[v * outW + u] = sample(source, width, height, sx, sy);
            }
        }
        return Bitmap.createBitmap(out, outW, outH, Bitmap.Config.ARGB_8888);
    }

    private static int otsu(int[] gray) {
        int[] histogram = new int[256];
        for (int g : gray) {
            histogram[g]++;
        }
        long total = gray.length;
        long sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += (long) i * histogram[i];
        }
        long sumBack = 0;
        long weightBack = 0;
        double bestVariance = -1;
        int threshold = 127;
        for (int t = 0; t < 256; t++) {
            weightBack += histogram[t];
            if (weightBack == 0) {
                continue;
            }
            long weightFore = total - weightBack;
            if (weightFore == 0) {
                break;
            }
            sumBack += (long) t * histogram[t];
            double meanBack = (double) sumBack / weightBack;
            double meanFore = (double) (sum - sumBack) / weightFore;
            double variance = (double) weightBack * weightFore * (meanBack - meanFore) * (meanBack - meanFore);
            if (variance > bestVariance) {
                bestVariance = variance;
                threshold = t;
            }
        }
        return threshold;
    }

    /** Corners (tl, tr, br, bl as x,y pairs) of the largest 4-connected region of the wanted shade. */
    private static int[] largestRegion(boolean[] light, boolean wanted, int w, int h) {
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        int bestSize = 0;
        int[] best = null;
        for (int start = 0; start < light.length; start++) {
            if (seen[start] || light[start] != wanted) {
                continue;
            }
            int size = 0;
            int[] corners = new int[8];
            int minSum = Integer.MAX_VALUE;
            int maxSum = Integer.MIN_VALUE;
            int maxDiff = Integer.MIN_VALUE;
            int minDiff = Integer.MAX_VALUE;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int x = p % w;
                int y = p / w;
                size++;
                if (x + y < minSum) { minSum = x + y; corners[0] = x; corners[1] = y; }
                if (x - y > maxDiff) { maxDiff = x - y; corners[2] = x; corners[3] = y; }
                if (x + y > maxSum) { maxSum = x + y; corners[4] = x; corners[5] = y; }
                if (x - y < minDiff) { minDiff = x - y; corners[6] = x; corners[7] = y; }
                if (x > 0) visit(p - 1, light, wanted, seen, queue);
                if (x < w - 1) visit(p + 1, light, wanted, seen, queue);
                if (y > 0) visit(p - w, light, wanted, seen, queue);
                if (y < h - 1) visit(p + w, light, wanted, seen, queue);
            }
            if (size > bestSize) {
                bestSize = size;
                best = corners;
            }
        }
        return best;
    }

    private static void visit(int p, boolean[] light, boolean wanted, boolean[] seen, ArrayDeque<Integer> queue) {
        if (!seen[p] && light[p] == wanted) {
            seen[p] = true;
            queue.add(p);
        }
    }

    private static double quadArea(Point[] p) {
        double area = 0;
        for (int i = 0; i < 4; i++) {
            Point a = p[i];
            Point b = p[(i + 1) % 4];
            area += a.x * b.y - b.x * a.y;
        }
        return Math.abs(area) / 2;
    }

    /** The 3x3 projective map (m[8] = 1) taking each from point to the matching to point. */
    private static double[] homography(double[] from, double[] to) {
        double[][] a = new double[8][9];
        for (int i = 0; i < 4; i++) {
            double x = from[2 * i];
            double y = from[2 * i + 1];
            double u = to[2 * i];
            double v = to[2 * i + 1];
            a[2 * i] = new double[]{x, y, 1, 0, 0, 0, -u * x, -u * y, u};
            a[2 * i + 1] = new double[]{0, 0, 0, x, y, 1, -v * x, -v * y, v};
        }
        for (int col = 0; col < 8; col++) {
            int pivot = col;
            for (int r = col + 1; r < 8; r++) {
                if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) {
                    pivot = r;
                }
            }
            if (Math.abs(a[pivot][col]) < 1e-12) {
                throw new IllegalArgumentException("The crop corners are collinear");
            }
            double[] swap = a[col];
            a[col] = a[pivot];
            a[pivot] = swap;
            for (int r = 0; r < 8; r++) {
                if (r != col) {
                    double f = a[r][col] / a[col][col];
                    for (int c = col; c < 9; c++) {
                        a[r][c] -= f * a[col][c];
                    }
                }
            }
        }
        double[] m = new double[8];
        for (int i = 0; i < 8; i++) {
            m[i] = a[i][8] / a[i][i];
        }
        return m;
    }

    private static int sample(int[] pixels, int width, int height, double x, double y) {
        x = Math.max(0, Math.min(width - 1, x));
        y = Math.max(0, Math.min(height - 1, y));
        int x0 = (int) x;
        int y0 = (int) y;
        int x1 = Math.min(width - 1, x0 + 1);
        int y1 = Math.min(height - 1, y0 + 1);
        double fx = x - x0;
        double fy = y - y0;
        int c00 = pixels[y0 * width + x0];
        int c10 = pixels[y0 * width + x1];
        int c01 = pixels[y1 * width + x0];
        int c11 = pixels[y1 * width + x1];
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            double top = ((c00 >>> shift) & 0xff) * (1 - fx) + ((c10 >>> shift) & 0xff) * fx;
            double bottom = ((c01 >>> shift) & 0xff) * (1 - fx) + ((c11 >>> shift) & 0xff) * fx;
            result |= ((int) Math.round(top * (1 - fy) + bottom * fy) & 0xff) << shift;
        }
        return result;
    }
}
