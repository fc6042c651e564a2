/*
 * Two standalone static helpers. indexOf turns a one-bit type flag into its slot number. invertTo
 * inverts a 4x4 float matrix by expanding its determinant into products of 2x2 minors, taken from
 * elements 0..7 and from elements 8..15.
 */
package unnamed;

public abstract class MatrixUtils {
    public static final KindHolder DEFAULT = new KindHolder((byte) 8);

    /**
     * Maps a single power-of-two type bit (1 .. 512) to its index (0 .. 9).
     */
    // R8's copy of androidx.core WindowInsetsCompat.Type.indexOf(int) (package-private there).
    public static int indexOf(int type) {
        // Only exact powers of two from 1 to 512 match. For example, 8 gives 3 and 256 gives 8.
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                // Any other value, such as 0, 3 or 1024, goes to Failures.illegalArgument with the
                // type in the message. The return of 0 after it is reached only if that call
                // returns.
                Failures.illegalArgument(StringBuilding.concat(type, "type needs to be >= FIRST and <= LAST, type="));
                return 0;
        }
    }

    /**
     * Writes the inverse of the 4x4 matrix {@code src} into {@code inverse}; returns false
     * (leaving {@code inverse} untouched) when either array is too short or the matrix is singular.
     */
    // R8's copy of compose-ui InvertMatrixKt.invertTo (JVM name invertTo-JiSxe2E; Matrix is a float[] value class).
    public static final boolean invertTo(float[] src, float[] inverse) {
        // If either array holds fewer than 16 floats, the method returns false and writes nothing.
        if (src.length >= 16 && inverse.length >= 16) {
            // Read everything first so that src and inverse may be the same array.
            float m00 = src[0];
            float m01 = src[1];
            float m02 = src[2];
            float m03 = src[3];
            float m10 = src[4];
            float m11 = src[5];
            float m12 = src[6];
            float m13 = src[7];
            float m20 = src[8];
            float m21 = src[9];
            float m22 = src[10];
            float m23 = src[11];
            float m30 = src[12];
            float m31 = src[13];
            float m32 = src[14];
            float m33 = src[15];

            // s0..s5 are the six 2x2 determinants over elements 0..7, pairing columns (0,1),
            // (0,2), (0,3), (1,2), (1,3) and (2,3).
            float s0 = m00 * m11 - m01 * m10;
            float s1 = m00 * m12 - m02 * m10;
            float s2 = m00 * m13 - m03 * m10;
            float s3 = m01 * m12 - m02 * m11;
            float s4 = m01 * m13 - m03 * m11;
            float s5 = m02 * m13 - m03 * m12;

            // c0..c5 are the same six pairings over elements 8..15, so each s pairs with the c
            // that uses the other two columns.
            float c0 = m20 * m31 - m21 * m30;
            float c1 = m20 * m32 - m22 * m30;
            float c2 = m20 * m33 - m23 * m30;
            float c3 = m21 * m32 - m22 * m31;
            float c4 = m21 * m33 - m23 * m31;
            float c5 = m22 * m33 - m23 * m32;

            // This computes det = s0*c5 - s1*c4 + s2*c3 + s3*c2 - s4*c1 + s5*c0. For the identity
            // matrix only s0 and c5 are 1, which gives det 1.
            float det = s5 * c0 + (s3 * c2 + (s2 * c3 + (s0 * c5 - s1 * c4)) - s4 * c1);
            // The test is exact, so only a determinant of exactly 0 is rejected. A tiny nonzero
            // determinant still produces an inverse, with very large entries.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                // Each entry is a 3x3 cofactor built from the shared minors and scaled by 1/det.
                // For the identity, entry 0 is m11*c5 = 1, and entries 1..3 come out 0.
                inverse[0] = (m13 * c3 + (m11 * c5 - m12 * c4)) * invDet;
                inverse[1] = (m02 * c4 + -m01 * c5 - m03 * c3) * invDet;
                inverse[2] = (m33 * s3 + (m31 * s5 - m32 * s4)) * invDet;
                inverse[3] = (m22 * s4 + -m21 * s5 - m23 * s3) * invDet;
                float negM10 = -m10;
                inverse[4] = (m12 * c2 + negM10 * c5 - m13 * c1) * invDet;
                inverse[5] = (m03 * c1 + (c5 * m00 - m02 * c2)) * invDet;
                float negM30 = -m30;
                inverse[6] = (m32 * s2 + negM30 * s5 - m33 * s1) * invDet;
                inverse[7] = (m23 * s1 + (s5 * m20 - m22 * s2)) * invDet;
                inverse[8] = (m13 * c0 + (m10 * c4 - m11 * c2)) * invDet;
                inverse[9] = (c2 * m01 + -m00 * c4 - m03 * c0) * invDet;
                inverse[10] = (m33 * s0 + (m30 * s4 - m31 * s2)) * invDet;
                inverse[11] = (s2 * m21 + -m20 * s4 - m23 * s0) * invDet;
                inverse[12] = (m11 * c1 + negM10 * c3 - m12 * c0) * invDet;
                inverse[13] = (m02 * c0 + (m00 * c3 - m01 * c1)) * invDet;
                inverse[14] = (m31 * s1 + negM30 * s3 - m32 * s0) * invDet;
                inverse[15] = (m22 * s0 + (m20 * s3 - m21 * s1)) * invDet;
            }
            // The result matches whether inverse was written: true exactly when det was nonzero.
            return det != 0.0F;
        }
        return false;
    }
}
