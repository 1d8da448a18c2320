/*
 * Keeps a tree of hit entries tagged with timeInMillis keys and sends event batches through it.
 * recordChanges walks a list of nodes down from the activeNodes root, reusing matching children
 * while the path still matches and creating new entries after the first miss. propagate dispatches
 * a batch in two passes over the root's children while updating is true. removeObserver and
 * refresh called during that time only set flags and queue work, which propagate applies after
 * both passes.
 */
package unnamed;

import java.util.List;

public final class ChangeTracker {

	public final LayoutPosition owner;
	public final Box deferredRemovals;
	public final HitNodeParent activeNodes;
	/**
	 * Scratch map from a timeInMillis key to the entries tagged with it during one recordChanges
	 * call; it is filled only when cleanupObsolete is set and emptied at the end of every call.
	 */
	public final LongKeyMap timeSlots;
	/**
	 * True only while propagate runs its two passes; removeObserver and refresh check it and defer
	 * their work instead of touching the tree.
	 */
	public boolean updating;
	/**
	 * Set by removeObserver while updating; propagate then replays every node queued in
	 * deferredRemovals.
	 */
	public boolean pendingRemovals;
	/**
	 * Set by refresh while updating; propagate calls refresh again once the passes are over.
	 */
	public boolean pendingRecompute;
	public boolean pendingCleanup;

	public ChangeTracker(LayoutPosition mPlacementScope) {
			owner = mPlacementScope;
			deferredRemovals = new Box();
			activeNodes = new HitNodeParent();
			timeSlots = new LongKeyMap(10);
	}

	/**
	 * Treats the attached nodes as one path from the root: each becomes a child of the entry
	 * matched or created for the previous attached node, and unattached nodes are skipped without
	 * descending. Example: root child A has child B; the list [A, C, D] matches A, misses C under
	 * A and creates it, then creates D under C without searching, since needCreate is false by
	 * then.
	 */
	public final void recordChanges(
			long timeInMillis, List nodes, boolean cleanupObsolete) {
			HitNodeParent node = activeNodes;
			HitNodeParent mTracker = activeNodes;
			final LongKeyMap mEntrySlots = timeSlots;
			int size = nodes.size();
			// Stays true while every attached node so far matched an existing child; after the
			// first miss the rest of the path is created fresh.
			boolean needCreate = true;
			for (int i = 0; i < size; i++) {
					Node mPlacement = (Node) nodes.get(i);
					if (mPlacement.attached) {
							// Each attached node gets a new detach callback built from this
							// tracker and the node, replacing any earlier one.
							mPlacement.detachCallback = new ActionDispatcher(this, mPlacement, (byte) 28);
							HitNode targetEntry;
							found: {
									if (needCreate) {
											NodeList snapshotList = mTracker.children;
											Object[] innerArray = snapshotList.items;
											int innerSize = snapshotList.size;
											Object targetEntryValue = null;
											for (int j = 0; j < innerSize; j++) {
													// Linear search by equals; the first matching child
													// wins, so a later duplicate entry for the same node
													// is never reached.
													if (((HitNode) innerArray[j]).node.equals(mPlacement)) {
															targetEntryValue = innerArray[j];
															break;
													}
											}
											targetEntry = (HitNode) targetEntryValue;
											if (targetEntry != null) {
													targetEntry.matched = true;
													targetEntry.pointerIds.add(timeInMillis);
													if (cleanupObsolete) {
															// Groups entries by key for the cleanup pass below;
															// the Box for a key is created on its first entry.
															Object bidEntries = mEntrySlots.get(timeInMillis);
															if (bidEntries == null) {
																	bidEntries = new Box();
																	mEntrySlots.put(timeInMillis, bidEntries);
															}
															((Box) bidEntries).add(targetEntry);
													}

													// Skips creation: the found entry becomes the parent
													// for the next attached node.
													break found;
											}

											needCreate = false;
									}

									// Reached on the first miss and for every later attached node;
									// the new entry is appended to the current parent's children.
									targetEntry = new HitNode(mPlacement);
									targetEntry.pointerIds.add(timeInMillis);
									if (cleanupObsolete) {
											Object bidEntries = mEntrySlots.get(timeInMillis);
											if (bidEntries == null) {
													bidEntries = new Box();
													mEntrySlots.put(timeInMillis, bidEntries);
											}
											((Box) bidEntries).add(targetEntry);
									}
									mTracker.children.add(targetEntry);
							}
							// Descends so the next attached node is searched for or created under
							// this entry.
							mTracker = targetEntry;
					}
			}

			// For each key recorded in this call, every root child is asked to discard that key,
			// with the Box of entries tagged for it passed along.
			if (cleanupObsolete) {
					long[] timelineArray = mEntrySlots.keys;
					Object[] entriesArray = mEntrySlots.values;
					long[] array0 = mEntrySlots.metadata;
					// Index of the last metadata group; a negative value means the metadata array
					// holds fewer than two longs and the walk is skipped.
					int lastGroup = array0.length - 2;
					if (lastGroup >= 0) {
							// walk every occupied slot, eight metadata bytes per group
							int index = 0;
							while (true) {
									long value = array0[index];
									// The mask test skips a group outright when it shows no
									// occupied slot; otherwise each of its bytes is checked below.
									if ((~value << 7 & value & 0x8080808080808080L) != -9187201950435737472L) {
											// 8 for every group before the last and 7 for the
											// last: with lastGroup 3, index 0 gives ~(-3) >>> 31 =
											// 0, while index 3 gives ~0 >>> 31 = 1.
											int slotCount = 8 - (~(index - lastGroup) >>> 31);
											for (int slot = 0; slot < slotCount; slot++) {
													// The low byte of value belongs to the current slot,
													// and only slots whose byte is below 128 are read;
													// shifting by 8 below moves to the next slot.
													if ((0xFFL & value) < 128L) {
															// Slot index is group times 8 plus position, e.g.
															// group 2, slot 5 gives 21.
															int index0 = (index << 3) + slot;
															final long key = timelineArray[index0];
															final Box track = (Box) entriesArray[index0];
															NodeList firstSnapshot = node.children;
															Object[] innerArray = firstSnapshot.items;
															int innerSize = firstSnapshot.size;
															for (int k = 0; k < innerSize; k++) {
																	((HitNode) innerArray[k]).discardPointer(key, track);
															}
													}
													value >>= 8;
											}

											// A short count means the last group was just walked,
											// so the loop ends here.
											if (slotCount != 8) {
													break;
											}
									}

									if (index == lastGroup) {
											break;
									}
									index++;
							}
					}
			}

			// Always emptied, so keys from one call never carry into the next.
			mEntrySlots.clear();
	}

