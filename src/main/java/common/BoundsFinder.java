package common;

/** Widens bounds {minX, maxX, minY, maxY} by points mapped through a column-major 4x4 transform. */
public class BoundsFinder {
    final boolean affine;
    final double[] m, b;

    public BoundsFinder(boolean affine, double[] transform, double[] bounds) {
        this.affine = affine;
        m = transform;
        b = bounds;
    }

    public void inspect(double x, double y) {
        // Non-affine transforms divide by the w term.
        double w = affine ? 1 : 1 / (m[3] * x + m[7] * y + m[15]);
        // Column-major, so m[12] and m[13] are the translation. Example: the identity with m[12] =
        // 5 maps (1, 2) to (6, 2).
        double tx = (m[0] * x + m[4] * y + m[12]) * w, ty = (m[1] * x + m[5] * y + m[13]) * w;
        // Bounds only grow, so b must start with a point's values or with infinities.
        b[0] = Math.min(b[0], tx);
        b[1] = Math.max(b[1], tx);
        b[2] = Math.min(b[2], ty);
        b[3] = Math.max(b[3], ty);
    }
}
