/*
 * Measure policy whose four intrinsic-size defaults are all derived from measure itself. Each
 * default expects an ArrayList of lists of Measurable. It wraps every Measurable in an
 * IntrinsicRequest tagged with min or max and width or height, keeping the same list structure. It
 * then calls measure with constraints built from the given size and a scope carrying the caller's
 * layout direction. Finally it returns the resulting height or width. Implementers only supply
 * measure, and it must accept these wrapped lists in place of real measurables.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
  MeasureResult measure(MeasureScope measureScope, List list, long j);

  public default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
    // The outer list must be an ArrayList and each element a List, or the casts throw
    // ClassCastException. An empty outer list still reaches measure, with no request lists.
    ArrayList measurableLists = (ArrayList) list;
    ArrayList requestLists = new ArrayList<>(measurableLists.size());
    int listCount = measurableLists.size();
    for (int listIndex = 0; listIndex < listCount; listIndex++) {
      List measurables = (List) measurableLists.get(listIndex);
      ArrayList requests = new ArrayList<>(measurables.size());
      int count = measurables.size();
      for (int index = 0; index < count; index++) {
        Measurable measurable = (Measurable) measurables.get(index);
        // Each request asks its measurable for its maximum intrinsic height, so measure sees
        // intrinsic answers in place of real measurements.
        requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, (byte) 0));
      }
      requestLists.add(requests);
    }
    // For height queries the given width i goes in the second argument of ConstraintUtils.create,
    // with 13 as the final argument.
    long constraints = ConstraintUtils.create(0, i, 0, 0, 13);
    // The layout direction is copied from the incoming scope so that measure lays out with the
    // caller's direction.
    return measure(new IntrinsicMeasureScopeImpl(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), requestLists, constraints).height();
  }

  public default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
    ArrayList measurableLists = (ArrayList) list;
    ArrayList requestLists = new ArrayList<>(measurableLists.size());
    int listCount = measurableLists.size();
    for (int listIndex = 0; listIndex < listCount; listIndex++) {
      List measurables = (List) measurableLists.get(listIndex);
      ArrayList requests = new ArrayList<>(measurables.size());
      int count = measurables.size();
      for (int index = 0; index < count; index++) {
        Measurable measurable = (Measurable) measurables.get(index);
        requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, (byte) 0));
      }
      requestLists.add(requests);
    }
    // For width queries the given height i goes in the fourth argument, with 7 as the final
    // argument. This is the mirror of the height variants.
    long constraints = ConstraintUtils.create(0, 0, 0, i, 7);
    return measure(new IntrinsicMeasureScopeImpl(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), requestLists, constraints).width();
  }

  /**
   * Same as maxIntrinsicHeight except each request asks for the minimum.
   */
  public default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
    ArrayList measurableLists = (ArrayList) list;
    ArrayList requestLists = new ArrayList<>(measurableLists.size());
    int listCount = measurableLists.size();
    for (int listIndex = 0; listIndex < listCount; listIndex++) {
      List measurables = (List) measurableLists.get(listIndex);
      ArrayList requests = new ArrayList<>(measurables.size());
      int count = measurables.size();
      for (int index = 0; index < count; index++) {
        Measurable measurable = (Measurable) measurables.get(index);
        requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, (byte) 0));
      }
      requestLists.add(requests);
    }
    long constraints = ConstraintUtils.create(0, i, 0, 0, 13);
    return measure(new IntrinsicMeasureScopeImpl(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), requestLists, constraints).height();
  }

  /**
   * Same as maxIntrinsicWidth except each request asks for the minimum.
   */
  public default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
    ArrayList measurableLists = (ArrayList) list;
    ArrayList requestLists = new ArrayList<>(measurableLists.size());
    int listCount = measurableLists.size();
    for (int listIndex = 0; listIndex < listCount; listIndex++) {
      List measurables = (List) measurableLists.get(listIndex);
      ArrayList requests = new ArrayList<>(measurables.size());
      int count = measurables.size();
      for (int index = 0; index < count; index++) {
        Measurable measurable = (Measurable) measurables.get(index);
        requests.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, (byte) 0));
      }
      requestLists.add(requests);
    }
    long constraints = ConstraintUtils.create(0, 0, 0, i, 7);
    return measure(new IntrinsicMeasureScopeImpl(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), requestLists, constraints).width();
  }
}