	/**
	 * Returns false without dispatching when prepare on the root rejects the batch; otherwise runs
	 * both passes and returns true if any child reported a change in either pass.
	 */
	public final boolean propagate(PointerEventBatch changes, boolean triggerOnChange) {
			HitNodeParent node = activeNodes;
			NodeList snapshotList = node.children;
			boolean cleanupRun;
			if (node.prepare((ChangeMap) changes.pointerChanges, owner, changes, triggerOnChange)) {
					// Set before dispatch so that removeObserver or refresh called by a handler
					// are queued rather than changing the tree mid-dispatch.
					updating = true;
					boolean changed = false;
					Object[] array = snapshotList.items;
					int size = snapshotList.size;
					for (int i = 0; i < size; i++) {
							// The dispatch call comes first, so every child is visited even after
							// an earlier one returned true.
							boolean v = ((HitNode) array[i]).dispatchFirstPass(changes, triggerOnChange) ? true : changed;
							changed = v;
					}

					array = snapshotList.items;
					size = snapshotList.size;
					boolean dispatched = false;
					for (int i = 0; i < size; i++) {
							dispatched = ((HitNode) array[i]).dispatchSecondPass(changes) ? true : dispatched;
					}

					node.finish(changes);
					boolean anyChanges = dispatched || changed;

					// Cleared before the deferred work runs, otherwise removeObserver and refresh
					// would only queue themselves again.
					updating = false;
					if (pendingRemovals) {
							pendingRemovals = false;
							final Box pendingList = deferredRemovals;
							int removeIndex = pendingList.size;
							// Replays the queued removals in the order they were requested, then
							// empties the queue.
							for (int i = 0; i < removeIndex; i++) {
									this.removeObserver((Node) pendingList.get(i));
							}

							pendingList.clear();
					}

					// Runs after removals, so refresh cancels only entries still in the tree.
					if (pendingRecompute) {
							pendingRecompute = false;
							refresh();
					}

					if (pendingCleanup) {
							pendingCleanup = false;
							activeNodes.children.clear();
					}

					cleanupRun = anyChanges;
			}
			else {
				cleanupRun = false;
			}

			return cleanupRun;
	}

	/**
	 * While updating it only flags itself for propagate; otherwise it cancels every root child and
	 * clears the root's children, leaving them in place when a cleanup is already pending.
	 */
	public final void refresh() {
			if (updating) {
					pendingRecompute = true;
			}
			else {
				final NodeList snapshotList = activeNodes.children;
					int count = snapshotList.size;
					Object[] array = snapshotList.items;
					for (int i = 0; i < count; i++) {
							final HitNode active = ((HitNode) array[i]);
							active.cancel();
					}

					if (pendingCleanup) {
							pendingCleanup = true;
					}
					else {
							activeNodes.children.clear();
					}
			}
	}

	/**
	 * Removes and cancels every entry whose node equals the given one, at any depth; while
	 * updating the node is queued instead.
	 */
	public final void removeObserver(Node node) {
			if (updating) {
					pendingRemovals = true;
					deferredRemovals.add(node);
			}
			else {
				HitNodeParent tracker = activeNodes;
					// Reuses the root's own stack as the work list of a depth-first walk, cleared
					// first so leftovers from an earlier walk are dropped.
					Box result = tracker.stack;
					result.clear();
					result.add(tracker);
					HitNodeParent mTracker1;
					while (result.isNotEmpty()) {
							mTracker1 = ((HitNodeParent) result.removeAt(result.size - 1));
							int i = 0;
							while (true) {
									final NodeList targetList = mTracker1.children;
									if (i >= targetList.size) {
											break;
									}
									HitNode targetValue = (HitNode) targetList.items[i];
									if (targetValue.node.equals(node)) {
										mTracker1.children.remove(targetValue);
										targetValue.cancel();
										// No i++: removal shifts the next child into slot i. A
										// removed entry is never pushed, so its subtree is dropped
										// without being searched.
										continue;
									}
									// Non-matching entries are pushed so their children are
									// searched for deeper matches.
									result.add(targetValue);
									i++;
							}
					}
			}
	}
}
