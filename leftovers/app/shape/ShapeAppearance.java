package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import app.ui.resources.ResourceIds;

/**
 * Describes the treatment and size of each corner and the treatment of each edge of a shape.
 */
public class ShapeAppearance {

    /** A relative corner size of 0.5. */
    public static final CornerSize HALF_CORNER_SIZE = new RelativeCornerSize(.5f);

    /** A CornerTreatment for the top left corner. */
    CornerTreatment topLeftCorner;

    /** A CornerTreatment for the top right corner. */
    CornerTreatment topRightCorner;

    /** A CornerTreatment for the bottom right corner. */
    CornerTreatment bottomRightCorner;

    /** A CornerTreatment for the bottom left corner. */
    CornerTreatment bottomLeftCorner;

    /** The size of the top left corner. */
    CornerSize topLeftCornerSize;

    /** The size of the top right corner. */
    CornerSize topRightCornerSize;

    /** The size of the bottom right corner. */
    CornerSize bottomRightCornerSize;

    /** The size of the bottom left corner. */
    CornerSize bottomLeftCornerSize;

    /** An EdgeTreatment for the top edge. */
    EdgeTreatment topEdge;

    /** An EdgeTreatment for the right edge. */
    EdgeTreatment rightEdge;

    /** An EdgeTreatment for the bottom edge. */
    EdgeTreatment bottomEdge;

    /** An EdgeTreatment for the left edge. */
    EdgeTreatment leftEdge;

    /**
     * Every corner gets the default treatment and an absolute size of 0, and every edge gets the
     * default edge treatment. Builder fields start from the same defaults.
     */
    public ShapeAppearance() {
        topLeftCorner = ShapeDefaults.createDefaultCornerTreatment();
        topRightCorner = ShapeDefaults.createDefaultCornerTreatment();
        bottomRightCorner = ShapeDefaults.createDefaultCornerTreatment();
        bottomLeftCorner = ShapeDefaults.createDefaultCornerTreatment();

        topLeftCornerSize = new AbsoluteCornerSize(0);
        topRightCornerSize = new AbsoluteCornerSize(0);
        bottomRightCornerSize = new AbsoluteCornerSize(0);
        bottomLeftCornerSize = new AbsoluteCornerSize(0);

        topEdge = ShapeDefaults.createDefaultEdgeTreatment();
        rightEdge = ShapeDefaults.createDefaultEdgeTreatment();
        bottomEdge = ShapeDefaults.createDefaultEdgeTreatment();
        leftEdge = ShapeDefaults.createDefaultEdgeTreatment();
    }

