/*
 * Adapts a MultiLayoutPolicy to the single-list LayoutPolicy interface. Every measure and
 * intrinsic call ignores its measurables argument, rebuilds the lists with
 * ComposeSupport.measurableLists from the receiver, and forwards them with the same size or
 * constraints to the wrapped policy. Equality and hashing go by the wrapped policy, so two
 * adapters around equal policies compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements LayoutPolicy {
    public final MultiLayoutPolicy measurePolicy;

    public MultiContentMeasurePolicy(MultiLayoutPolicy multiContentMeasurePolicy) {
        measurePolicy = multiContentMeasurePolicy;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope receiver, List measurables, int height){
        // The measurables list is not read; the receiver alone supplies the lists.
        return measurePolicy.minIntrinsicWidth(receiver, ComposeSupport.measurableLists(receiver), height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope receiver, List measurables, int width){
        return measurePolicy.minIntrinsicHeight(receiver, ComposeSupport.measurableLists(receiver), width);
    }

    @Override
    public final MeasureOutcome measure(MeasureScopeRef receiver, List measurables, long constraints){
        return measurePolicy.measure(receiver, ComposeSupport.measurableLists(receiver), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope receiver, List measurables, int height){
        return measurePolicy.maxIntrinsicWidth(receiver, ComposeSupport.measurableLists(receiver), height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope receiver, List measurables, int width){
        return measurePolicy.maxIntrinsicHeight(receiver, ComposeSupport.measurableLists(receiver), width);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        if(!ComposeUtils.areEqual(measurePolicy, ((MultiContentMeasurePolicy)other).measurePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label reads MultiContentMeasurePolicyImpl rather than the class name.
        StringBuilder sb = new StringBuilder("MultiContentMeasurePolicyImpl(measurePolicy=");
        sb.append(measurePolicy);
        sb.append(")");
        return sb.toString();
    }
}
