/*
 * A group node in a vector image tree: it holds child nodes, a transform built from pivot,
 * translation, rotation and scale, and an optional clip path. draw rebuilds the matrix and clip
 * path only when needsTransform or needsClipUpdate is set, then reuses them. It hands both to the
 * draw target before drawing the children in order. As children are inserted, the group tracks
 * whether all their solid fill and stroke colors share one RGB value, keeping it in groupColor or
 * falling back to UNSPECIFIED.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import java.util.List;

public final class VGroup extends VectorNode {

    /**
     * True while every child color seen so far matches. Once false, mergeColor ignores further
     * colors.
     */
    public boolean uniformColor = true;
    /**
     * mergeColor treats the value 16 as "no color yet" and adopts the first color it receives.
     */
    public long groupColor = Color2.UNSPECIFIED;
    /**
     * Created on the first transform rebuild, then reset and reused.
     */
    public float[] matrix;

    public ClickHandler parent;
    public final ArrayList children = new ArrayList();

    public List clipPathData;
    public PlatformPath clipPath;
    public boolean needsClipUpdate;
    public float pivotY;
    public float pivotX;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public boolean needsTransform;
    /**
     * Set as the parent of each child added through insertChild.
     */
    public final TaggedCallback listener;

    public String name;
    public float translateY;
    public float translateX;

    public VGroup() {

        int defaultValue = Dimens.DEFAULT;

        // Empty clip data means no clip path is built or applied until this list is replaced.
        clipPathData = EmptyCollections.EMPTY;
        needsClipUpdate = true;

        this.listener = new TaggedCallback(this, (byte) 27);
        name = "";
        scaleX = 1.0f;
        scaleY = 1.0f;
        needsTransform = true;

    }


    @Override
    public final void draw(DrawScope sb) {
        // Steps run in this order: translate by pivot plus translation, rotate, scale, then
        // translate by minus pivot.
        if (this.needsTransform) {
            float m[] = this.matrix;
            if (m == null) {
                m = MatrixOps.create();
                this.matrix = m;
            } else {
                MatrixOps.reset(m);
            }
            MatrixOps.translate(m, pivotX + this.translateX, pivotY + this.translateY);
            float rot = this.rotation;
            // Rotation around the z axis, applied in place to the first two rows.
            if (m.length >= 16) {
                // Degrees are converted to radians. For rotation 90, s is 1 and c is about 0, so
                // the new first row becomes the old second row and the new second row becomes the
                // negated old first row.
                double tx = rot * (Math.PI / 180);
                float s = (float) Math.sin(tx);
                float c = (float) Math.cos(tx);
                float v1 = m[0];
                float v2 = m[1];
                float v3 = m[4];
                float v4 = m[5];
                float v5 = m[2];
                float v6 = m[6];
                float v7 = m[3];
                float v8 = m[7];
                m[0] = (v3 * s) + (v1 * c);
                m[1] = (v4 * s) + (v2 * c);
                m[2] = (v6 * s) + (v5 * c);
                m[3] = (s * v8) + (c * v7);
                m[4] = (c * v3) + (v1 * (-s));
                m[5] = (c * v4) + (v2 * (-s));
                m[6] = (c * v6) + (v5 * (-s));
                m[7] = (c * v8) + (v7 * (-s));
            }
            // Multiplies the first row by scaleX and the second by scaleY. The third row is
            // multiplied by 1 and so stays unchanged.
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            if (m.length >= 16) {
                m[0] = m[0] * scaleX;
                m[1] = m[1] * scaleX;
                m[2] = m[2] * scaleX;
                m[3] = m[3] * scaleX;
                m[4] = m[4] * scaleY;
                m[5] = m[5] * scaleY;
                m[6] = m[6] * scaleY;
                m[7] = m[7] * scaleY;
                m[8] = m[8] * 1.0f;
                m[9] = m[9] * 1.0f;
                m[10] = m[10] * 1.0f;
                m[11] = m[11] * 1.0f;
            }
            MatrixOps.translate(m, -pivotX, -pivotY);
            // Cleared so later draws reuse the same matrix until the flag is set again.
            this.needsTransform = false;
        }
        // With empty clip data the path is neither rebuilt nor applied, but the flag is still
        // cleared.
        if (this.needsClipUpdate) {
            if (!this.clipPathData.isEmpty()) {
                PlatformPath path = this.clipPath;
                if (path == null) {
                    path = PathFactory.create();
                    this.clipPath = path;
                }
                Channels.toPath(this.clipPathData, path);
            }
            this.needsClipUpdate = false;
        }
        // The value read from client.r() before the try is handed to resetAndSeek in finally, so
        // that call runs even if a child's draw throws.
        id client = sb.F();
        long clipSize = client.r();
        client.m().l();
        try {
            id target = (id) ((BaseMeasurer) client.g).target;
            float[] transform = this.matrix;
            if (transform != null) {
                target.m().q(transform);
            }
            // The clip is applied only when there is clip data and a path has already been built.
            PlatformPath path = this.clipPath;
            if (!this.clipPathData.isEmpty() && path != null) {
                target.m().s(path);
            }
            ArrayList children = this.children;
            int size = children.size();
            // Children draw in list order with the same DrawScope.
            for (int i = 0; i < size; i++) {
                ((VectorNode) children.get(i)).draw(sb);
            }
        } finally {
            JoinKt.resetAndSeek(client, clipSize);
        }
    }

    @Override
    public final ClickHandler getParent() {
        return parent;
    }

    @Override
    public final void setParent(TaggedCallback callback) {
        this.parent = callback;
    }

    /**
     * An index inside the list overwrites the child there, and any larger index appends at the
     * end. Example: with 2 children, index 1 replaces the second and index 5 adds a third. In both
     * cases the color summary absorbs the child, the child's parent becomes listener, and
     * invalidate runs.
     */
    public final void insertChild(int index, VectorNode child) {
        ArrayList children = this.children;
        if(index < children.size())
            children.set(index, child);
        else
        children.add(child);
        updateColorFrom(child);
        child.setParent(listener);
        invalidate();
    }


    /**
     * Only red, green and blue are compared, so colors that differ only in alpha keep the group
     * uniform. A mismatch clears uniformColor and resets groupColor for good.
     */
    public final void mergeColor(long j) {
        if (uniformColor && j != 16) {
            long j2 = groupColor;
            if (j2 == 16) {
                groupColor = j;
                return;
            }
            int defaultValue = Dimens.DEFAULT;
            if (Color2.red(groupColor) != Color2.red(j) || Color2.green(groupColor) != Color2.green(j) || Color2.blue(groupColor) != Color2.blue(j)) {
                uniformColor = false;
                groupColor = Color2.UNSPECIFIED;
            }
        }
    }

    /**
     * A path contributes its fill, then its stroke. A SolidColor merges its color, any other paint
     * clears uniformity, and a null paint adds nothing. A child group merges its groupColor only
     * if both groups are still uniform. Other node types are ignored.
     */
    public final void updateColorFrom(VectorNode node) {
        if (node instanceof VPath) {
            VPath path = (VPath) node;
            PaintSource fill = path.fill;
            if (uniformColor && fill != null) {
                if (fill instanceof SolidColor) {
                    mergeColor(((SolidColor) fill).a);
                } else {
                    uniformColor = false;
                    groupColor = Color2.UNSPECIFIED;
                }
            }

            PaintSource stroke;


            stroke=path.stroke;

            if (uniformColor && stroke != null) {
                if (stroke instanceof SolidColor) {
                    mergeColor(((SolidColor)stroke).a);
                    return;
                } else {
                    uniformColor = false;
                    groupColor = Color2.UNSPECIFIED;
                    return;
                }
            }
            return;
        }
        if (node instanceof VGroup) {
            VGroup vGroup = (VGroup) node;
            if (vGroup.uniformColor && uniformColor) {
                mergeColor(vGroup.groupColor);
                return;
            } else {
                uniformColor = false;
                groupColor = Color2.UNSPECIFIED;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Prints the name, then each child's text, each preceded by a tab and followed by a
        // newline. No newline separates the name from the first child.
        StringBuilder sb = new StringBuilder();
        sb.append("VGroup: ");
        sb.append(name);
        ArrayList children = this.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode node = (VectorNode) children.get(i);
            sb.append("\t");
            sb.append(node.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