    /**
     * Takes the builder's objects as they are, without copies. Later setter calls on the builder
     * replace the builder's fields only, but any treatment or size object is the same instance in
     * both.
     */
    private ShapeAppearance(Builder builder) {
        topLeftCorner = builder.topLeftCorner;
        topRightCorner = builder.topRightCorner;
        bottomRightCorner = builder.bottomRightCorner;
        bottomLeftCorner = builder.bottomLeftCorner;

        topLeftCornerSize = builder.topLeftCornerSize;
        topRightCornerSize = builder.topRightCornerSize;
        bottomRightCornerSize = builder.bottomRightCornerSize;
        bottomLeftCornerSize = builder.bottomLeftCornerSize;

        topEdge = builder.topEdge;
        rightEdge = builder.rightEdge;
        bottomEdge = builder.bottomEdge;
        leftEdge = builder.leftEdge;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Constructs a builder from the given style resource, read over the theme overlay when one is
     * given. Corner sizes that the style does not set default to 0.
     */
    public static ShapeAppearance.Builder builder(
            Context context,
            int defaultStyleResId,
            int defaultThemeOverlay) {
        return builderWithCornerSize(context, defaultStyleResId, defaultThemeOverlay, 0);
    }

    /**
     * The int is wrapped as an AbsoluteCornerSize, so a style that sets no size gives size 0 at
     * every corner.
     */
    private static ShapeAppearance.Builder builderWithCornerSize(
            Context context,
            int defaultStyleResId,
            int defaultThemeOverlay,
            int defaultCornerSize) {
        return builderFromStyle(
                context, defaultStyleResId, defaultThemeOverlay, new AbsoluteCornerSize(defaultCornerSize));
    }

    /**
     * Each corner resolves in this order: its own attribute, then the shared cornerFamily or
     * cornerSize attribute, then the default (family 0 or defaultCornerSize).
     */
    private static ShapeAppearance.Builder builderFromStyle(
            Context context,
            int defaultStyleResId,
            int defaultThemeOverlay,
            CornerSize defaultCornerSize) {
        Context wrappedContext = context;
        int defaultStyle = defaultStyleResId;

        // With an overlay, the style becomes the theme and the overlay is the style that is read.
        if (defaultThemeOverlay != 0) {
            // For example, style S with overlay O reads attributes from O. Any attribute O does
            // not set falls back to S, which is now the wrapped context's theme.
            wrappedContext = new ContextThemeWrapper(context, defaultStyleResId);
            defaultStyle = defaultThemeOverlay;
        }

        // The array must be recycled. The finally block releases it even if a read or a builder
        // call throws.
        TypedArray attributes = wrappedContext.obtainStyledAttributes(defaultStyle, ResourceIds.ShapeAppearance);
        try {
            // Family 0 is used when neither the per-corner attribute nor the shared attribute is
            // set.
            int cornerFamily = attributes.getInt(ResourceIds.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = attributes.getInt(ResourceIds.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int cornerFamilyTopRight = attributes.getInt(ResourceIds.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int cornerFamilyBottomRight = attributes.getInt(ResourceIds.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int cornerFamilyBottomLeft = attributes.getInt(ResourceIds.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // A shared cornerSize that is present but is neither a dimension nor a fraction falls
            // through to defaultCornerSize, not to 0.
            CornerSize cornerSize = cornerSizeOrDefault(attributes, ResourceIds.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSize cornerSizeTopLeft = cornerSizeOrDefault(attributes, ResourceIds.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSize cornerSizeTopRight = cornerSizeOrDefault(attributes, ResourceIds.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSize cornerSizeBottomRight = cornerSizeOrDefault(attributes, ResourceIds.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSize cornerSizeBottomLeft = cornerSizeOrDefault(attributes, ResourceIds.ShapeAppearance_cornerSizeBottomLeft, cornerSize);

            // Each corner setter sets the treatment before the size, so the size read here
            // replaces any size carried by the new treatment.
            return new Builder()
                    .setTopLeftCorner(cornerFamilyTopLeft, cornerSizeTopLeft)
                    .setTopRightCorner(cornerFamilyTopRight, cornerSizeTopRight)
                    .setBottomRightCorner(cornerFamilyBottomRight, cornerSizeBottomRight)
                    .setBottomLeftCorner(cornerFamilyBottomLeft, cornerSizeBottomLeft);
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Constructs a builder from the shape appearance style and overlay referenced by the given
     * attributes. Corner sizes that the style does not set default to 0.
     */
    public static ShapeAppearance.Builder builderFromAttributes(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return builderFromAttributesWithSize(context, attrs, defStyleAttr, defStyleRes, 0);
    }

    public static ShapeAppearance.Builder builderFromAttributesWithSize(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            int defaultCornerSize) {
        return builderFromAttributesWithCornerSize(
                context, attrs, defStyleAttr, defStyleRes, new AbsoluteCornerSize(defaultCornerSize));
    }

    public static ShapeAppearance.Builder builderFromAttributesWithCornerSize(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            CornerSize defaultCornerSize) {
        // Only the two resource ids are needed, so this array is recycled before the style itself
        // is read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.ShapeStyle, defStyleAttr, defStyleRes);
        // 0 means not set. A 0 overlay makes builderFromStyle read the appearance style directly
        // rather than as a theme.
        int shapeAppearanceResId = attributes.getResourceId(ResourceIds.ShapeStyle_shapeAppearance, 0);
        int shapeAppearanceOverlayResId = attributes.getResourceId(ResourceIds.ShapeStyle_shapeAppearanceOverlay, 0);
        attributes.recycle();

        return builderFromStyle(
                context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * Returns defaultValue when the attribute is absent or holds any type other than a dimension
     * or a fraction.
     */
    private static CornerSize cornerSizeOrDefault(
            TypedArray attributes, int index, CornerSize defaultValue) {
        TypedValue value = attributes.peekValue(index);
        if (value == null) {
            return defaultValue;
        }

        // Dimensions become whole pixels through the display metrics. For example, 8dp at density
        // 2.0 gives AbsoluteCornerSize(16).
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return new AbsoluteCornerSize(
                    TypedValue.complexToDimensionPixelSize(value.data, attributes.getResources().getDisplayMetrics()));
        } else if (value.type == TypedValue.TYPE_FRACTION) {
            // The fraction is taken with base and parent base both 1, so "50%" and "50%p" both
            // give RelativeCornerSize(0.5f).
            return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
        }

        return defaultValue;
    }

    public CornerTreatment getTopLeftCorner() {
        return topLeftCorner;
    }

    public CornerTreatment getTopRightCorner() {
        return topRightCorner;
    }

    public CornerSize getTopLeftCornerSize() {
        return topLeftCornerSize;
    }

    public CornerSize getTopRightCornerSize() {
        return topRightCornerSize;
    }

    public CornerTreatment getBottomLeftCorner() {
        return bottomLeftCorner;
    }

    public CornerSize getBottomLeftCornerSize() {
        return bottomLeftCornerSize;
    }

    public CornerTreatment getBottomRightCorner() {
        return bottomRightCorner;
    }

    public CornerSize getBottomRightCornerSize() {
        return bottomRightCornerSize;
    }

    public EdgeTreatment getLeftEdge() {
        return leftEdge;
    }

    public EdgeTreatment getRightEdge() {
        return rightEdge;
    }

    public EdgeTreatment getTopEdge() {
        return topEdge;
    }

    public EdgeTreatment getBottomEdge() {
        return bottomEdge;
    }

    /**
     * Whether all edges are plain EdgeTreatments, all corners are RoundedCornerTreatments and all
     * corner sizes are equal for the given bounds.
     */
    public boolean isRoundedRect(RectF bounds) {
        // This is an exact class match, so a subclass of EdgeTreatment does not count as a flat
        // edge. The corner check below differs: it uses instanceof, so subclasses of
        // RoundedCornerTreatment pass.
        boolean flatEdges =
                leftEdge.getClass().equals(EdgeTreatment.class)
                        && rightEdge.getClass().equals(EdgeTreatment.class)
                        && topEdge.getClass().equals(EdgeTreatment.class)
                        && bottomEdge.getClass().equals(EdgeTreatment.class);

        // Sizes are resolved against bounds and compared with exact float equality. A relative
        // size and an absolute size count as equal when they resolve to the same value for these
        // bounds, even if they differ for other bounds.
        float cornerSize = topLeftCornerSize.getCornerSize(bounds);
        boolean allCornersSameRelativeSize =
                topRightCornerSize.getCornerSize(bounds) == cornerSize
                        && bottomLeftCornerSize.getCornerSize(bounds) == cornerSize
                        && bottomRightCornerSize.getCornerSize(bounds) == cornerSize;

        boolean roundedCorners =
                topRightCorner instanceof RoundedCornerTreatment
                        && topLeftCorner instanceof RoundedCornerTreatment
                        && bottomRightCorner instanceof RoundedCornerTreatment
                        && bottomLeftCorner instanceof RoundedCornerTreatment;

        return flatEdges && allCornersSameRelativeSize && roundedCorners;
    }

    public ShapeAppearance.Builder toBuilder() {
        return new ShapeAppearance.Builder(this);
    }

    /**
     * Returns a new appearance with all four sizes absolute. Treatments, edges and this appearance
     * itself are left unchanged.
     */
    public ShapeAppearance withCornerSize(float cornerSize) {
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    public ShapeAppearance withCornerSize(CornerSize cornerSize) {
        return toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /**
     * The transformer runs once per corner, in the order top left, top right, bottom left, bottom
     * right. Its results replace the sizes; treatments and edges are kept.
     */
    public ShapeAppearance transformCornerSizes(SizeTransform transformer) {
        return toBuilder()
                .setTopLeftCornerSize(transformer.apply(getTopLeftCornerSize()))
                .setTopRightCornerSize(transformer.apply(getTopRightCornerSize()))
                .setBottomLeftCornerSize(transformer.apply(getBottomLeftCornerSize()))
                .setBottomRightCornerSize(transformer.apply(getBottomRightCornerSize()))
                .build();
    }

    /** Interface to transform a CornerSize into another size. */
    public interface SizeTransform {
        CornerSize apply(CornerSize size);
    }

    /**
     * Each build() makes a new ShapeAppearance from the builder's current fields, so one builder
     * can produce several appearances.
     */
    public static final class Builder {

        /** A CornerTreatment for the top left corner. */
        private CornerTreatment topLeftCorner = ShapeDefaults.createDefaultCornerTreatment();

        /** A CornerTreatment for the top right corner. */
        private CornerTreatment topRightCorner = ShapeDefaults.createDefaultCornerTreatment();

        /** A CornerTreatment for the bottom right corner. */
        private CornerTreatment bottomRightCorner = ShapeDefaults.createDefaultCornerTreatment();

        /** A CornerTreatment for the bottom left corner. */
        private CornerTreatment bottomLeftCorner = ShapeDefaults.createDefaultCornerTreatment();

        private CornerSize topLeftCornerSize = new AbsoluteCornerSize(0);

        private CornerSize topRightCornerSize = new AbsoluteCornerSize(0);

        private CornerSize bottomRightCornerSize = new AbsoluteCornerSize(0);

        private CornerSize bottomLeftCornerSize = new AbsoluteCornerSize(0);

        /** An EdgeTreatment for the top edge. */
        private EdgeTreatment topEdge = ShapeDefaults.createDefaultEdgeTreatment();

        /** An EdgeTreatment for the right edge. */
        private EdgeTreatment rightEdge = ShapeDefaults.createDefaultEdgeTreatment();

        /** An EdgeTreatment for the bottom edge. */
        private EdgeTreatment bottomEdge = ShapeDefaults.createDefaultEdgeTreatment();

        /** An EdgeTreatment for the left edge. */
        private EdgeTreatment leftEdge = ShapeDefaults.createDefaultEdgeTreatment();

        public Builder() {
        }

        /**
         * Copies the field references, so the builder starts with exactly the treatments, sizes
         * and edges of the given appearance.
         */
        public Builder(ShapeAppearance shapeAppearance) {
            topLeftCorner = shapeAppearance.topLeftCorner;
            topRightCorner = shapeAppearance.topRightCorner;
            bottomRightCorner = shapeAppearance.bottomRightCorner;
            bottomLeftCorner = shapeAppearance.bottomLeftCorner;

            topLeftCornerSize = shapeAppearance.topLeftCornerSize;
            topRightCornerSize = shapeAppearance.topRightCornerSize;
            bottomRightCornerSize = shapeAppearance.bottomRightCornerSize;
            bottomLeftCornerSize = shapeAppearance.bottomLeftCornerSize;

            topEdge = shapeAppearance.topEdge;
            rightEdge = shapeAppearance.rightEdge;
            bottomEdge = shapeAppearance.bottomEdge;
            leftEdge = shapeAppearance.leftEdge;
        }

        /** Returns the size held by a rounded or cut corner, or -1 for any other corner. */
        private static float cornerSizeOf(CornerTreatment corner) {
            if (corner instanceof RoundedCornerTreatment) {
                return ((RoundedCornerTreatment) corner).size;
            } else if (corner instanceof CutCornerTreatment) {
                return ((CutCornerTreatment) corner).size;
            } else {
                return -1;
            }
        }

        /** Sets the size of the top left corner. */
        public Builder setTopLeftCornerSize(float cornerSize) {
            topLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        /** Sets the size of the top left corner. */
        public Builder setTopLeftCornerSize(CornerSize cornerSize) {
            this.topLeftCornerSize = cornerSize;
            return this;
        }

        /**
         * Sets the top right corner to the {@link CornerTreatment} represented by the <code>
         * cornerFamily</code> argument, and also sets the provided corner size.
         */
        public Builder setTopRightCorner(int cornerFamily, CornerSize cornerSize) {
            // The size argument is applied after the treatment, so it overrides any size taken
            // from the new treatment.
            return setTopRightCorner(ShapeDefaults.createCornerTreatment(cornerFamily)).setTopRightCornerSize(cornerSize);
        }

        /**
         * Sets the top right corner to the provided {@link CornerTreatment}. If the provided corner is
         * a RoundedCornerTreatment or a CutCornerTreatment, its corner size will be set in the
         * builder.
         */
        public Builder setTopRightCorner(CornerTreatment corner) {
            this.topRightCorner = corner;
            float topRightCornerSize = cornerSizeOf(topRightCorner);
            // -1 from cornerSizeOf means the treatment has no size to copy, so the current size is
            // kept. A rounded or cut corner whose size is exactly -1 also keeps the current size.
            if (topRightCornerSize != -1) {
                setTopRightCornerSize(topRightCornerSize);
            }
            return this;
        }

        /** Sets the size of the top right corner. */
        public Builder setTopRightCornerSize(float cornerSize) {
            topRightCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        /** Sets the size of the top right corner. */
        public Builder setTopRightCornerSize(CornerSize cornerSize) {
            topRightCornerSize = cornerSize;
            return this;
        }

        public ShapeAppearance build() {
            return new ShapeAppearance(this);
        }

        /** Sets all corner sizes to the {@code cornerSize}. */
        public Builder setAllCornerSizes(float cornerSize) {
            // Each corner gets its own new AbsoluteCornerSize. Treatments are not touched.
            return setTopLeftCornerSize(cornerSize)
                    .setTopRightCornerSize(cornerSize)
                    .setBottomRightCornerSize(cornerSize)
                    .setBottomLeftCornerSize(cornerSize);
        }

        /** Sets all corner sizes to the {@code cornerSize}. */
        public Builder setAllCornerSizes(CornerSize cornerSize) {
            // All four corners share the single CornerSize instance passed in.
            return setTopLeftCornerSize(cornerSize)
                    .setTopRightCornerSize(cornerSize)
                    .setBottomRightCornerSize(cornerSize)
                    .setBottomLeftCornerSize(cornerSize);
        }

        /**
         * Sets the bottom left corner to the {@link CornerTreatment} represented by the <code>
         * cornerFamily</code> argument, and also sets the provided corner size.
         */
        public Builder setBottomLeftCorner(int cornerFamily, CornerSize cornerSize) {
            return setBottomLeftCorner(ShapeDefaults.createCornerTreatment(cornerFamily)).setBottomLeftCornerSize(cornerSize);
        }

        /**
         * Sets the bottom left corner to the provided {@link CornerTreatment}. If the provided corner is
         * a RoundedCornerTreatment or a CutCornerTreatment, its corner size will be set in the
         * builder.
         */
        public Builder setBottomLeftCorner(CornerTreatment corner) {
            this.bottomLeftCorner = corner;
            float bottomLeftCornerSize = cornerSizeOf(bottomLeftCorner);
            if (bottomLeftCornerSize != -1) {
                setBottomLeftCornerSize(bottomLeftCornerSize);
            }

            return this;
        }

        /** Sets the size of the bottom left corner. */
        public Builder setBottomLeftCornerSize(float cornerSize) {
            bottomLeftCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        /** Sets the size of the bottom left corner. */
        public Builder setBottomLeftCornerSize(CornerSize cornerSize) {
            bottomLeftCornerSize = cornerSize;
            return this;
        }

        /**
         * Sets the bottom right corner to the {@link CornerTreatment} represented by the <code>
         * cornerFamily</code> argument, and also sets the provided corner size.
         */
        public Builder setBottomRightCorner(int cornerFamily, CornerSize cornerSize) {
            return setBottomRightCorner(ShapeDefaults.createCornerTreatment(cornerFamily))
                    .setBottomRightCornerSize(cornerSize);
        }

        /**
         * Sets the bottom right corner to the provided {@link CornerTreatment}. If the provided corner is
         * a RoundedCornerTreatment or a CutCornerTreatment, its corner size will be set in the
         * builder.
         */
        public Builder setBottomRightCorner(CornerTreatment corner) {
            this.bottomRightCorner = corner;
            float bottomRightCornerSize = cornerSizeOf(bottomRightCorner);
            if (bottomRightCornerSize != -1) {
                setBottomRightCornerSize(bottomRightCornerSize);
            }
            return this;
        }

        /** Sets the size of the bottom right corner. */
        public Builder setBottomRightCornerSize(float cornerSize) {
            bottomRightCornerSize = new AbsoluteCornerSize(cornerSize);
            return this;
        }

        /** Sets the size of the bottom right corner. */
        public Builder setBottomRightCornerSize(CornerSize cornerSize) {
            this.bottomRightCornerSize = cornerSize;
            return this;
        }

        /**
         * Sets the top left corner to the {@link CornerTreatment} represented by the <code>
         * cornerFamily</code> argument, and also sets the provided corner size.
         */
        public Builder setTopLeftCorner(int cornerFamily, CornerSize cornerSize) {
            return setTopLeftCorner(ShapeDefaults.createCornerTreatment(cornerFamily)).setTopLeftCornerSize(cornerSize);
        }

        /**
         * Sets the top left corner to the provided {@link CornerTreatment}. If the provided corner is a
         * RoundedCornerTreatment or a CutCornerTreatment, its corner size will be set in the
         * builder.
         */
        public Builder setTopLeftCorner(CornerTreatment corner) {
            this.topLeftCorner = corner;
            float topLeftCornerSize = cornerSizeOf(topLeftCorner);
            if (topLeftCornerSize != -1) {
                setTopLeftCornerSize(topLeftCornerSize);
            }
            return this;
        }
    }
}
