package unnamed;

import java.util.ArrayList;

public final class GapBufferMover extends MoveOperation {
    public static final GapBufferMover DEFAULT = new GapBufferMover(1, 0, 2);

    public GapBufferMover(int ints, int objects, int kind) {
        super(ints, objects, kind);
    }

    @Override // unnamed.MoveOperation
    public final void moveGroup(SlotWriter slotWriter, Anchors anchors, SlotTable slotTable, Changes changes, Ops ops) {
        // The offset counts sibling groups after the current one; 0 means the group is already in
        // place and nothing changes.
        int offset = slotWriter.b(0);
        if (slotTable.n != 0) {
            Assertions.a("Cannot move a group while inserting");
        }
        if (offset < 0) {
            Assertions.a("Parameter offset is out of bounds");
        }
        if (offset == 0) {
            return;
        }
        int groupSize = slotTable.t;
        int parent = slotTable.v;
        int end = slotTable.u;
        int groupSize2 = groupSize;
        // Each step adds the size stored in field 3 of the group's record. For example, current
        // group 10 with size 3, then a sibling of size 2, makes offset 2 land on group 15. Going
        // past u asserts.
        while (offset > 0) {
            groupSize2 += slotTable.b[slotTable.q(groupSize2) * 5 + 3];
            if (groupSize2 > end) {
                Assertions.a("Parameter offset is out of bounds");
            }
            offset--;
        }
        int movedSize = slotTable.b[slotTable.q(groupSize2) * 5 + 3];
        int currentSlot = slotTable.f(slotTable.b, slotTable.q(slotTable.t));
        int movedSlot = slotTable.f(slotTable.b, slotTable.q(groupSize2));
        int[] groups = slotTable.b;
        // after inserting room for the moved groups, the moved group sits this far along
        int shiftedLocation = groupSize2 + movedSize;
        // Slot span of the moved group, from its first slot up to the first slot of the record
        // that follows it after the shift.
        int moveEndSlot = slotTable.f(groups, slotTable.q(shiftedLocation));
        int slotCount = moveEndSlot - movedSlot;
        slotTable.w(slotCount, Math.max(slotTable.t - 1, 0));
        slotTable.v(movedSize);
        int[] newGroups = slotTable.b;
        int shiftedAddress = slotTable.q(shiftedLocation) * 5;
        // At five ints per group, the range of movedSize*5 ints starting at the moved group's
        // shifted address is passed along with the current group's address.
        ArrayCopy.j(newGroups, newGroups, slotTable.q(groupSize) * 5, shiftedAddress, movedSize * 5 + shiftedAddress);
        if (slotCount > 0) {
            Object[] slots = slotTable.c;
            int copyStart = slotTable.g(movedSlot + slotCount);
            System.arraycopy(slots, copyStart, slots, currentSlot, slotTable.g(moveEndSlot + slotCount) - copyStart);
        }
        int newSlotStart = movedSlot + slotCount;
        int slotDelta = newSlotStart - currentSlot;
        int gapStart = slotTable.k;
        int gapLength = slotTable.l;
        int length = slotTable.c.length;
        int gapOwner = slotTable.m;
        int groupLimit = groupSize + movedSize;
        // Records now at the current position still hold slot indexes from their old place. Each
        // index is lowered by slotDelta, then passed through SlotTable.h twice: first with the gap
        // as seen from gapOwner, then with the table's current k and l.
        for (int group = groupSize; group < groupLimit; group++) {
            int address = slotTable.q(group);
            newGroups[(address * 5) + 4] = SlotTable.h(SlotTable.h(slotTable.f(newGroups, address) - slotDelta, gapOwner < address ? 0 : gapStart, gapLength, length), slotTable.k, slotTable.l, slotTable.c.length);
        }
        int anchorEnd = shiftedLocation + movedSize;
        int capacity = slotTable.o();
        int anchorIndex = AnchorSearch.b(slotTable.d, shiftedLocation, capacity);
        ArrayList arrayList = new ArrayList();
        if (anchorIndex >= 0) {
            while (anchorIndex < slotTable.d.size()) {
                AnchorEntry anchorEntry = (AnchorEntry) slotTable.d.get(anchorIndex);
                int location = slotTable.c(anchorEntry);
                // Collection stops at the first anchor outside [shiftedLocation, shiftedLocation +
                // movedSize), so only a consecutive run from the search result is taken out.
                if (location < shiftedLocation || location >= anchorEnd) {
                    break;
                }
                arrayList.add(anchorEntry);
                slotTable.d.remove(anchorIndex);
            }
        }
        int moveDelta = groupSize - shiftedLocation;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            AnchorEntry anchorEntry2 = (AnchorEntry) arrayList.get(index);
            int newLocation = slotTable.c(anchorEntry2) + moveDelta;
            // moveDelta is negative and pulls anchors back by the distance moved. Locations at or
            // past g are stored as negative distances from capacity; for example, capacity 100 and
            // location 95 give -5.
            if (newLocation >= slotTable.g) {
                anchorEntry2.a = -(capacity - newLocation);
            } else {
                anchorEntry2.a = newLocation;
            }
            int insertIndex = AnchorSearch.b(slotTable.d, newLocation, capacity);
            slotTable.d.add(insertIndex, anchorEntry2);
        }
        if (slotTable.H(shiftedLocation, movedSize)) {
            Assertions.a("Unexpectedly removed anchors");
        }
        slotTable.l(parent, slotTable.u, groupSize);
        if (slotCount > 0) {
            slotTable.I(newSlotStart, slotCount, shiftedLocation - 1);
        }
    }
}
