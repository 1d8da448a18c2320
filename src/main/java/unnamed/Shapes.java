package unnamed;

public abstract class Shapes {
    public static final Shape FullRoundedShape;

    static {
        // One corner-size object is shared by all four corners.
        CornerSize cornerSize = new CornerSize(50.0f);
        FullRoundedShape = new Shape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    /**
     * Same size f on all four corners.
     */
    public static final Shape roundedCorners(float f) {
        CornerSizeFloat cornerSizeFloat = new CornerSizeFloat(f);
        return new Shape(cornerSizeFloat, cornerSizeFloat, cornerSizeFloat, cornerSizeFloat);
    }
}
