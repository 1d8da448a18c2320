/*
 * Builds a 4x4 column-major matrix from a view's local-to-global transform and stores it in a
 * 16-float array. A correction for the root view's window versus screen position is added before
 * conversion. The caller supplies scratch storage: a Matrix, a 2-int location array and the output
 * array, which needs at least 16 slots.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
    public static final ViewMatrixHelper INSTANCE = new ViewMatrixHelper();

    public final void computeViewMatrix(View view, float[] values, Matrix matrix, int[] location) {
        // transformMatrixToGlobal changes the matrix it is given, so it must start from identity.
        matrix.reset();
        View current = view;
        view.transformMatrixToGlobal(matrix);
        // walk up to the root view
        ViewParent parent = current.getParent();
        // Climbs to the topmost View ancestor, whose position gives the screen-to-window offset.
        while (parent instanceof View) {
            current = (View) parent;
            parent = current.getParent();
        }
        current.getLocationOnScreen(location);
        int i = location[0];
        int i2 = location[1];
        current.getLocationInWindow(location);
        // Adds window position minus screen position, turning screen coordinates into window
        // coordinates. Example: root at screen (0,100) and window (0,0) translates by (0,-100).
        matrix.postTranslate(location[0] - i, location[1] - i2);
        // getValues writes the 3x3 matrix row-major into the first nine slots, which are read back
        // below before they are overwritten.
        matrix.getValues(values);
        float m00 = values[0];
        float m01 = values[1];
        float m02 = values[2];
        float m10 = values[3];
        float m11 = values[4];
        float m12 = values[5];
        float m20 = values[6];
        float m21 = values[7];
        float m22 = values[8];
        // Lays out the affine 3x3 as 4x4 columns: x axis (m00,m10,0,m20), y axis (m01,m11,0,m21),
        // unit z (0,0,1,0) and translation (m02,m12,0,m22).
        values[0] = m00;
        values[1] = m10;
        values[2] = 0.0f;
        values[3] = m20;
        values[4] = m01;
        values[5] = m11;
        values[6] = 0.0f;
        values[7] = m21;
        values[8] = 0.0f;
        values[9] = 0.0f;
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = m02;
        values[13] = m12;
        values[14] = 0.0f;
        values[15] = m22;
    }
}
